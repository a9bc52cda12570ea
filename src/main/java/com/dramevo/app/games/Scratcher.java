/*
 * Loads one scratch card by id and gets it ready to play. onCreate shows the loading dialog and
 * posts the id to the scratch/card endpoint. LoadCallback decodes the Base64 image into
 * bitmaps[0], stores the area string and the exit mode, then posts DispatchRunnable kind 11 to the
 * main looper. On a failed request it dismisses the loading dialog, toasts the formatted error and
 * closes the screen. The dialogs, bitmaps and guidelines are public fields, shared with
 * ScratcherCallback and the dispatched step.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.Guideline;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONObject;

import java.util.Collections;

import app.dispatch.DispatchRunnable;

/**
 * One scratch card. coordinates gives the scratch area as percentages "left,right,top,bottom" of
 * the card image bitmaps[0]; DispatchRunnable kind 11 cuts it out into bitmaps[1].
 */
public class Scratcher extends BaseActivity {
    public String gameId;
    public String coordinates;
    /**
     * Index 0 holds the decoded card image and index 1 the cut-out scratch area; both stay null
     * until filled.
     */
    public Bitmap[] bitmaps = new Bitmap[2];
    public Guideline guideLeft;
    public Guideline guideRight;
    public Guideline guideTop;
    public Guideline guideBottom;
    public ImageView imageView;
    public ViewGroup scratchContainer;
    // Shown while the card loads.
    public Dialog loadingDialog;
    // The "play?" prompt with its later/yes buttons, built once.
    public Dialog scratchDialog;
    // Shown while the ScratchTask runs.
    public Dialog progressDialog;
    public boolean requestSent;
    public int freeChances;
    // 1: the screen closes once the win is announced.
    public int exitMode;
    public ActivityResultLauncher confettiLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratcher);
        // The card id sent to the server; ScratcherCat passes the id it gets back after a
        // purchase.
        gameId = getIntent().getStringExtra("id");
        guideLeft = findViewById(R.id.guideLeft);
        guideRight = findViewById(R.id.guideRight);
        guideTop = findViewById(R.id.guideTop);
        guideBottom = findViewById(R.id.guideBottom);
        imageView = findViewById(R.id.imageView);
        scratchContainer = findViewById(R.id.scratchContainer);
        // Load and play use two separate dialog instances, so dismissing one never hides the
        // other.
        progressDialog = DialogHelper.createProgressDialog(this);
        loadingDialog = DialogHelper.createProgressDialog(this);
        // Shown before the request goes out; of the two paths in LoadCallback, only the error path
        // dismisses it.
        loadingDialog.show();
        confettiLauncher = registerForActivityResult(null, new i(this, 0));
        LoadCallback callback = new LoadCallback(this);
        // The body is {"id": gameId}, and one LoadCallback serves as both the success and the
        // error listener.
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "scratch/card", new JSONObject(Collections.singletonMap("id", gameId)), callback, callback));
    }

    /**
     * The card: its image (a Base64 PNG), the scratch area and the exit mode.
     */
    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Scratcher activity;

        public LoadCallback(Scratcher scratcher) {
            this.activity = scratcher;
        }

        @Override
        public void onResponse(JSONObject response) {
            byte[] image = Base64.decode(response.optString("image"), Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a decodable image, so bitmaps[0]
            // can be null here.
            activity.bitmaps[0] = BitmapFactory.decodeByteArray(image, 0, image.length);
            activity.coordinates = response.optString("coordinates");
            // optInt gives 0 when the key is missing, so only an explicit 1 makes the screen close
            // after the win.
            activity.exitMode = response.optInt("exit_mode");
            // Posting queues kind 11 behind the current message, so the fields set above are in
            // place when it runs.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(activity, 11));
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            activity.loadingDialog.dismiss();
            Toast.makeText(activity, ApiConfig.formatError(error), Toast.LENGTH_LONG).show();
            // Without a card there is nothing to scratch, so the screen closes.
            activity.finish();
        }
    }
}
