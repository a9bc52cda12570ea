package com.dramevo.app.offers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.OffersRequest;
import org.json.JSONObject;

import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;
import app.dispatch.TripleArgRunnable;

public class Offers extends BaseActivity {
    // Set when a rewarded ad granted its reward, and when an interstitial was shown.
    public static boolean rewardEarned;
    public static boolean adShown;

    public TextView statusView;
    // Set while an offers check is in flight; OffersCallback clears it.
    public boolean checking;
    public Dialog loadingDialog;
    public Dialog errorDialog;
    // The offers as the server sent them.
    public JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        statusView = findViewById(R.id.statusView);
        findViewById(R.id.checkButton).setOnClickListener(new ScreenClickListener(this, 18));
        findViewById(R.id.ytButton).setOnClickListener(new DialogClickListener(this, 20));
        findViewById(R.id.ppvButton).setOnClickListener(new ToolbarClickListener(this, 23));

        // The rewarded ad button shows once an ad has loaded.
        View adContainer = findViewById(R.id.adContainer);
        FloatingActionButton adButton = findViewById(R.id.adButton);
        adButton.setOnClickListener(new DialogClickListener(this, 19));
        GlobalAds.adContainer = adContainer;
        adContainer.post(new TripleArgRunnable(8, this, adButton));

        loadingDialog = DialogHelper.createProgressDialog(this);
        loadingDialog.show();
        ApiConfig.execute(this, new OffersRequest(this, new OffersCallback(this)));
    }
}
