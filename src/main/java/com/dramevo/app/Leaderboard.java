package com.dramevo.app;

import android.app.Dialog;

import com.dramevo.app.helper.BaseActivity;

public class Leaderboard extends BaseActivity {

    public Dialog loadingDialog;
    public Dialog errorDialog;
}
