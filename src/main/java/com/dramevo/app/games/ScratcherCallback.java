/*
 * Handles the answers to two requests and picks its path by the constructor that built it, which
 * leaves exactly one of scratcher and scratcherCat non-null. For Scratcher, it dismisses the
 * progress dialog, stores free_chances and launches Confetti through confettiLauncher with the
 * server's message and result code 55. For ScratcherCat, it updates the balance and opens
 * Scratcher with the returned card id. On either side, an error dismisses that screen's progress
 * dialog and toasts the formatted error without closing the screen.
 */
package com.dramevo.app.games;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.R;
import com.dramevo.app.helper.Confetti;

import org.eldatia.mintlib.ApiConfig;
import org.json.JSONObject;

/**
 * Listener of ScratchRequest (buying cards on ScratcherCat) and of ScratchTask (playing a card on
 * Scratcher).
 */
public class ScratcherCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final Scratcher scratcher;
    public final ScratcherCat scratcherCat;

    public ScratcherCallback(Scratcher activity) {
        this.scratcher = activity;
        this.scratcherCat = null;
    }

    public ScratcherCallback(ScratcherCat activity) {
        this.scratcher = null;
        this.scratcherCat = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (scratcher != null) {
            dismiss(scratcher.progressDialog);
            // The win is announced first; its result (55) then announces the free chances (i.b).
            scratcher.freeChances = response.optInt("free_chances");
            Intent intent = new Intent(scratcher, Confetti.class);
            intent.putExtra("text", response.optString("message"));
            intent.putExtra("icon", R.drawable.icon_free);
            intent.putExtra("code", 55);
            scratcher.confettiLauncher.launch(intent);
        } else {
            dismiss(scratcherCat.progressDialog);
            // The fallback keeps the old balance when the response has no "balance" key.
            scratcherCat.balance = response.optInt("balance", scratcherCat.balance);
            // Opens the bought card.
            scratcherCat.startActivity(new Intent(scratcherCat, Scratcher.class).putExtra("id", response.optString("id")));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The toast needs a Context, and the activity that owns this callback supplies it.
        Activity activity = scratcher != null ? scratcher : scratcherCat;
        dismiss(scratcher != null ? scratcher.progressDialog : scratcherCat.progressDialog);
        Toast.makeText(activity, ApiConfig.formatError(error), Toast.LENGTH_LONG).show();
    }

    /**
     * Skips null dialogs and dialogs that are not showing, so a repeated call or a call after the
     * dialog has closed does nothing.
     */
    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
