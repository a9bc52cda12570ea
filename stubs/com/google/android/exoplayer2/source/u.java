// Stand-in for ExoPlayer's progressive media period: the seek-map fields, its listener g and x().
package com.google.android.exoplayer2.source;

public class u {
    public boolean A;
    public int B;
    public boolean F;
    public Object g;
    public Object r;
    public boolean v;
    public com.google.android.exoplayer2.extractor.u y;
    public long z;

    public void x() {
    }
}
