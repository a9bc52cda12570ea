// Stand-in for Firebase App Check internal f: a(f) counts its runs on the instance.
package com.google.firebase.appcheck.internal;

public class f {
    /** How many times a(this) ran. */
    public int runs;

    public f() {
    }

    public static void a(f target) {
        target.runs++;
    }
}
