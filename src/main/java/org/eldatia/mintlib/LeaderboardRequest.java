package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Loads the leaderboard.
 */
public final class LeaderboardRequest extends JsonPostRequest {

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> LeaderboardRequest(Context screen, C callback) {
        super(screen, ApiConfig.baseUrl + "leaderboard", body(), callback, callback);
    }
}
