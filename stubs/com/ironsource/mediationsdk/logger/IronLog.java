// Stand-in for ironSource mediation IronLog (the SDK is not served by the Maven registry): records verbose messages.
package com.ironsource.mediationsdk.logger;

import java.util.ArrayList;
import java.util.List;

public class IronLog {
    public final List<String> messages = new ArrayList<>();

    public void verbose(String message) {
        messages.add(message);
    }
}
