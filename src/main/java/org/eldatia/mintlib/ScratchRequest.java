package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Buys scratch cards: amount cards of one kind.
 */
public final class ScratchRequest extends JsonPostRequest {

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> ScratchRequest(Context screen, String cardId, int amount, C callback) {
        super(screen, ApiConfig.baseUrl + "scratch/buy", body("id", cardId, "amount", amount), callback, callback);
    }
}
