// Stand-in for ExoPlayer's playback info: timeline, period id, positions and the state handed to listeners.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaPeriodId;

public class c1 {
    public Timeline a;
    public MediaPeriodId b;
    public long d;
    public int e;
    public long r;
}
