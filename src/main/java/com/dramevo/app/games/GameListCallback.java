/*
 * Ends the games request started by GameList, and both paths first dismiss its loading dialog. A
 * response clears games and refills it from the "games" array, dropping entries that are not JSON
 * objects, so a missing array leaves the list empty. An error stores a new ActionDialog, built
 * around i with kind 12, in errorDialog and shows it.
 */
package com.dramevo.app.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.eldatia.mintlib.NetworkUtils;
import org.json.JSONArray;
import org.json.JSONObject;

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
        gameList.dialog.dismiss();
        gameList.games.clear();
        JSONArray list = response.optJSONArray("games");
        if (list != null) {
            for (int n = 0; n < list.length(); n++) {
                JSONObject item = list.optJSONObject(n);
                if (item == null) {
                    continue;
                }
                gameList.games.add(NetworkUtils.toMap(item));
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        gameList.dialog.dismiss();
        gameList.errorDialog = new ActionDialog(gameList, new i(this, 12));
        gameList.errorDialog.show();
    }
}
