// Stand-in for ExoPlayer's player interface, with its listener.
package com.google.android.exoplayer2;

public interface e1 {
    interface c {
        void O(int playbackState);

        void R(l deviceInfo);

        void U(Object mediaMetadata);

        void a(com.google.android.exoplayer2.video.p videoSize);
    }
}
