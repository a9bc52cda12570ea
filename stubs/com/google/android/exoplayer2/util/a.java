// Stand-in for ExoPlayer's assertions: a false condition throws.
package com.google.android.exoplayer2.util;

public final class a {
    private a() {
    }

    // Argument check.
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    // State check.
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
