/*
 * Shows the quiz categories and fetches the player's score and rank from the quiz/score endpoint
 * with an empty JSON body; the back button goes to ActionClickListener2 type 14.
 */
package com.dramevo.app.games;

import android.os.Bundle;
import android.widget.TextView;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

import app.clicks.ActionClickListener2;
import app.dispatch.TaskRunner;

/**
 * Quiz categories with the player's score and rank (shown by TaskRunner's last kind).
 */
public class QuizCat extends BaseActivity {
    public TextView scoreLabel;
    public TextView scoreText;
    public TextView rankText;
    public int score;
    public String rank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizcat);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 14));
        scoreLabel = findViewById(R.id.scoreLabel);
        scoreText = findViewById(R.id.scoreText);
        rankText = findViewById(R.id.rankText);
        // No error listener is given. score and rank are set before TaskRunner kind 7 is posted to
        // scoreText, so the display runs after both are in place; a missing "score" reads as 0.
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "quiz/score", new JSONObject(), response -> {
            score = response.optInt("score");
            rank = response.optString("rank");
            scoreText.post(new TaskRunner(this, 7));
        }, null));
    }
}
