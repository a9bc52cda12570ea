// Stand-in for ExoPlayer's default track selector, holding its track-info type.
package com.google.android.exoplayer2.trackselection;

public class g {
    // Track info: a is its score.
    public static class h {
        public int a;

        public static int c(h first, h second) {
            return Integer.compare(first.a, second.a);
        }
    }
}
