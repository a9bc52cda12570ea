package com.dramevo.app.games;

import android.widget.TextView;

import com.dramevo.app.helper.BaseActivity;

/**
 * Slot machine: bet and win are their units times the multiplier.
 */
public class Slot extends BaseActivity {
    public int multiplier = 1;
    public int betUnit;
    public int winUnit;
    public TextView betView;
    public TextView winView;
}
