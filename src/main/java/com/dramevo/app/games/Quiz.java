/*
 * Opens the quiz named by the intent's "id" extra and requests it with QuizRequest; QuizCallback
 * stores the reply in data, which stays null until then. The back and close buttons go to
 * DialogClickListener type 13 and ScreenClickListener type 10.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.QuizRequest;

import org.json.JSONObject;

import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;

public class Quiz extends BaseActivity {
    public String quizId;
    public Dialog errorDialog;
    // The quiz as the server sent it.
    public JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        findViewById(R.id.back).setOnClickListener(new DialogClickListener(this, 13));
        findViewById(R.id.close).setOnClickListener(new ScreenClickListener(this, 10));
        quizId = getIntent().getStringExtra("id");
        ApiConfig.execute(this, new QuizRequest(this, quizId, new QuizCallback(this)));
    }
}
