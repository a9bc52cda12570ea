// Stand-in for ExoPlayer's unsupported-DRM exception: wraps the cause.
package com.google.android.exoplayer2.drm;

public class u extends Exception {
    public u(Exception cause) {
        super(cause);
    }
}
