/*
 * The send button's listener is built with this activity, and sendMessage posts the text to the
 * support endpoint as a JSON body under the key message. One dialog field holds first the progress
 * dialog and later, on failure, the result dialog. Both handleResult and the error path act on
 * whatever that field holds at that moment. SupportCallback routes a success into handleResult,
 * which also clears the input, and a failure into a new result dialog showing ApiConfig's
 * formatted error.
 */
package com.dramevo.app;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.google.android.exoplayer2.analytics.r;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.JsonPostRequest;
import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ActionClickListener2;
import app.clicks.ToolbarClickListener;

/**
 * Sends a message to support (ActionClickListener2 type 3); a failed send shows a result dialog whose
 * OK (analytics.r kind 1) closes it and shows the text.
 */
public class Support extends BaseActivity {

    public EditText messageInput;
    /**
     * Shared by the progress and failure dialogs; it is null until one is shown and keeps its last
     * dialog after dismissal.
     */
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        messageInput = findViewById(R.id.messageInput);
        findViewById(R.id.sendButton).setOnClickListener(new ActionClickListener2(this, 3));
        findViewById(R.id.closeButton).setOnClickListener(new ToolbarClickListener(this, 3));
    }

    /**
     * Posts the message to "support"; with showProgress a progress dialog stays up until the
     * answer.
     */
    public void sendMessage(String text, boolean showProgress) {
        // Without showProgress, dialog keeps whatever it held before, which may be null or a
        // dialog already closed.
        if (showProgress) {
            dialog = DialogHelper.createProgressDialog(this);
            dialog.show();
        }
        JSONObject body = new JSONObject();
        try {
            body.put("message", text);
        } catch (JSONException e) {
            // JSONObject.put only throws for a null key or a non-finite number, neither of which
            // can occur with this key and a string value.
            throw new IllegalStateException(e);
        }
        // One object serves as both the success and the error listener of the request.
        SupportCallback callback = new SupportCallback(this);
        ApiConfig.execute(this, new JsonPostRequest(this, ApiConfig.baseUrl + "support", body, callback, callback));
    }

    /**
     * Closes the dialog and shows the text; a sent message also clears the input.
     */
    public void handleResult(String text, boolean sent) {
        // Null only when no dialog has been shown on this screen yet.
        if (dialog != null) {
            dialog.dismiss();
        }
        // An empty or missing text gives no toast, while the dialog is still closed and a sent
        // message still clears the input.
        if (text != null && !text.isEmpty()) {
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        if (sent) {
            messageInput.setText("");
        }
    }

    // Listener of the support request.
    public static final class SupportCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
        public final Support outer;

        public SupportCallback(Support outer) {
            this.outer = outer;
        }

        @Override
        public void onResponse(JSONObject response) {
            // optString returns empty text when the reply has no message, so handleResult then
            // skips the toast but still clears the input.
            outer.handleResult(response.optString("message"), true);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            String text = ApiConfig.formatError(error);
            // Relies on dialog holding the progress dialog that sendMessage showed before the
            // request went out.
            outer.dialog.dismiss();
            outer.dialog = DialogHelper.create(outer, R.layout.dialog_support_result, 0.9f);
            ((TextView) outer.dialog.findViewById(R.id.resultText)).setText(text);
            // The OK button's handler is built from this callback together with the same error
            // text shown above.
            outer.dialog.findViewById(R.id.resultOk).setOnClickListener(new ToolbarClickListener(new r(1, this, text), 20));
            outer.dialog.show();
        }
    }
}
