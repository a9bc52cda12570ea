package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;

/**
 * Supplies the general params sent with every event of a reporter.
 */
public interface ParamsProvider {
    HashMap<String, Object> getEventParams(AdUnitEventType type);
}
