// Stand-in for ExoPlayer's DRM session event listener, with its dispatcher state and its error callback.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaPeriodId;

public interface f {
    void f0(int windowIndex, MediaPeriodId mediaPeriodId);

    void m0(int windowIndex, MediaPeriodId mediaPeriodId);

    // Dispatcher state: the window index and period id passed to the listener.
    class a {
        public int a;
        public MediaPeriodId b;
    }

    // Receives a DRM session manager error.
    interface a_2 {
        void e(Exception error);
    }
}
