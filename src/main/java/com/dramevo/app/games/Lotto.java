package com.dramevo.app.games;

import android.app.Dialog;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

public class Lotto extends BaseActivity {
    public Dialog errorDialog;
    // How many numbers are picked so far, shown in numberViews.
    public int pickedCount;
    public TextView[] numberViews = new TextView[0];
    // The draw as the server sent it.
    public JSONObject data;

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "lotto", new JSONObject(), callback, callback));
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Lotto this$0;

        public LoadCallback(Lotto lotto) {
            this.this$0 = lotto;
        }

        @Override
        public void onResponse(JSONObject response) {
            this$0.data = response;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            this$0.errorDialog = new ActionDialog(this$0, new l(this, 8));
            this$0.errorDialog.show();
        }
    }
}
