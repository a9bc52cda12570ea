/*
 * Runs the spin wheel. onCreate gives the WheelView a SpinCallback as its listener, sets up the
 * spin button's 100 ms shrink animation, shows Home.balance and calls load(). LoadCallback stores
 * the spin counters and the cost, sets the wheel's item count and invalidates the wheel so it
 * redraws. onSpinEnd posts to wheel/spin, and the answer overwrites spinsLeft and spinCount with
 * the server's numbers. A load failure opens an ActionDialog with a retry action, while a spin
 * failure only toasts the error.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.Home;
import com.dramevo.app.R;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.eldatia.mintlib.WheelView;
import org.json.JSONObject;

import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;

/**
 * Spin wheel: spinCount spins are made today, the first freeSpins of them free, each further one
 * costing spinCost points.
 */
public class Wheel extends BaseActivity {
    public WheelView wheel;
    public View spinButton;
    public Animation clickAnimation;
    public TextView pointsText;
    /**
     * The spins the server reports as remaining; both the load answer and each spin answer refresh
     * it.
     */
    public int spinsLeft;
    public int freeSpins;
    /**
     * The spins made so far, also overwritten after each spin.
     */
    public int spinCount;
    public int spinCost;
    // Set when a spin could not be made (an empty wheel).
    public boolean spinFailed;
    public Dialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wheel);
        wheel = findViewById(R.id.wheel);
        // A single SpinCallback instance handles every spin request of this screen.
        wheel.listener = new SpinCallback(this);
        spinButton = findViewById(R.id.spinButton);
        spinButton.setOnClickListener(new DialogClickListener(this, 16));
        // Scales from full size to 90% about the view's top-left corner, since no pivot is given.
        clickAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f);
        clickAnimation.setDuration(100);
        pointsText = findViewById(R.id.pointsText);
        pointsText.setText(Home.balance);
        findViewById(R.id.offersButton).setOnClickListener(new ScreenClickListener(this, 14));
        load();
    }

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "wheel", new JSONObject(), callback, callback));
    }

    /**
     * Ends a spin: the server records it (charging a spin beyond the free ones) and answers the
     * spins left and made.
     */
    public static class SpinCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Wheel activity;

        public SpinCallback(Wheel activity) {
            this.activity = activity;
        }

        public void onSpinEnd() {
            // Posts an empty body; the answer comes back to this same callback.
            ApiConfig.execute(activity, new JsonPostRequest(activity, ApiConfig.baseUrl + "wheel/spin", new JSONObject(), this, this));
        }

        @Override
        public void onResponse(JSONObject response) {
            // Missing keys read as 0.
            activity.spinsLeft = response.optInt("spins_left");
            activity.spinCount = response.optInt("spin_count");
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            Toast.makeText(activity, ApiConfig.formatError(error), Toast.LENGTH_LONG).show();
        }
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Wheel activity;

        public LoadCallback(Wheel wheel) {
            this.activity = wheel;
        }

        @Override
        public void onResponse(JSONObject response) {
            activity.spinsLeft = response.optInt("spins_left");
            activity.freeSpins = response.optInt("free_spins");
            activity.spinCount = response.optInt("spin_count");
            activity.spinCost = response.optInt("spin_cost");
            // itemCount is 0 when item_count is missing, and invalidate() makes the view redraw
            // with the new count.
            activity.wheel.itemCount = response.optInt("item_count");
            activity.wheel.invalidate();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Each failure creates a new ActionDialog and replaces the reference held in
            // errorDialog.
            activity.errorDialog = new ActionDialog(activity, new l(this, 0));
            activity.errorDialog.show();
        }
    }
}
