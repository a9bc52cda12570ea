/*
 * Opens the image puzzle screen and shows its rules dialog at once. The back button, the dialog's
 * ok button and its close button each get a different listener holding this activity:
 * ToolbarClickListener type 14, DialogClickListener type 11 and ScreenClickListener type 7.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;

public class Imagepuzzle extends BaseActivity {
    // The rules, shown when the puzzle opens.
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagepuzzle);
        findViewById(R.id.back).setOnClickListener(new ToolbarClickListener(this, 14));
        dialog = DialogHelper.create(this, R.layout.dialog_puzzle, 0.8f);
        dialog.findViewById(R.id.ok).setOnClickListener(new DialogClickListener(this, 11));
        dialog.findViewById(R.id.close).setOnClickListener(new ScreenClickListener(this, 7));
        dialog.show();
    }
}
