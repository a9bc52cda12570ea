/*
 * Binds a close button, then builds a dialog at once and shows it when the screen starts. The
 * dialog's OK button gets a listener built with this activity and type 5.
 */
package com.dramevo.app.account;

import android.app.Dialog;
import android.os.Bundle;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import app.clicks.ActionClickListener2;
import app.clicks.ScreenClickListener;

public class Gift extends BaseActivity {

    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        findViewById(R.id.closeButton).setOnClickListener(new ScreenClickListener(this, 1));
        dialog = DialogHelper.create(this, R.layout.dialog_gift, 0.9f);
        // The OK button belongs to the dialog's layout, so it is looked up on the dialog, not on
        // the activity.
        dialog.findViewById(R.id.dialog_gift_okBtn).setOnClickListener(new ActionClickListener2(this, 5));
        dialog.show();
    }
}
