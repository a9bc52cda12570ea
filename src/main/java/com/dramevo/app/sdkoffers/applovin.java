package com.dramevo.app.sdkoffers;

import android.app.Dialog;

import com.dramevo.app.helper.BaseActivity;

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
