/*
 * Shows a win message and icon from the "text" and "icon" extras and sets the "code" extra as the
 * activity result. A caller such as Scratcher uses that code to pick what to do next once this
 * screen closes.
 */
package com.dramevo.app.helper;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramevo.app.R;

import app.clicks.ScreenClickListener;

/**
 * Celebrates a win ("text", "icon" extras) and returns the "code" extra as its result code.
 */
public class Confetti extends BaseActivity {

    public int resultCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultCode = getIntent().getIntExtra("code", RESULT_CANCELED);
        // Set before the layout, so the result holds however the screen is left, including with
        // back.
        setResult(resultCode);
        setContentView(R.layout.activity_confetti);
        ((TextView) findViewById(R.id.confettiText)).setText(getIntent().getStringExtra("text"));
        ((ImageView) findViewById(R.id.confettiIcon)).setImageResource(getIntent().getIntExtra("icon", 0));
        findViewById(R.id.confettiButton).setOnClickListener(new ScreenClickListener(this, 15));
    }
}
