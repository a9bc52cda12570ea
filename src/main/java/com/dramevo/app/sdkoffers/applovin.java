package com.dramevo.app.sdkoffers;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import app.dispatch.UiTaskRunner;

/**
 * Shows one AppLovin rewarded ad; UiTaskRunner kind 13 closes it with message unless completed.
 */
public class applovin extends BaseActivity {
    public Dialog loadingDialog;
    public Sdk sdk;
    public Loader loader;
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
        sdk = new Sdk();
        sdk.initialized = true;
        loader = new Loader(this);
        new Handler(Looper.getMainLooper()).post(new AdRunnable(new AppLovinLoader(this), 0));
    }

    /**
     * The SDK as this screen sees it.
     */
    public static class Sdk {
        public boolean initialized;

        public boolean isInitialized() {
            return initialized;
        }
    }

    /**
     * Loads the screen's ad. No ad is available here: every load ends as no fill, which closes
     * the screen.
     */
    public static class Loader {
        public final applovin activity;

        public Loader(applovin activity) {
            this.activity = activity;
        }

        public void loadAd() {
            activity.message = "No fill";
            activity.runOnUiThread(new UiTaskRunner(activity, 13));
        }
    }
}
