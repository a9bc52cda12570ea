// Stand-in for ExoPlayer's dummy media DRM: the fallback when no framework DRM can be made.
package com.google.android.exoplayer2.drm;

public class k implements m {
    public k() {
    }
}
