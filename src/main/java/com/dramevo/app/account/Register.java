/*
 * Binds a terms button and a close button, each to a different listener class built with this
 * activity and its own type. The screen keeps no state of its own.
 */
package com.dramevo.app.account;

import android.os.Bundle;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import app.clicks.ActionClickListener2;
import app.clicks.ToolbarClickListener;

public class Register extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        findViewById(R.id.termsButton).setOnClickListener(new ActionClickListener2(this, 8));
        findViewById(R.id.closeButton).setOnClickListener(new ToolbarClickListener(this, 9));
    }
}
