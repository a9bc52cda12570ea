// Stand-in for datatransport jobscheduling m (uploader): its stores and clock, recording what is asked of them.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.s;

import java.util.ArrayList;
import java.util.List;

public class m {
    public final Store i = new Store();
    public final Store c = new Store();
    public final Clock g = new Clock();

    public m() {
    }

    /** An event store that records its calls. */
    public static class Store {
        /** How many times c() ran. */
        public int cleanups;
        /** The times given to T(), paired by index with nextCallContexts. */
        public final List<Long> nextCallTimes = new ArrayList<>();
        public final List<s> nextCallContexts = new ArrayList<>();

        public void c() {
            cleanups++;
        }

        public void T(long time, s context) {
            nextCallTimes.add(time);
            nextCallContexts.add(context);
        }
    }

    /** A clock whose reading is the field now. */
    public static class Clock {
        public long now;

        public long a() {
            return now;
        }
    }
}
