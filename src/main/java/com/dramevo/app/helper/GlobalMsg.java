package com.dramevo.app.helper;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dramevo.app.R;

import app.clicks.DialogClickListener;

/**
 * A message from the server ("message" extra, id "id"), which the user may choose not to see again.
 */
public class GlobalMsg extends BaseActivity {

    public String messageId;
    public CompoundButton dontShowAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_globalmsg);
        messageId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.messageView)).setText(getIntent().getStringExtra("message"));
        dontShowAgain = findViewById(R.id.dontShowAgain);
        findViewById(R.id.closeButton).setOnClickListener(new DialogClickListener(this, 17));
    }
}
