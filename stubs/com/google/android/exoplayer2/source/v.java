// Stand-in for ExoPlayer's progressive media source: the source-info update t.
package com.google.android.exoplayer2.source;

public class v {
    public void t(long durationUs, boolean isSeekable, boolean isLive) {
    }
}
