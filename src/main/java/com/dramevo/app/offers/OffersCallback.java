/*
 * Both outcomes first clear offers.checking and dismiss the loading dialog only if it is still
 * showing, because a later check arrives after that dialog is already gone. Success then stores
 * the response and shows its message; failure opens a new retry dialog each time.
 */
package com.dramevo.app.offers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.json.JSONObject;

/**
 * Listener of OffersRequest, for the load and for a check: keeps the offers and shows the
 * server's message, or shows the retry dialog.
 */
public class OffersCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final Offers offers;

    public OffersCallback(Offers offers) {
        this.offers = offers;
    }

    @Override
    public void onResponse(JSONObject response) {
        offers.checking = false;
        if (offers.loadingDialog != null && offers.loadingDialog.isShowing()) {
            offers.loadingDialog.dismiss();
        }
        offers.data = response;
        if (offers.statusView != null) {
            // optString returns an empty string when "message" is missing, so the status line is
            // blanked rather than throwing.
            offers.statusView.setText(response.optString("message"));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        offers.checking = false;
        if (offers.loadingDialog != null && offers.loadingDialog.isShowing()) {
            offers.loadingDialog.dismiss();
        }
        offers.errorDialog = new ActionDialog(offers, new i(this, 19));
        offers.errorDialog.show();
    }
}
