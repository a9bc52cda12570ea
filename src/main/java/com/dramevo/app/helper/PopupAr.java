package com.dramevo.app.helper;

import android.os.Bundle;

import com.dramevo.app.R;

import app.dispatch.UiTaskRunner;

/**
 * A popup from the server; closing it reports the popup as seen, and the answer closes it.
 */
public class PopupAr extends BaseActivity {

    public String popupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popupar);
        popupId = getIntent().getStringExtra("id");
        TransitionHandler handler = new TransitionHandler(this);
        findViewById(R.id.close).setOnClickListener(v -> v.post(new UiTaskRunner(handler, 11)));
    }

    public static final class TransitionHandler {
        public final PopupAr outer;

        public TransitionHandler(PopupAr outer) {
            this.outer = outer;
        }
    }
}
