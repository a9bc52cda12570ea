package com.dramevo.app.account;

import android.app.Dialog;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramevo.app.helper.BaseActivity;

public class Login extends BaseActivity {

    // Opens Register; the form is refreshed when it returns.
    public final ActivityResultLauncher registerLauncher = registerForActivityResult(null, result -> refresh());
    public Dialog dialog;
    public View progressView;
    // A login step is in flight.
    public boolean inProgress;

    // Brings the login form back to its idle state.
    public void refresh() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        inProgress = false;
    }
}
