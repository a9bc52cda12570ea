package com.dramevo.app.games;

import android.app.Dialog;

import com.dramevo.app.helper.BaseActivity;

public class Imagepuzzle extends BaseActivity {
    public Dialog dialog;
}
