package com.dramevo.app;

import android.widget.TextView;

import com.dramevo.app.helper.BaseActivity;

/**
 * The terms; accepting them (ActionClickListener2 type 4) opens Home once.
 */
public class Tos extends BaseActivity {

    public TextView acceptButton;
    public boolean proceeding;
}
