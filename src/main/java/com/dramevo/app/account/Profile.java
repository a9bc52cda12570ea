package com.dramevo.app.account;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dramevo.app.helper.BaseActivity;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends BaseActivity {

    public EditText inputField;
    public TextView referralText;
    // The kind of change that submit sends.
    public int requestType;

    // Posts the value with requestType to "profile" and shows the answer's message.
    public void submit(String value) {
        JSONObject body = new JSONObject();
        try {
            body.put("type", requestType);
            body.put("value", value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "profile", body,
                response -> Toast.makeText(this, response.optString("message"), Toast.LENGTH_LONG).show(),
                error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show()));
    }
}
