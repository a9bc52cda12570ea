/*
 * Shows the image puzzle categories with the chance count passed in, and starts Imagepuzzle when
 * play is tapped. That puzzle's result goes to the l callback registered here, and the back button
 * goes to ActionClickListener2 type 12.
 */
package com.dramevo.app.games;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;

import app.clicks.ActionClickListener2;

/**
 * Image puzzle categories. A finished puzzle returns the chances it earned as its result code
 * (l.b adds them).
 */
public class ImagepuzzleCat extends BaseActivity {
    public int chances;
    public TextView chancesText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagepuzzlecat);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 12));
        // chances is 0 when the intent carries no "chances" extra, and chancesText shows it as
        // plain digits.
        chances = getIntent().getIntExtra("chances", 0);
        chancesText = findViewById(R.id.chancesText);
        chancesText.setText(String.valueOf(chances));
        ActivityResultLauncher puzzleLauncher = registerForActivityResult(null, new l(this, 0));
        findViewById(R.id.play).setOnClickListener(v -> puzzleLauncher.launch(new Intent(this, Imagepuzzle.class)));
    }
}
