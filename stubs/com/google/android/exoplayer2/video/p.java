// Stand-in for ExoPlayer's video size: width, height, rotation and pixel ratio.
package com.google.android.exoplayer2.video;

public class p implements com.google.android.exoplayer2.f {
    public final int a;
    public final int b;
    public final int c;
    public final float d;

    public p(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.a = width;
        this.b = height;
        this.c = unappliedRotationDegrees;
        this.d = pixelWidthHeightRatio;
    }
}
