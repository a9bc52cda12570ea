/*
 * Handles both outcomes of one Leaderboard screen's request. Each outcome first closes that
 * screen's loading dialog.
 */
package com.dramevo.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;

import org.json.JSONObject;

/**
 * Listener of LeaderboardRequest. A failure shows the error dialog, whose retry (l kind 5) loads
 * again.
 */
public final class LeaderboardCallback implements Response.Listener<JSONObject>, Response.ErrorListener {

    public final Leaderboard leaderboard;

    public LeaderboardCallback(Leaderboard leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A success only closes the progress dialog; the response body is not read here.
        leaderboard.loadingDialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        leaderboard.loadingDialog.dismiss();
        // Stored in the screen's errorDialog field, replacing any earlier dialog held there.
        leaderboard.errorDialog = new ActionDialog(leaderboard, new l(this, 5));
        leaderboard.errorDialog.show();
    }
}
