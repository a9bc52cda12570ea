// Stand-in for Unity Ads UnityAds (the SDK is not served by the Maven registry): records show calls; no ad is loaded unless a test sets loaded.
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    public static final List<String> shown = new ArrayList<>();
    // Whether an ad is loaded; a loaded ad completes when shown.
    public static boolean loaded;

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        shown.add(placementId);
        if (loaded) {
            loaded = false;
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        }
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED,
        SKIPPED
    }
}
