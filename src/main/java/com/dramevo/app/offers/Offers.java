package com.dramevo.app.offers;

import android.app.Dialog;
import android.widget.TextView;

import com.dramevo.app.helper.BaseActivity;

import org.json.JSONObject;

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
}
