// Stand-in for ExoPlayer's timeline (unnamed in the code: the type of i0.d.b.a and e0.j0.a): empty or not, and a period lookup.
package com.google.android.exoplayer2;

public class Timeline {
    // What p() answers.
    public boolean empty;

    // Whether the timeline is empty.
    public boolean p() {
        return empty;
    }

    // Period lookup by period uid: hands back the period it is given.
    public Period g(Object periodUid, Period period) {
        return period;
    }

    // A period of the timeline (the type of e0.n).
    public static class Period {
        public long e;
    }
}
