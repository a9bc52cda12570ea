package com.dramevo.app.games;

import android.widget.TextView;

import com.dramevo.app.helper.BaseActivity;

/**
 * Quiz categories with the player's score and rank (shown by TaskRunner's last kind).
 */
public class QuizCat extends BaseActivity {
    public TextView scoreLabel;
    public TextView scoreText;
    public TextView rankText;
    public int score;
    public String rank;
}
