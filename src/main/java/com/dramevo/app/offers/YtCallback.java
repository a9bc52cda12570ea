package com.dramevo.app.offers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.json.JSONObject;

/**
 * Listener of YtRequest: keeps the videos and plays the one of "id", or shows the retry dialog.
 */
public class YtCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final Yt yt;

    public YtCallback(Yt yt) {
        this.yt = yt;
    }

    @Override
    public void onResponse(JSONObject response) {
        yt.data = response;
        yt.play(response.optString("id"));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Kind 0 is not one of i's named retries, so it retries Yt.
        yt.errorDialog = new ActionDialog(yt, new i(this, 0));
        yt.errorDialog.show();
    }
}
