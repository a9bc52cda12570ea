// Stand-in for ExoPlayer's simple player, with its listener slot type.
package com.google.android.exoplayer2;

public class p1 {
    public void c() {
    }

    public static class b {
        public Object b;
    }
}
