package com.dramevo.app.offers;

import android.app.Dialog;

import com.dramevo.app.helper.BaseActivity;

import org.json.JSONObject;

public class Yt extends BaseActivity {
    public Dialog dialog;
    public Dialog errorDialog;
    // The videos as the server sent them.
    public JSONObject data;
}
