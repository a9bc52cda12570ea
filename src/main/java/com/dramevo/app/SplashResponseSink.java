package com.dramevo.app;

import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;

import org.eldatia.mintlib.ResponseSink;

/**
 * Receives the splash request's response: goes on to Home, or shows the failure's message.
 */
public final class SplashResponseSink implements ResponseSink {

    public final Splash splash;

    public SplashResponseSink(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void fail(int code, String message) {
        Toast.makeText(splash, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void deliver(HashMap<String, String> result) {
        splash.startActivity(new Intent(splash, Home.class));
        splash.finish();
    }
}
