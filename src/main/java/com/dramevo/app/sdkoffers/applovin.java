package com.dramevo.app.sdkoffers;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.dramevo.app.offers.Offers;

import app.dispatch.UiTaskRunner;

/**
 * Shows one AppLovin rewarded ad; UiTaskRunner kind 13 closes it with message unless completed.
 */
public class applovin extends BaseActivity implements MaxRewardedAd.Listener {
    public Dialog loadingDialog;
    public AppLovinSdk sdk;
    public MaxRewardedAd loader;
    public boolean loaded;
    public boolean completed;
    public String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DialogHelper.parseParams(getIntent()) == null) {
            finish();
            return;
        }
        loadingDialog = DialogHelper.createProgressDialog(this);
        loadingDialog.show();
        sdk = AppLovinSdk.getInstance(this);
        sdk.initializeSdk();
        loader = new MaxRewardedAd(this);
        new Handler(Looper.getMainLooper()).post(new AdRunnable(new AppLovinLoader(this), 0));
    }

    @Override
    public void onAdLoaded() {
        loaded = true;
        loader.showAd();
    }

    @Override
    public void onAdLoadFailed() {
        message = "No fill";
        runOnUiThread(new UiTaskRunner(this, 13));
    }

    @Override
    public void onUserRewarded() {
        Offers.rewardEarned = true;
        completed = true;
        runOnUiThread(new UiTaskRunner(this, 13));
    }
}
