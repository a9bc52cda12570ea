// Stand-in for Facebook SDK app-events flusher: d(reason) records the flush.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class h {
    public static final List<p> flushed = new ArrayList<>();

    public static void d(p reason) {
        flushed.add(reason);
    }
}
