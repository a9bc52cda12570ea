/*
 * load posts an empty body to the refs endpoint. On success LoadCallback stores the code and calls
 * makeLink, which asks Firebase Dynamic Links for a short link with the code in its iby parameter.
 * A built link is stored in referralLink and linkText, then shown through showLink. A failed load
 * shows an error dialog instead, and a failed link goes to a separate failure handler. The copy,
 * share and close buttons get listeners built with this activity, each with its own type.
 */
package com.dramevo.app.account;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.R;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.facebook.login.n;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

import app.clicks.ActionClickListener2;
import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;

/**
 * The user's referral code and link, to copy or share.
 */
public class Refs extends BaseActivity {

    /**
     * Null until load succeeds, and still null when the reply has no code.
     */
    public String referralCode;
    public String referralLink;
    public TextView linkView;
    // The text that showLink puts in linkView.
    public String linkText;
    public Dialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refs);
        linkView = findViewById(R.id.linkView);
        findViewById(R.id.copyButton).setOnClickListener(new ScreenClickListener(this, 3));
        findViewById(R.id.facebookButton).setOnClickListener(new DialogClickListener(this, 5));
        findViewById(R.id.telegramButton).setOnClickListener(new ToolbarClickListener(this, 8));
        findViewById(R.id.closeButton).setOnClickListener(new ActionClickListener2(this, 7));
        // load starts only after every view is bound, because its success path ends in showLink
        // writing to linkView.
        load();
    }

    // Loads the code from "refs".
    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "refs", new JSONObject(), callback, callback));
    }

    // Makes the dynamic link that carries the code as "iby"; a failure shows its message instead (l, n).
    public void makeLink() {
        // A null referralCode is concatenated as the text null, so the link's iby parameter then
        // carries that text.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://" + getString(R.string.domain_name) + "/?iby=" + referralCode))
                .buildShortDynamicLink()
                .addOnSuccessListener(this, result -> {
                    referralLink = result.getShortLink().toString();
                    // linkText keeps the link so showLink can write the same text again later.
                    linkText = referralLink;
                    showLink();
                })
                .addOnFailureListener(this, new l(new n(this), 0));
    }

    public void showLink() {
        linkView.setText(linkText);
    }

    /**
     * Listener of load(). A failure shows the error dialog, whose retry (i kind 10) loads again.
     */
    public static final class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Refs activity;

        public LoadCallback(Refs refs) {
            this.activity = refs;
        }

        @Override
        public void onResponse(JSONObject response) {
            // optString with a null fallback yields null for a missing key instead of empty text.
            activity.referralCode = response.optString("code", null);
            activity.makeLink();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Stored on the activity, replacing any earlier error dialog held there.
            activity.errorDialog = new ActionDialog(activity, new i(this, 10));
            activity.errorDialog.show();
        }
    }
}
