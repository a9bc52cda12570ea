// Stand-in for ExoPlayer's timeline holder, with its period value.
package com.google.android.exoplayer2;

public class r1 {
    // A period: h sets its fields.
    public static class b implements f {
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public com.google.android.exoplayer2.source.ads.a_2 adPlaybackState;
        public boolean isPlaceholder;

        /**
         * adPlaybackState stays null here until h sets it, unlike ExoPlayer's period, which starts
         * with the no-ads state.
         */
        public b() {
        }

        public b h(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                com.google.android.exoplayer2.source.ads.a_2 adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }
}
