/*
 * Runs the guess-the-word game. load posts an empty JSON body to the guessword endpoint, and
 * LoadCallback stores the reply's word or shows a retry dialog on error. The check button compares
 * the typed guess with that word and shows the result dialog; skip opens the choice dialog. One
 * DialogHandler serves the dialog buttons, and loadNextWord simply repeats load.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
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

import app.clicks.ActionClickListener2;
import app.clicks.DialogClickListener;
import app.clicks.ToolbarClickListener;

public class GuessWord extends BaseActivity {
    public Dialog errorDialog;
    public Dialog resultDialog;
    public Dialog choiceDialog;
    public String word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guessword);
        // One handler, holding this activity, is given to all three dialog buttons.
        DialogHandler handler = new DialogHandler(this);
        resultDialog = DialogHelper.create(this, R.layout.dialog_word_result, 0.8f);
        resultDialog.findViewById(R.id.next).setOnClickListener(new ActionClickListener2(handler, 11));
        choiceDialog = DialogHelper.create(this, R.layout.dialog_word_choice, 0.8f);
        choiceDialog.findViewById(R.id.next).setOnClickListener(new DialogClickListener(handler, 10));
        choiceDialog.findViewById(R.id.close).setOnClickListener(new ToolbarClickListener(handler, 13));
        EditText guess = findViewById(R.id.guess);
        findViewById(R.id.check).setOnClickListener(v -> {
            // The guess is trimmed and compared without case, so " Apple " matches "apple". Before
            // the first reply, word is null and equalsIgnoreCase returns false, so every guess
            // counts as wrong.
            boolean right = guess.getText().toString().trim().equalsIgnoreCase(word);
            ((TextView) resultDialog.findViewById(R.id.resultText)).setText(right ? R.string.pz_right : R.string.pz_wrong);
            resultDialog.show();
        });
        findViewById(R.id.skip).setOnClickListener(v -> choiceDialog.show());
        load();
    }

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        // A new LoadCallback serves as both the success and the error listener of each request.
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
        public final GuessWord activity;

        public LoadCallback(GuessWord guessWord) {
            this.activity = guessWord;
        }

        @Override
        public void onResponse(JSONObject response) {
            // Each reply replaces the word, so a guess always checks the newest one.
            activity.word = response.optString("word");
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Each error makes a new ActionDialog around i with kind 13 and keeps it in
            // errorDialog, replacing any earlier one.
            activity.errorDialog = new ActionDialog(activity, new i(this, 13));
            activity.errorDialog.show();
        }
    }
}
