// Stand-in for ExoPlayer's audio renderer event listener: the calls its event dispatcher makes.
package com.google.android.exoplayer2.audio;

public interface k {
    void c(com.google.android.exoplayer2.decoder.e counters);

    void s(Exception audioSinkError);

    void y(Exception audioTrackInitializationException);

    // Event dispatcher: holds the listener it reports to.
    class a {
        public k b;

        public a(k listener) {
            this.b = listener;
        }
    }
}
