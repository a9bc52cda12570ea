package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Plays (reveals) a scratch card.
 */
public final class ScratchTask extends JsonPostRequest {

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> ScratchTask(Context screen, String gameId, C callback) {
        super(screen, ApiConfig.baseUrl + "scratch/play", body("id", gameId), callback, callback);
    }
}
