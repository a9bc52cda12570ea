package com.dramevo.app.games;

import android.app.Dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

public class Tournament extends BaseActivity {
    public Dialog dialog;
    public Dialog errorDialog;
    // The tournament as the server sent it.
    public JSONObject data;

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "tournament", new JSONObject(), callback, callback));
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Tournament this$0;

        public LoadCallback(Tournament tournament) {
            this.this$0 = tournament;
        }

        @Override
        public void onResponse(JSONObject response) {
            this$0.data = response;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            this$0.errorDialog = new ActionDialog(this$0, new i(this, 17));
            this$0.errorDialog.show();
        }
    }
}
