package com.dramevo.app.helper;

import com.dramevo.app.Home;

public final class Prefs {

    private Prefs() {
    }

    // Stores the value in Home's preferences, once Home has started.
    public static void putString(String key, String value) {
        if (Home.prefs != null) {
            Home.prefs.edit().putString(key, value).apply();
        }
    }
}
