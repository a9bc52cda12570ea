/*
 * Shows the referral code passed in the code extra and binds submit, copy and close buttons.
 * Submit and copy share one ProfileActions holding this screen. submit posts requestType and the
 * given value to the profile endpoint and toasts the reply's message or the error.
 */
package com.dramevo.app.account;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;

public class Profile extends BaseActivity {

    public EditText inputField;
    public TextView referralText;
    // The kind of change that submit sends.
    public int requestType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        inputField = findViewById(R.id.inputField);
        referralText = findViewById(R.id.referralText);
        // With no code extra, getStringExtra returns null and the text view shows empty text.
        referralText.setText(getIntent().getStringExtra("code"));
        // One holder shared by the submit and copy buttons, each listener given its own type.
        ProfileActions actions = new ProfileActions(this);
        findViewById(R.id.submitButton).setOnClickListener(new DialogClickListener(actions, 4));
        findViewById(R.id.copyButton).setOnClickListener(new ToolbarClickListener(actions, 7));
        findViewById(R.id.closeButton).setOnClickListener(new ScreenClickListener(this, 2));
    }

    // Posts the value with requestType to "profile" and shows the answer's message.
    public void submit(String value) {
        JSONObject body = new JSONObject();
        try {
            // Nothing in this class sets requestType, so it goes out as 0 unless another class
            // assigns it first.
            body.put("type", requestType);
            body.put("value", value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // A failure toasts the Volley error's own message rather than ApiConfig.formatError's
        // text.
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "profile", body,
                response -> Toast.makeText(this, response.optString("message"), Toast.LENGTH_LONG).show(),
                error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show()));
    }
}
