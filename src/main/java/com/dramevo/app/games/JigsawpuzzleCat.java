/*
 * Shows the jigsaw categories and asks the jigsaw/score endpoint, with an empty JSON body, for the
 * player's score and rank.
 */
package com.dramevo.app.games;

import android.os.Bundle;
import android.widget.TextView;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

import app.dispatch.DispatchRunnable;

/**
 * Jigsaw categories with the player's score and rank (shown by DispatchRunnable kind 10).
 */
public class JigsawpuzzleCat extends BaseActivity {
    public TextView scoreLabel;
    public TextView scoreText;
    public TextView rankText;
    public int score;
    public String rank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jigsawpuzzlecat);
        scoreLabel = findViewById(R.id.scoreLabel);
        scoreText = findViewById(R.id.scoreText);
        rankText = findViewById(R.id.rankText);
        // Only a success listener is given. The response fields are stored first and the display
        // runnable is posted to scoreText afterward, so it reads the new score and rank; a missing
        // "score" reads as 0.
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "jigsaw/score", new JSONObject(), response -> {
            score = response.optInt("score");
            rank = response.optString("rank");
            scoreText.post(new DispatchRunnable(this, 10));
        }, null));
    }
}
