package com.dramevo.app.sdkoffers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import app.dispatch.DispatchRunnable;
import app.dispatch.UiTaskRunner;

public class unityads extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DialogHelper.parseParams(getIntent()) == null) {
            finish();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 14));
    }

    // Shows the Unity ad of Home.placementId.
    public void showAd() {
        new UiTaskRunner(this, 12).run();
    }
}
