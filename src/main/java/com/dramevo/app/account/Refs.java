package com.dramevo.app.account;

import android.app.Dialog;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

/**
 * The user's referral code and link, to copy or share.
 */
public class Refs extends BaseActivity {

    public String referralCode;
    public String referralLink;
    public TextView linkView;
    // The text that showLink puts in linkView.
    public String linkText;
    public Dialog errorDialog;

    // Loads the code and link from "refs".
    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "refs", new JSONObject(), callback, callback));
    }

    public void showLink() {
        linkView.setText(linkText);
    }

    /**
     * Listener of load(). A failure shows the error dialog, whose retry (i kind 10) loads again.
     */
    public static final class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Refs this$0;

        public LoadCallback(Refs refs) {
            this.this$0 = refs;
        }

        @Override
        public void onResponse(JSONObject response) {
            this$0.referralCode = response.optString("code", null);
            this$0.referralLink = response.optString("link", null);
            this$0.linkText = this$0.referralLink;
            this$0.showLink();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            this$0.errorDialog = new ActionDialog(this$0, new i(this, 10));
            this$0.errorDialog.show();
        }
    }
}
