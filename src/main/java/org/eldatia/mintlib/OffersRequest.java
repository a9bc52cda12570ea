package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Loads the offers, or checks them: the check sends the "r" preference as "1" or "0".
 */
public final class OffersRequest extends JsonPostRequest {

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> OffersRequest(Context screen, C callback) {
        super(screen, ApiConfig.baseUrl + "offers", body(), callback, callback);
    }

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> OffersRequest(Context screen, String r, C callback) {
        super(screen, ApiConfig.baseUrl + "offers/check", body("r", r), callback, callback);
    }
}
