// Stand-in for ironSource mediation InterstitialEventsManager (the SDK is not served by the Maven registry): the interstitial events recorder.
package com.ironsource.mediationsdk.events;

public class InterstitialEventsManager extends BaseEventsManager {
    private static final InterstitialEventsManager instance = new InterstitialEventsManager();

    public static InterstitialEventsManager getInstance() {
        return instance;
    }
}
