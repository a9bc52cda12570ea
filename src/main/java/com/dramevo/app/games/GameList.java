package com.dramevo.app.games;

import android.app.Dialog;

import com.dramevo.app.helper.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class GameList extends BaseActivity {
    // The loading dialog of the games request.
    public Dialog dialog;
    public ArrayList<HashMap<String, String>> games = new ArrayList<>();
}
