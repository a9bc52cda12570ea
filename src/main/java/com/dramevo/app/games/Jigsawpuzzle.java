package com.dramevo.app.games;

import android.app.Dialog;

import com.dramevo.app.helper.BaseActivity;

public class Jigsawpuzzle extends BaseActivity {
    public GameScreen puzzleView;
    public Dialog helpDialog;
    public Dialog dialog;
}
