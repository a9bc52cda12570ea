package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Loads a popup.
 */
public final class ApiRequest extends JsonPostRequest {

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> ApiRequest(Context screen, String popupId, C callback) {
        super(screen, ApiConfig.baseUrl + "popup", body("id", popupId), callback, callback);
    }
}
