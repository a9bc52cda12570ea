/*
 * Handles the result of a rewarded-ad load. Success stores the ad in the shared
 * GlobalAds.rewardedAd and makes the offer button visible.
 */
package com.dramevo.app.offers;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Keeps the loaded rewarded ad in GlobalAds and shows the button that offers it.
 */
public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final Activity activity;
    public final FloatingActionButton button;

    public RewardedLoadCallback(Activity activity, FloatingActionButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        GlobalAds.rewardedAd = ad;
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failed load also drops any ad an earlier load stored, while the button's visibility is
        // left as it was.
        GlobalAds.rewardedAd = null;
    }
}
