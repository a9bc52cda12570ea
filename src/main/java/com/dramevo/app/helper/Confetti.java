package com.dramevo.app.helper;

import android.os.Bundle;

/**
 * Celebrates a win ("text", "icon" extras) and returns the "code" extra as its result code.
 */
public class Confetti extends BaseActivity {

    public int resultCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultCode = getIntent().getIntExtra("code", RESULT_CANCELED);
        setResult(resultCode);
    }
}
