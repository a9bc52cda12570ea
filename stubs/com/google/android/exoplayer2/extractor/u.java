// Stand-in for ExoPlayer's seek map: a duration and whether seeking works, with the unseekable one.
package com.google.android.exoplayer2.extractor;

public interface u {
    // Whether the stream is seekable.
    boolean c();

    // Duration in microseconds.
    long i();

    // Unseekable seek map of a given duration.
    class b implements u {
        public final long a;

        public b(long durationUs) {
            this.a = durationUs;
        }

        @Override
        public boolean c() {
            return false;
        }

        @Override
        public long i() {
            return a;
        }
    }
}
