package com.dramevo.app.sdkoffers;

import com.dramevo.app.helper.BaseActivity;

import app.dispatch.UiTaskRunner;

public class unityads extends BaseActivity {
    // Shows the Unity ad of Home.placementId.
    public void showAd() {
        new UiTaskRunner(this, 12).run();
    }
}
