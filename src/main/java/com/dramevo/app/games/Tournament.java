/*
 * Loads tournament data from the tournament endpoint on create and keeps the whole response in
 * data. If the response has a "message" key, its text goes into the prebuilt dialog and the dialog
 * is shown; otherwise this code shows nothing. A failed request opens an ActionDialog held in
 * errorDialog.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.R;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;

public class Tournament extends BaseActivity {
    // Shows the server's message when it turns the player away; closing it leaves the screen.
    public Dialog dialog;
    public Dialog errorDialog;
    // The tournament as the server sent it.
    public JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament);
        findViewById(R.id.close).setOnClickListener(new ToolbarClickListener(this, 19));
        // Built once at 80% of the screen width, so the load callback only fills in the text and
        // shows it.
        dialog = DialogHelper.create(this, R.layout.dialog_tournament, 0.8f);
        dialog.findViewById(R.id.close).setOnClickListener(new ScreenClickListener(this, 13));
        load();
    }

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "tournament", new JSONObject(), callback, callback));
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Tournament activity;

        public LoadCallback(Tournament tournament) {
            this.activity = tournament;
        }

        @Override
        public void onResponse(JSONObject response) {
            activity.data = response;
            // Only the presence of the key is checked; the text is shown as received.
            if (response.has("message")) {
                ((TextView) activity.dialog.findViewById(R.id.message)).setText(response.optString("message"));
                activity.dialog.show();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Each failure creates a new ActionDialog and replaces the reference held in
            // errorDialog.
            activity.errorDialog = new ActionDialog(activity, new i(this, 17));
            activity.errorDialog.show();
        }
    }
}
