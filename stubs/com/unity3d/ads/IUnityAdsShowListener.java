// Stand-in for Unity Ads IUnityAdsShowListener (the SDK is not served by the Maven registry): told when a shown ad completes.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
