package com.dramevo.app.sdkoffers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.HashMap;

import app.ads.helpers.AdUtils;
import app.dispatch.DispatchRunnable;

/**
 * Shows one AdMob rewarded ad of adUnitId (loaded by AdRunnable type 1).
 */
public class admob extends BaseActivity {
    public String adUnitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> params = DialogHelper.parseParams(getIntent());
        if (params == null) {
            finish();
            return;
        }
        adUnitId = params.get("unit_id");
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 13));
    }

    /**
     * Shows the loaded ad, with AdUtils granting the reward; with no fill the screen closes.
     */
    public static class LoadListener extends RewardedAdLoadCallback {
        public final admob activity;

        public LoadListener(admob activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(RewardedAd ad) {
            ad.show(activity, new AdUtils());
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            Toast.makeText(activity, "No fill", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
