// Stand-in for Play Integrity internal a_2 (a provider): zza() hands back the value set on it.
package com.google.android.play.integrity.internal;

public class a_2 {
    public Object value;

    public a_2() {
    }

    public Object zza() {
        return value;
    }
}
