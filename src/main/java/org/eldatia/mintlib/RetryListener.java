package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Hands the Home update response, or the failure (-9), to the UpdateHandler's sink.
 */
public final class RetryListener implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final UpdateHandler owner;

    public RetryListener(UpdateHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        owner.listener.deliver(NetworkUtils.toMap(response));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.listener.fail(-9, ApiConfig.formatError(error.getMessage()));
    }
}
