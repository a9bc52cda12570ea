package com.dramevo.app.account;

import com.android.volley.Request;
import com.dramevo.app.helper.BaseActivity;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

/**
 * Login by phone: asks the server for a login code.
 */
public class LoginPhone extends BaseActivity {

    // The code request in flight, if any.
    public Request<?> pendingRequest;

    public void requestCode() {
        pendingRequest = new JsonPostRequest(this, ApiConfig.baseUrl + "login/code", new JSONObject(),
                response -> pendingRequest = null, error -> pendingRequest = null);
        ApiConfig.execute(this, pendingRequest);
    }
}
