// Stand-in for ExoPlayer's media period id (unnamed in the code: the type of i0.d.b.b and e0.j0.b): a period uid and whether it is an ad.
package com.google.android.exoplayer2.source;

public class MediaPeriodId {
    // The period uid.
    public Object a;
    // What a() answers.
    public boolean ad;

    // Whether the period is an ad.
    public boolean a() {
        return ad;
    }
}
