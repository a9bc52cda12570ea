// Stand-in for ironSource mediation RewardedVideoEventsManager (the SDK is not served by the Maven registry): the rewarded-video events recorder.
package com.ironsource.mediationsdk.events;

public class RewardedVideoEventsManager extends BaseEventsManager {
    private static final RewardedVideoEventsManager instance = new RewardedVideoEventsManager();

    public static RewardedVideoEventsManager getInstance() {
        return instance;
    }
}
