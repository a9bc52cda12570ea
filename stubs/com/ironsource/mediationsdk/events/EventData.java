// Stand-in for ironSource mediation EventData (the SDK is not served by the Maven registry): an event id, time and params.
package com.ironsource.mediationsdk.events;

import org.json.JSONObject;

public class EventData {
    public final int eventId;
    public final long timestamp;
    public final JSONObject params;

    public EventData(int eventId, long timestamp, JSONObject params) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.params = params;
    }
}
