package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Loads the video offers.
 */
public final class YtRequest extends JsonPostRequest {

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> YtRequest(Context screen, C callback) {
        super(screen, ApiConfig.baseUrl + "yt", body(), callback, callback);
    }
}
