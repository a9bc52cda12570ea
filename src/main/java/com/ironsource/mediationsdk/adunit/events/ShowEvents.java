package com.ironsource.mediationsdk.adunit.events;

/**
 * Show events for the owning reporter's ad unit.
 */
public final class ShowEvents extends EventSender {

    public ShowEvents(AdUnitEventReporter adUnitEventReporter) {
        super(adUnitEventReporter);
    }
}
