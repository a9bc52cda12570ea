package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.BaseActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.dispatch.DispatchRunnable;

/**
 * Scratch-card categories, one page each; buying quantity cards of the chosen one costs
 * price * quantity.
 */
public class ScratcherCat extends BaseActivity {
    public ArrayList<HashMap<String, String>> categories = new ArrayList<>();
    public ViewPager2 viewPager;
    // A category id until the categories load, then the page index.
    public int selectedPosition;
    public String cardId;
    public int balance;
    public int price;
    public int quantity = 1;
    public int amount;
    public TextView totalText;
    public TextView quantityText;
    public EditText amountInput;
    public Dialog betDialog;
    public Dialog progressDialog;
    public Dialog errorDialog;

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "scratcher", new JSONObject(), callback, callback));
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final ScratcherCat this$0;

        public LoadCallback(ScratcherCat cat) {
            this.this$0 = cat;
        }

        @Override
        public void onResponse(JSONObject response) {
            this$0.balance = response.optInt("balance", this$0.balance);
            this$0.categories.clear();
            JSONArray list = response.optJSONArray("categories");
            if (list != null) {
                for (int n = 0; n < list.length(); n++) {
                    JSONObject item = list.optJSONObject(n);
                    if (item == null) {
                        continue;
                    }
                    HashMap<String, String> category = new HashMap<>();
                    Iterator<String> keys = item.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        category.put(key, item.optString(key));
                    }
                    this$0.categories.add(category);
                }
            }
            // Selects the stored category's page.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this$0, 12));
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            this$0.errorDialog = new ActionDialog(this$0, new i(this, 16));
            this$0.errorDialog.show();
        }
    }
}
