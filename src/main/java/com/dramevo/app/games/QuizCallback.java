/*
 * Ends the quiz request. A reply is kept whole in quiz.data, with no fields read here. An error
 * puts a new ActionDialog, built around i with kind 14, into quiz.errorDialog and shows it.
 */
package com.dramevo.app.games;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.json.JSONObject;

/**
 * Listener of QuizRequest: keeps the quiz, or shows the retry dialog.
 */
public class QuizCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final Quiz quiz;

    public QuizCallback(Quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onResponse(JSONObject response) {
        quiz.data = response;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        quiz.errorDialog = new ActionDialog(quiz, new i(this, 14));
        quiz.errorDialog.show();
    }
}
