package com.dramevo.app.offers;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Marks the reward earned when a Unity ad was watched to the end.
 */
public class UnityShowListener implements IUnityAdsShowListener {
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            Offers.rewardEarned = true;
        }
    }
}
