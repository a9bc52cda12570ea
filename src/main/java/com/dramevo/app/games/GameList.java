package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;

import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.GamesRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class GameList extends BaseActivity {
    // The loading dialog, and the error dialog of the games request (its retry, i kind 12, closes it).
    public Dialog dialog;
    public Dialog errorDialog;
    public ArrayList<HashMap<String, String>> games = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = DialogHelper.createProgressDialog(this);
        dialog.show();
        ApiConfig.execute(this, new GamesRequest(this, "all", new GameListCallback(this)));
    }
}
