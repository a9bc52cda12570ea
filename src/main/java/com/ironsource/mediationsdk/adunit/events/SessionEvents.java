package com.ironsource.mediationsdk.adunit.events;

/**
 * Session events for the owning reporter's ad unit.
 */
public final class SessionEvents extends EventSender {

    public SessionEvents(AdUnitEventReporter adUnitEventReporter) {
        super(adUnitEventReporter);
    }
}
