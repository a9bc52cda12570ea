/*
 * Lists scratch-card categories and buys cards of the one on screen. onCreate wires the quantity,
 * buy and bet buttons, then load() posts to the scratcher endpoint. LoadCallback replaces
 * categories with one string map per JSON object and posts DispatchRunnable kind 12. showCategory
 * reads the current page's id and price and shows price * quantity. showBet seeds the bet dialog
 * from quantity. A failed load opens an ActionDialog.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.eldatia.mintlib.NetworkUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;
import app.dispatch.DispatchRunnable;

/**
 * Scratch-card categories, one page each; buying quantity cards of the chosen one costs
 * price * quantity.
 */
public class ScratcherCat extends BaseActivity {
    /**
     * One map per category in the order received; showCategory indexes it by the ViewPager2
     * position.
     */
    public ArrayList<HashMap<String, String>> categories = new ArrayList<>();
    public ViewPager2 viewPager;
    // A category id until the categories load, then the page index.
    public int selectedPosition;
    /**
     * The id of the card on the current page, read from its category map.
     */
    public String cardId;
    public int balance;
    public int price;
    public int quantity = 1;
    /**
     * Reset to quantity each time the bet dialog opens.
     */
    public int amount;
    public TextView totalText;
    public TextView quantityText;
    public EditText amountInput;
    public Dialog betDialog;
    public Dialog progressDialog;
    public Dialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratchercat);
        // Defaults to 0 when the "id" extra is absent.
        selectedPosition = getIntent().getIntExtra("id", 0);
        viewPager = findViewById(R.id.viewPager);
        totalText = findViewById(R.id.totalText);
        quantityText = findViewById(R.id.quantityText);
        findViewById(R.id.minusButton).setOnClickListener(new DialogClickListener(this, 15));
        findViewById(R.id.plusButton).setOnClickListener(new ToolbarClickListener(this, 17));
        findViewById(R.id.buyButton).setOnClickListener(v -> showBet());
        // Built once at 80% of the screen width and reused on every showBet.
        betDialog = DialogHelper.create(this, R.layout.dialog_bet, 0.8f);
        amountInput = betDialog.findViewById(R.id.amountInput);
        betDialog.findViewById(R.id.betButton).setOnClickListener(new ScreenClickListener(this, 11));
        progressDialog = DialogHelper.createProgressDialog(this);
        load();
    }

    /**
     * The card of the selected page: its id, its price and the total for the quantity.
     */
    public void showCategory() {
        // The current page index must be valid for categories; with an empty list, get throws
        // IndexOutOfBoundsException.
        HashMap<String, String> category = categories.get(viewPager.getCurrentItem());
        cardId = category.get("id");
        // The price must be a decimal integer string; a missing key (null) or any other text makes
        // parseInt throw NumberFormatException.
        price = Integer.parseInt(category.get("price"));
        // For example, price 25 with quantity 3 shows 75; the product is an int and wraps past
        // Integer.MAX_VALUE.
        totalText.setText(String.valueOf(price * quantity));
        quantityText.setText(String.valueOf(quantity));
    }

    /**
     * Asks how many cards to buy, starting from the quantity.
     */
    public void showBet() {
        // amount and the input field both start at the current quantity, so the dialog opens in
        // step with the page.
        amount = quantity;
        amountInput.setText(String.valueOf(quantity));
        betDialog.show();
    }

    public void load() {
        LoadCallback callback = new LoadCallback(this);
        // Posts an empty JSON body; the same callback handles success and error.
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "scratcher", new JSONObject(), callback, callback));
    }

    public static class LoadCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final ScratcherCat activity;

        public LoadCallback(ScratcherCat cat) {
            this.activity = cat;
        }

        @Override
        public void onResponse(JSONObject response) {
            // Keeps the previous balance when the response lacks "balance".
            activity.balance = response.optInt("balance", activity.balance);
            // Cleared first, so a reload replaces the list instead of appending to it.
            activity.categories.clear();
            JSONArray list = response.optJSONArray("categories");
            if (list != null) {
                for (int n = 0; n < list.length(); n++) {
                    JSONObject item = list.optJSONObject(n);
                    // Entries that are not JSON objects are skipped, so a position in categories
                    // can differ from its index in the JSON array.
                    if (item == null) {
                        continue;
                    }
                    activity.categories.add(NetworkUtils.toMap(item));
                }
            }
            // Selects the stored category's page, then shows its category.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(activity, 12));
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Each failure creates a new ActionDialog and replaces the reference held in
            // errorDialog.
            activity.errorDialog = new ActionDialog(activity, new i(this, 16));
            activity.errorDialog.show();
        }
    }
}
