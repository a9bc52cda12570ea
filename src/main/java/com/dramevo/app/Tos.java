/*
 * Binds only the accept button, whose listener gets this activity with type 4.
 */
package com.dramevo.app;

import android.os.Bundle;
import android.widget.TextView;

import com.dramevo.app.helper.BaseActivity;

import app.clicks.ActionClickListener2;

/**
 * The terms; accepting them (ActionClickListener2 type 4) opens Home once.
 */
public class Tos extends BaseActivity {

    public TextView acceptButton;
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean proceeding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tos);
        acceptButton = findViewById(R.id.acceptButton);
        acceptButton.setOnClickListener(new ActionClickListener2(this, 4));
    }
}
