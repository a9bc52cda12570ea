package com.dramevo.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.dramevo.app.helper.BaseActivity;

import org.eldatia.mintlib.UpdateHandler;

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

    public TextView balanceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        balanceView = findViewById(R.id.balanceView);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Code 1 sends the update request.
        new UpdateHandler(this, new HomeResponseSink(this)).onError(1, null);
    }
}
