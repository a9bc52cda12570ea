/*
 * Takes the update response for one Home screen and writes it into Home's statics and balance
 * label. A failure only shows its message as a long toast.
 */
package com.dramevo.app;

import android.widget.Toast;

import java.util.HashMap;

import org.eldatia.mintlib.ResponseSink;

/**
 * Receives Home's update response: the balance and the rewarded-ad settings, or the failure's message.
 */
public final class HomeResponseSink implements ResponseSink {

    public final Home home;

    public HomeResponseSink(Home home) {
        this.home = home;
    }

    @Override
    public void fail(int code, String message) {
        Toast.makeText(home, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void deliver(HashMap<String, String> result) {
        Home.placementId = result.get("placement_id");
        // A missing alternate_ads key gives null, which parseBoolean reads as false; only the text
        // true, in any letter case, turns the flag on.
        Home.useAlternateAds = Boolean.parseBoolean(result.get("alternate_ads"));
        String balance = result.get("balance");
        // With no balance key, both the stored balance and its label keep their earlier values.
        if (balance != null) {
            Home.balance = balance;
            home.balanceView.setText(home.getString(R.string.balance_points, balance));
        }
    }
}
