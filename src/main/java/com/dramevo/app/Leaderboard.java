/*
 * Shows a progress dialog, then sends a LeaderboardRequest through ApiConfig. LeaderboardCallback
 * dismisses that dialog on either outcome.
 */
package com.dramevo.app;

import android.app.Dialog;
import android.os.Bundle;

import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.LeaderboardRequest;

import app.clicks.ActionClickListener2;

public class Leaderboard extends BaseActivity {

    public Dialog loadingDialog;
    public Dialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        findViewById(R.id.close).setOnClickListener(new ActionClickListener2(this, 2));
        // The dialog must exist before the request starts, because both callback paths call
        // dismiss on loadingDialog.
        loadingDialog = DialogHelper.createProgressDialog(this);
        loadingDialog.show();
        ApiConfig.execute(this, new LeaderboardRequest(this, new LeaderboardCallback(this)));
    }
}
