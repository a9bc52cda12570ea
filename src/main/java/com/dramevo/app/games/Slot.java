/*
 * Shows a slot machine's bet and win amounts from the "bet" and "win" extras, each 0 when absent,
 * and wires the raise and close buttons to their click listeners.
 */
package com.dramevo.app.games;

import android.os.Bundle;
import android.widget.TextView;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;

/**
 * Slot machine: bet and win are their units times the multiplier.
 */
public class Slot extends BaseActivity {
    /**
     * Starts at 1, so the first values shown equal the units; for example, bet 5 shows 5.
     */
    public int multiplier = 1;
    public int betUnit;
    public int winUnit;
    public TextView betView;
    public TextView winView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot);
        betUnit = getIntent().getIntExtra("bet", 0);
        winUnit = getIntent().getIntExtra("win", 0);
        betView = findViewById(R.id.betView);
        winView = findViewById(R.id.winView);
        betView.setText(String.valueOf(betUnit));
        winView.setText(String.valueOf(winUnit));
        findViewById(R.id.raiseButton).setOnClickListener(new ScreenClickListener(this, 12));
        findViewById(R.id.closeButton).setOnClickListener(new ToolbarClickListener(this, 18));
    }
}
