/*
 * A popup shown before a quiz: the layout is set first, and then its start, back and close buttons
 * each get their own click listener.
 */
package com.dramevo.app.helper;

import android.os.Bundle;

import com.dramevo.app.R;

import app.clicks.ActionClickListener2;
import app.clicks.DialogClickListener;
import app.clicks.ToolbarClickListener;

/**
 * Shown before a quiz; returns 8 when the user goes on.
 */
public class PopupPreQuiz extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popupprequiz);
        findViewById(R.id.start).setOnClickListener(new ActionClickListener2(this, 17));
        findViewById(R.id.back).setOnClickListener(new DialogClickListener(this, 18));
        findViewById(R.id.close).setOnClickListener(new ToolbarClickListener(this, 21));
    }
}
