package com.dramevo.app.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.Window;

import com.dramevo.app.R;

import java.util.HashMap;

import org.eldatia.mintlib.NetworkUtils;
import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ActionClickListener;
import app.clicks.ActionClickListener2;

public final class DialogHelper {

    // A dialog's button action.
    public interface ActionListener {
        void onAction();
    }

    // Called when the dialog of showDialog is confirmed.
    public interface Callback {
        void onDone();
    }

    // The dialog last shown by showDialog.
    public static Dialog dialog;

    private DialogHelper() {
    }

    /**
     * Builds a dialog of the layout, as wide as widthRatio of the screen.
     */
    public static Dialog create(Activity activity, int layout, float widthRatio) {
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(layout);
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthRatio);
        d.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d;
    }

    /**
     * Shows the text with an OK button, which closes the dialog and calls callback.onDone(), and a
     * close button, which closes the dialog and the activity.
     */
    public static void showDialog(Activity activity, String text, Callback callback) {
        AlertDialog d = new AlertDialog.Builder(activity)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.pz_close, null)
                .create();
        dialog = d;
        d.show();
        d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(2, d, callback));
        d.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener2(activity, 16));
    }

    public static ProgressDialog createProgressDialog(Activity activity) {
        ProgressDialog d = new ProgressDialog(activity);
        d.setMessage(activity.getString(R.string.please_wait));
        d.setCancelable(false);
        return d;
    }

    /**
     * Reads the "params" extra, a JSON object, as a map of strings; null when it is missing or is
     * not a JSON object.
     */
    public static HashMap<String, String> parseParams(Intent intent) {
        String params = intent.getStringExtra("params");
        if (params == null) {
            return null;
        }
        try {
            return NetworkUtils.toMap(new JSONObject(params));
        } catch (JSONException e) {
            return null;
        }
    }
}
