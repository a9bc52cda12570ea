/*
 * Runs the lotto screen: onCreate pairs each child of the numberViews row with a ListItem, then
 * load fetches the draw. LoadCallback stores the reply in data, and showNumbers builds one button
 * per number. Tapping a button fills the next empty pick slot with its number and animates it in.
 * An error shows a retry dialog built around l instead.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.R;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.l;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ItemList;
import org.eldatia.mintlib.JsonPostRequest;
import org.eldatia.mintlib.ListItem;
import org.json.JSONObject;

import app.clicks.ScreenClickListener;

public class Lotto extends BaseActivity {
    public Dialog errorDialog;
    // How many numbers are picked so far, shown in numberViews.
    public int pickedCount;
    public TextView[] numberViews = new TextView[0];
    // The draw as the server sent it.
    public JSONObject data;
    // The picks, which animate as they are made.
    public final ItemList picks = new ItemList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lotto);
        ViewGroup row = findViewById(R.id.numberViews);
        // picks.items gets one ListItem per number view, so index n in both refers to the same
        // pick slot; a row of six views gives six slots.
        numberViews = new TextView[row.getChildCount()];
        for (int n = 0; n < numberViews.length; n++) {
            numberViews[n] = (TextView) row.getChildAt(n);
            picks.items.add(new ListItem(0));
        }
        findViewById(R.id.resetButton).setOnClickListener(new ScreenClickListener(this, 9));
        load();
    }

    /**
     * Shows a button for each number of the draw.
     */
    public void showNumbers() {
        ViewGroup panel = findViewById(R.id.numbersPanel);
        panel.removeAllViews();
        // Numbers run from 1 up to and including the reply's "numbers" value, so 3 gives buttons
        // 1, 2 and 3, and a missing or zero value gives none. The old buttons are removed first,
        // so a reload does not duplicate them.
        for (int n = 1; n <= data.optInt("numbers"); n++) {
            Button button = new Button(this);
            button.setText(String.valueOf(n));
            button.setOnClickListener(v -> pick(((Button) v).getText()));
            panel.addView(button);
        }
    }

    /**
     * Puts the number into the next free pick, which animates in.
     */
    public void pick(CharSequence number) {
        // Once every slot is filled, further taps do nothing: with six views, a seventh pick finds
        // pickedCount at 6 and is ignored.
        if (pickedCount < numberViews.length) {
            numberViews[pickedCount].setText(number);
            // pickedCount is read for the list index and then incremented, so the view and the
            // ListItem passed belong to the same slot and the next pick moves on by one.
            picks.animate(numberViews[pickedCount], picks.items.get(pickedCount++), 1, AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        }
    }

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "lotto", new JSONObject(), callback, callback));
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Lotto activity;

        public LoadCallback(Lotto lotto) {
            this.activity = lotto;
        }

        @Override
        public void onResponse(JSONObject response) {
            activity.data = response;
            activity.showNumbers();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            activity.errorDialog = new ActionDialog(activity, new l(this, 8));
            activity.errorDialog.show();
        }
    }
}
