/*
 * A screen that shows its layout and wires only its close button, to ActionClickListener2 kind 19
 * holding this activity.
 */
package com.dramevo.app.offers;

import android.os.Bundle;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import app.clicks.ActionClickListener2;

public class PPVOffers extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppvoffers);
        findViewById(R.id.closeButton).setOnClickListener(new ActionClickListener2(this, 19));
    }
}
