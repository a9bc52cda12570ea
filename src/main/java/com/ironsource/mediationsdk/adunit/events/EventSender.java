package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;

/**
 * Base of the event senders: each reports through the reporter it was created by, stamped with the
 * current time.
 */
public abstract class EventSender {
    public final AdUnitEventReporter reporter;

    public EventSender(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }

    /**
     * params may be null (the event then carries only the provider's general params).
     */
    public void reportEvent(AdUnitEventType type, HashMap<String, Object> params) {
        reporter.sendEvent(type, params, System.currentTimeMillis());
    }
}
