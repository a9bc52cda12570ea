// Stand-in for Firebase app e: f() gives its persistence key.
package com.google.firebase;

public class e {
    public final String key;

    public e(String key) {
        this.key = key;
    }

    public String f() {
        return key;
    }
}
