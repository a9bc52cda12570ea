package com.ironsource.mediationsdk.adunit.events;

/**
 * Instance events for the owning reporter's ad unit.
 */
public final class InstanceEvents extends EventSender {

    public InstanceEvents(AdUnitEventReporter adUnitEventReporter) {
        super(adUnitEventReporter);
    }
}
