package com.dramevo.app.account;

import android.app.Dialog;

import com.dramevo.app.helper.BaseActivity;

public class Gift extends BaseActivity {

    public Dialog dialog;
}
