// Stand-in for ExoPlayer's media DRM type, with its provider interface.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface m {
    interface c {
        m c(UUID uuid);
    }
}
