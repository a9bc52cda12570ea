package com.dramevo.app.account;

import android.content.SharedPreferences;
import android.view.View;

import com.dramevo.app.helper.BaseActivity;

public class Settings extends BaseActivity {

    public View hwOnButton;
    public View hwOffButton;
    public SharedPreferences prefs;
    // The text of the dialog that ScreenClickListener type 4 shows.
    public String dialogText;
    // A messaging subscription is pending.
    public boolean pending;
}
