/*
 * Loads tournament results from the tournament_res endpoint on create and stores the response in
 * data without displaying anything here. A failed request opens an ActionDialog held in
 * errorDialog. The close button is wired to an ActionClickListener2.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.R;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

import app.clicks.ActionClickListener2;

public class TournamentRes extends BaseActivity {
    public Dialog errorDialog;
    // The results as the server sent them.
    public JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournamentres);
        findViewById(R.id.close).setOnClickListener(new ActionClickListener2(this, 15));
        load();
    }

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        // Posts an empty JSON body; one LoadCallback acts as both listeners.
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "tournament_res", new JSONObject(), callback, callback));
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final TournamentRes activity;

        public LoadCallback(TournamentRes res) {
            this.activity = res;
        }

        @Override
        public void onResponse(JSONObject response) {
            // The whole response is kept as is, and none of its fields is checked.
            activity.data = response;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Each failure creates a new dialog and replaces the previous reference.
            activity.errorDialog = new ActionDialog(activity, new l(this, 9));
            activity.errorDialog.show();
        }
    }
}
