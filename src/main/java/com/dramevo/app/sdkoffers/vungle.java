package com.dramevo.app.sdkoffers;

import android.os.Bundle;

import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import app.dispatch.TripleArgRunnable;

/**
 * Requests the ad of the intent's parameters. No ad is available here: the request ends as no
 * fill, which is shown and closes the screen.
 */
public class vungle extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DialogHelper.parseParams(getIntent()) != null) {
            runOnUiThread(new TripleArgRunnable(9, this, "No fill"));
        }
        finish();
    }
}
