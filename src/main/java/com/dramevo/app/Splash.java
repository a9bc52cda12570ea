package com.dramevo.app;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.dramevo.app.helper.BaseActivity;

/**
 * The launcher: opens the terms until they are accepted ("tos"), then Home.
 */
public class Splash extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean accepted = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("tos", false);
        startActivity(new Intent(this, accepted ? Home.class : Tos.class));
        finish();
    }
}
