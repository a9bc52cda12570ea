// Stand-in for datatransport persistence c: e() hands back the value set on it.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class c {
    public Object result;

    public c() {
    }

    public Object e() {
        return result;
    }
}
