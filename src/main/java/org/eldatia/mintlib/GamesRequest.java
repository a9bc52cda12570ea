package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Loads the game list of a category ("all" for every game).
 */
public final class GamesRequest extends JsonPostRequest {

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> GamesRequest(Context screen, String filter, C callback) {
        super(screen, ApiConfig.baseUrl + "games", body("category", filter), callback, callback);
    }
}
