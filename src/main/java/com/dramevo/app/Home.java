package com.dramevo.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.dramevo.app.helper.BaseActivity;

/**
 * The main screen. Its statics are read by the other screens.
 */
public class Home extends BaseActivity {

    // The user's points, a decimal integer; set from the update response.
    public static String balance = "0";
    // The default preferences, set when Home starts.
    public static SharedPreferences prefs;
    // Rewarded ads come from the alternate network instead of the loaded rewarded ad.
    public static boolean useAlternateAds;
    // The rewarded-ad unit or placement id.
    public static String placementId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }
}
