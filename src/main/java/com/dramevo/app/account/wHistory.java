/*
 * Shows the account history layout and wires its two buttons: closeButton goes to
 * DialogClickListener type 7 and backButton to ToolbarClickListener type 11, each holding this
 * activity.
 */
package com.dramevo.app.account;

import android.os.Bundle;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import app.clicks.DialogClickListener;
import app.clicks.ToolbarClickListener;

public class wHistory extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whistory);
        findViewById(R.id.closeButton).setOnClickListener(new DialogClickListener(this, 7));
        findViewById(R.id.backButton).setOnClickListener(new ToolbarClickListener(this, 11));
    }
}
