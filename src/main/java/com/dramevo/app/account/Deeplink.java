package com.dramevo.app.account;

import android.app.Activity;

import com.dramevo.app.helper.BaseActivity;

public class Deeplink extends BaseActivity {

    // Cancel button: closes the whole task.
    public static final class CancelHandler {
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
