package com.dramevo.app.sdkoffers;

import android.app.ProgressDialog;

import com.dramevo.app.helper.BaseActivity;

public class ironsrc_c extends BaseActivity {
    public ProgressDialog progressDialog;
    // Set once the screen has closed itself.
    public boolean closed;
}
