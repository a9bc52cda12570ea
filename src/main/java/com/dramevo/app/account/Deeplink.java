/*
 * Binds two buttons, cancel and exit. Each gets its own small holder object wrapping this
 * activity, passed to a different listener class with its own type. The holders carry no logic of
 * their own, so whatever a click does runs in those listener classes through the held activity.
 */
package com.dramevo.app.account;

import android.app.Activity;
import android.os.Bundle;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import app.clicks.DialogClickListener;
import app.clicks.ToolbarClickListener;

public class Deeplink extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplink);
        findViewById(R.id.cancelButton).setOnClickListener(new DialogClickListener(new CancelHandler(this), 2));
        findViewById(R.id.exitButton).setOnClickListener(new ToolbarClickListener(new ExitHandler(this), 4));
    }

    // Cancel button: closes the whole task.
    public static final class CancelHandler {
        /**
         * The holder's only state, through which the listener reaches this activity.
         */
        public final Activity activity;

        public CancelHandler(Activity activity) {
            this.activity = activity;
        }
    }

    // Exit button: closes the whole task.
    public static final class ExitHandler {
        public final Activity activity;

        public ExitHandler(Activity activity) {
            this.activity = activity;
        }
    }
}
