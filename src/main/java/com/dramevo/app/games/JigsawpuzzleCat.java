package com.dramevo.app.games;

import android.widget.TextView;

import com.dramevo.app.helper.BaseActivity;

/**
 * Jigsaw categories with the player's score and rank (shown by DispatchRunnable kind 10).
 */
public class JigsawpuzzleCat extends BaseActivity {
    public TextView scoreLabel;
    public TextView scoreText;
    public TextView rankText;
    public int score;
    public String rank;
}
