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

public class GuessWord extends BaseActivity {
    public Dialog errorDialog;
    public Dialog resultDialog;
    public Dialog choiceDialog;
    public String word;

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "guessword", new JSONObject(), callback, callback));
    }

    // Each word comes from the server.
    public void loadNextWord() {
        load();
    }

    /**
     * Holds the screen for its dialogs' buttons.
     */
    public static class DialogHandler {
        public final GuessWord activity;

        public DialogHandler(GuessWord activity) {
            this.activity = activity;
        }
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final GuessWord this$0;

        public LoadCallback(GuessWord guessWord) {
            this.this$0 = guessWord;
        }

        @Override
        public void onResponse(JSONObject response) {
            this$0.word = response.optString("word");
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            this$0.errorDialog = new ActionDialog(this$0, new i(this, 13));
            this$0.errorDialog.show();
        }
    }
}
