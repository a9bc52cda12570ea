package com.dramevo.app.sdkoffers;

import android.os.Bundle;

import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;

import app.ads.helpers.AdUtils;

/**
 * Initializes ironSource's rewarded video of "app_key"; AdUtils marks the init done.
 */
public class ironsrc_v extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> params = DialogHelper.parseParams(getIntent());
        if (params == null) {
            finish();
            return;
        }
        IronSource.init(this, params.get("app_key"), new AdUtils(), IronSource.AD_UNIT.REWARDED_VIDEO);
    }
}
