package com.dramevo.app.games;

import android.app.Dialog;

import com.dramevo.app.helper.BaseActivity;

import org.json.JSONObject;

public class Quiz extends BaseActivity {
    public String quizId;
    public Dialog errorDialog;
    // The quiz as the server sent it.
    public JSONObject data;
}
