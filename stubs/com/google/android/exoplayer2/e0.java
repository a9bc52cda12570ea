// Stand-in for ExoPlayer's player implementation: the fields a playback-info update touches, and p0.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaPeriodId;

import java.util.ArrayList;
import java.util.List;

public class e0 {
    public int H;
    public int I;
    public boolean J;
    public int K;
    public Object O;
    public c1 j0;
    public int k0;
    public long l0;
    public final Timeline.Period n = new Timeline.Period();
    public final List<d> o = new ArrayList<>();

    // Applies a playback info; nothing to do here.
    public void p0(c1 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int ignored) {
    }

    // Player-side listener of the player it belongs to.
    public static class b {
        public final e0 player;

        public b(e0 player) {
            this.player = player;
        }
    }

    // A media source holder: b is its timeline.
    public static class d {
        public Timeline b;
    }
}
