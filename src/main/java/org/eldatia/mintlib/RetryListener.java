package org.eldatia.mintlib;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Hands the Home update response to the UpdateHandler's sink.
 */
public final class RetryListener implements Response.Listener<JSONObject> {
    public final UpdateHandler owner;

    public RetryListener(UpdateHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        owner.listener.deliver(NetworkUtils.toMap(response));
    }
}
