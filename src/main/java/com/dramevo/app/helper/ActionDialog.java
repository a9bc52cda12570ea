package com.dramevo.app.helper;

import android.app.Dialog;
import android.content.Context;

import com.dramevo.app.R;

import app.clicks.DialogClickListener;

/**
 * The error dialog of a screen's load: retry runs the retry action, close only closes it.
 */
public class ActionDialog extends Dialog {

    public interface ActionListener {
        // The retry action.
        void retry();
    }

    public ActionDialog(Context context, ActionListener listener) {
        super(context);
        setContentView(R.layout.dialog_action);
        findViewById(R.id.retry).setOnClickListener(v -> listener.retry());
        findViewById(R.id.close).setOnClickListener(new DialogClickListener(this, 9));
    }
}
