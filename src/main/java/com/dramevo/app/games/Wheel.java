package com.dramevo.app.games;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.eldatia.mintlib.WheelView;
import org.json.JSONObject;

/**
 * Spin wheel: spinCount spins are made today, the first freeSpins of them free, each further one
 * costing spinCost points.
 */
public class Wheel extends BaseActivity {
    public WheelView wheel;
    public View spinButton;
    public Animation clickAnimation;
    public TextView pointsText;
    public int spinsLeft;
    public int freeSpins;
    public int spinCount;
    public int spinCost;
    // Set when a spin could not be made (an empty wheel).
    public boolean spinFailed;
    public Dialog errorDialog;

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "wheel", new JSONObject(), callback, callback));
    }

    /**
     * Holds the screen for the wheel's spin results.
     */
    public static class SpinCallback {
        public final Wheel activity;

        public SpinCallback(Wheel activity) {
            this.activity = activity;
        }
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Wheel this$0;

        public LoadCallback(Wheel wheel) {
            this.this$0 = wheel;
        }

        @Override
        public void onResponse(JSONObject response) {
            this$0.spinsLeft = response.optInt("spins_left");
            this$0.freeSpins = response.optInt("free_spins");
            this$0.spinCount = response.optInt("spin_count");
            this$0.spinCost = response.optInt("spin_cost");
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            this$0.errorDialog = new ActionDialog(this$0, new l(this, 0));
            this$0.errorDialog.show();
        }
    }
}
