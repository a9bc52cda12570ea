// Stand-in for ironSource mediation BaseEventsManager (the SDK is not served by the Maven registry): records logged events.
package com.ironsource.mediationsdk.events;

import java.util.ArrayList;
import java.util.List;

public class BaseEventsManager {
    public final List<EventData> events = new ArrayList<>();

    public void log(EventData event) {
        events.add(event);
    }
}
