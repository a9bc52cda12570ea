/*
 * Binds two buttons, a clear button and an info button to listener classes built with this
 * activity, and reads the info text once up front. The messages switch starts checked only when
 * the stored p_msgs value is 1. Switching it on subscribes to the all topic at most once, guarded
 * by pending. The subscription's completion handler is built from this activity.
 */
package com.dramevo.app.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Switch;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;
import com.google.firebase.messaging.FirebaseMessaging;

import app.clicks.ActionClickListener2;
import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;

public class Settings extends BaseActivity {

    public View hwOnButton;
    public View hwOffButton;
    public SharedPreferences prefs;
    // The text of the dialog that ScreenClickListener type 4 shows.
    public String dialogText;
    // A messaging subscription is pending.
    public boolean pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once here, so the info text is ready before any tap.
        dialogText = getString(R.string.acc_settings_info);
        hwOnButton = findViewById(R.id.hwOnButton);
        hwOffButton = findViewById(R.id.hwOffButton);
        hwOnButton.setOnClickListener(new ActionClickListener2(this, 9));
        hwOffButton.setOnClickListener(new ToolbarClickListener(this, 10));
        findViewById(R.id.clearButton).setOnClickListener(new DialogClickListener(this, 6));
        findViewById(R.id.infoButton).setOnClickListener(new ScreenClickListener(this, 4));
        Switch messagesSwitch = findViewById(R.id.messagesSwitch);
        // A missing p_msgs key reads as 0, leaving the switch off.
        messagesSwitch.setChecked(prefs.getInt("p_msgs", 0) == 1);
        messagesSwitch.setOnCheckedChangeListener((view, on) -> {
            // Turning the switch off does nothing here, and while pending is set no second
            // subscription starts.
            if (on && !pending) {
                // Set before the call so a quick second toggle sees it; nothing in this class
                // clears it.
                pending = true;
                FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new i(this, 0));
            }
        });
    }
}
