// Stand-in for AppLovin MAX rewarded ad: a load answers no fill unless a test has made an ad loadable; a shown ad rewards.
package com.applovin.mediation.ads;

public class MaxRewardedAd {
    /** Set by a test: the next load gives an ad. */
    public static boolean loadable;

    /** Told how the load went and when the shown ad rewards the user. */
    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed();

        void onUserRewarded();
    }

    private final Listener listener;

    public MaxRewardedAd(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (loadable) {
            loadable = false;
            listener.onAdLoaded();
        } else {
            listener.onAdLoadFailed();
        }
    }

    public void showAd() {
        listener.onUserRewarded();
    }
}
