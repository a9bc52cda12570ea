// Stand-in for ExoPlayer's util class: a_6 is the SDK level.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class f0 {
    public static int a_6 = Build.VERSION.SDK_INT;

    private f0() {
    }
}
