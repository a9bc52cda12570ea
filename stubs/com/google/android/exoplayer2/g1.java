// Stand-in for ExoPlayer's playlist timeline: a timeline made of the timelines in j.
package com.google.android.exoplayer2;

public class g1 extends Timeline {
    public Timeline[] j;

    public g1(Timeline[] timelines) {
        this.j = timelines;
    }
}
