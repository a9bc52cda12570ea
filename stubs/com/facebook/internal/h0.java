// Stand-in for Facebook SDK utility: logs exceptions; y() answers the field a.
package com.facebook.internal;

import android.util.Log;

public class h0 {
    public static boolean a;

    public static void E(String tag, Exception e) {
        Log.d(tag, "Exception", e);
    }

    public static boolean y() {
        return a;
    }
}
