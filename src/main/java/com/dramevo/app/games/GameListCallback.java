package com.dramevo.app.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Listener of GamesRequest: fills the game list from the "games" array, or offers a retry.
 */
public class GameListCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final GameList gameList;

    public GameListCallback(GameList gameList) {
        this.gameList = gameList;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (gameList.dialog != null) {
            gameList.dialog.dismiss();
        }
        gameList.games.clear();
        JSONArray list = response.optJSONArray("games");
        if (list != null) {
            for (int n = 0; n < list.length(); n++) {
                JSONObject item = list.optJSONObject(n);
                if (item == null) {
                    continue;
                }
                HashMap<String, String> game = new HashMap<>();
                Iterator<String> keys = item.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    game.put(key, item.optString(key));
                }
                gameList.games.add(game);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (gameList.dialog != null) {
            gameList.dialog.dismiss();
        }
        gameList.dialog = new ActionDialog(gameList, new i(this, 12));
        gameList.dialog.show();
    }
}
