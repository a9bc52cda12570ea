// Stand-in for Google Mobile Ads RewardedAd: load answers no fill unless a test has set the ad to hand out.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.util.ArrayList;
import java.util.List;

public class RewardedAd {
    /** No-fill error code. */
    public static final int ERROR_CODE_NO_FILL = 3;
    /** The ad that load hands out; null (the default) answers no fill. Set by a test. */
    public static RewardedAd loadable;
    /** The ad unit ids of every load, in order. */
    public static final List<String> loads = new ArrayList<>();

    /** Set by show(). */
    public Activity shownIn;
    public OnUserEarnedRewardListener rewardListener;

    public RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        loads.add(adUnitId);
        RewardedAd ad = loadable;
        if (ad == null) {
            callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
        } else {
            callback.onAdLoaded(ad);
        }
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        shownIn = activity;
        rewardListener = listener;
    }
}
