// Stand-in for AdColony SDK state holder: the app context, the controller and the configured flags.
package com.adcolony.sdk;

import android.content.Context;

public class f0 {
    public static Context a;
    public static s2 b;
    public static boolean c;
    public static boolean d;
    public static boolean e;

    // The controller, created on first use.
    public static s2 c() {
        if (b == null) {
            b = new s2();
        }
        return b;
    }

    // Whether configuration has set the SDK up.
    public static boolean e() {
        return d;
    }
}
