// Stand-in for ExoPlayer's ad playback state: its ad groups and values, the default instance and the creators.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.f;

public class a_2 implements f {
    // Creator from a Bundle: the first-commit rebuilder of an ad playback state.
    public static final f.a_2 i = new com.sylavio.emojiview.a_2(15);
    // The state with no ad groups.
    public static final com.google.android.exoplayer2.source.ads.a_2 g =
            new com.google.android.exoplayer2.source.ads.a_2(new a_3[0], 0L, -9223372036854775807L, 0);

    public final a_3[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public a_2(a_3[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    // An ad group.
    public static class a_3 implements f {
        // Creator from a Bundle: a new ad group.
        public static final f.a_2 h = bundle -> new a_3();
    }
}
