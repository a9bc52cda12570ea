package com.dramevo.app.helper;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

/**
 * The error dialog of a screen's load: its one button runs the retry action.
 */
public class ActionDialog extends Dialog {

    public interface ActionListener {
        // The retry action.
        void c();
    }

    public ActionDialog(Context context, ActionListener listener) {
        super(context);
        Button retry = new Button(context);
        retry.setText("Retry");
        retry.setOnClickListener(v -> listener.c());
        setContentView(retry);
    }
}
