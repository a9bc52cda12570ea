/*
 * Binds request, resend and close buttons to listener classes built with this activity.
 * requestCode posts an empty JSON body to the login code endpoint. It keeps the request in
 * pendingRequest until either outcome clears it.
 */
package com.dramevo.app.account;

import android.os.Bundle;

import com.android.volley.Request;
import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

import app.clicks.ActionClickListener2;
import app.clicks.DialogClickListener;
import app.clicks.ToolbarClickListener;

/**
 * Login by phone: asks the server for a login code.
 */
public class LoginPhone extends BaseActivity {

    // The code request in flight, if any.
    public Request<?> pendingRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginphone);
        findViewById(R.id.requestButton).setOnClickListener(new ToolbarClickListener(this, 6));
        findViewById(R.id.resendButton).setOnClickListener(new DialogClickListener(this, 3));
        findViewById(R.id.closeButton).setOnClickListener(new ActionClickListener2(this, 6));
    }

    public void requestCode() {
        // Both outcomes set the field back to null, so it is non-null only while a request is out;
        // a second call overwrites it with the new request.
        pendingRequest = new JsonPostRequest(this, ApiConfig.baseUrl + "login/code", new JSONObject(),
                response -> pendingRequest = null, error -> pendingRequest = null);
        // The field is assigned before execute, so it already holds the request by the time either
        // callback can clear it.
        ApiConfig.execute(this, pendingRequest);
    }
}
