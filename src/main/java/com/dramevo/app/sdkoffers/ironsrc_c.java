package com.dramevo.app.sdkoffers;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;

/**
 * Initializes ironSource for the offerwall of "app_key", then closes (AdRunnable's default type).
 */
public class ironsrc_c extends BaseActivity {
    public ProgressDialog progressDialog;
    // Set once the screen has closed itself.
    public boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> params = DialogHelper.parseParams(getIntent());
        if (params == null) {
            finish();
            return;
        }
        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.show();
        IronSource.init(this, params.get("app_key"), () -> runOnUiThread(new AdRunnable(this, 2)),
                IronSource.AD_UNIT.OFFERWALL);
    }

    @Override
    protected void onDestroy() {
        closed = true;
        super.onDestroy();
    }
}
