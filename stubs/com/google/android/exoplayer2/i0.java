// Stand-in for ExoPlayer's player internals, holding the playback-info update.
package com.google.android.exoplayer2;

public class i0 {
    public static class d {
        public c1 b;
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public int g;

        public d(c1 playbackInfo) {
            this.b = playbackInfo;
        }
    }
}
