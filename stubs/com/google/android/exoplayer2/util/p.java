// Stand-in for ExoPlayer's log helper: writes to android.util.Log.
package com.google.android.exoplayer2.util;

import android.util.Log;

public final class p {
    private p() {
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
