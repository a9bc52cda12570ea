// Stand-in for ironSource mediation IronSource (the SDK is not served by the Maven registry): its ad-unit enum.
package com.ironsource.mediationsdk;

public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL
    }
}
