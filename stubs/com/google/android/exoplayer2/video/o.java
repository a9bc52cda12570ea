// Stand-in for ExoPlayer's video renderer event listener, with its event dispatcher.
package com.google.android.exoplayer2.video;

public interface o {
    void d(String decoderName);

    // Event dispatcher: holds the listener it reports to.
    class a_2 {
        public o b;

        public a_2(o listener) {
            this.b = listener;
        }
    }
}
