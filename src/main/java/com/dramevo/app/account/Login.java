/*
 * retrieve sends an empty JSON body to the login endpoint, guarded by inProgress so repeat taps
 * send nothing while it is set. Both outcomes end in showStep, which puts the message in a fresh
 * dialog whose OK handler wraps this screen and the retrieve button. refresh hides the progress
 * view and clears inProgress. It runs when the register screen returns through registerLauncher,
 * and in this file nothing else clears the flag.
 */
package com.dramevo.app.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.google.android.exoplayer2.analytics.r;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

import app.clicks.ToolbarClickListener;

public class Login extends BaseActivity {

    // Opens Register; the form is refreshed when it returns.
    public final ActivityResultLauncher registerLauncher = registerForActivityResult(null, result -> refresh());
    public Dialog dialog;
    public View progressView;
    public Button retrieveButton;
    // A login step is in flight.
    public boolean inProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        progressView = findViewById(R.id.progressView);
        retrieveButton = findViewById(R.id.retrieveButton);
        retrieveButton.setOnClickListener(v -> retrieve());
        findViewById(R.id.registerButton).setOnClickListener(new ToolbarClickListener(this, 5));
    }

    // Asks "login" for the account; its answer is shown in the dialog, whose button resets the form.
    void retrieve() {
        // A tap while inProgress is set returns at once; showStep does not clear the flag, so the
        // form stays busy until refresh runs.
        if (inProgress) {
            return;
        }
        inProgress = true;
        retrieveButton.setText(com.tapjoy.sdk.R.string.please_wait);
        progressView.setVisibility(View.VISIBLE);
        // Success passes the reply's message, empty if absent, and failure passes ApiConfig's
        // formatted error, so showStep always gets text.
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "login", new JSONObject(),
                response -> showStep(response.optString("message")),
                error -> showStep(ApiConfig.formatError(error))));
    }

    void showStep(String message) {
        // Each call builds a new dialog and overwrites the field without touching the previous
        // one.
        dialog = DialogHelper.create(this, R.layout.dialog_login, 0.9f);
        ((TextView) dialog.findViewById(R.id.dialog_login_text)).setText(message);
        dialog.findViewById(R.id.dialog_login_okBtn).setOnClickListener(
                new ToolbarClickListener(new r(0, new LoginStep(this), retrieveButton), 20));
        dialog.show();
    }

    // Brings the login form back to its idle state.
    public void refresh() {
        // Guards against refresh running before onCreate has bound progressView.
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        inProgress = false;
    }
}
