package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Loads a quiz.
 */
public final class QuizRequest extends JsonPostRequest {

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> QuizRequest(Context screen, String quizId, C callback) {
        super(screen, ApiConfig.baseUrl + "quiz", body("id", quizId), callback, callback);
    }
}
