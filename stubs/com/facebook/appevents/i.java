// Stand-in for Facebook SDK app-events queue: b(pair, events) records the hand-over.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class i {
    public static final List<u> added = new ArrayList<>();

    public static void b(a accessTokenAppId, u appEvents) {
        added.add(appEvents);
    }
}
