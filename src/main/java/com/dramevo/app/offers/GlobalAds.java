package com.dramevo.app.offers;

import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The app-wide rewarded ad: loaded by RewardedLoadCallback, shown once and cleared by
 * DialogClickListener type 19, with the view that offers it.
 */
public final class GlobalAds {
    public static RewardedAd rewardedAd;
    public static View adContainer;

    private GlobalAds() {
    }
}
