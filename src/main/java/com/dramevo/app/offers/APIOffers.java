/*
 * Shows the API offers layout, wires its close button to a ScreenClickListener and loads nothing
 * itself.
 */
package com.dramevo.app.offers;

import android.os.Bundle;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import app.clicks.ScreenClickListener;

public class APIOffers extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apioffers);
        findViewById(R.id.closeButton).setOnClickListener(new ScreenClickListener(this, 17));
    }
}
