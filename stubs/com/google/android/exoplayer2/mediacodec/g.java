// Stand-in for ExoPlayer's asynchronous codec callback: the lock, flush counters and error slot, and the flush step a().
package com.google.android.exoplayer2.mediacodec;

public class g {
    public final Object a = new Object();
    public int k;
    public boolean l;
    public IllegalStateException m;

    public void a() {
    }
}
