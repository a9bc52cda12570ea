package org.eldatia.mintlib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dramevo.app.R;

/**
 * A paid visit: shows the page "url" for "time" seconds (default 30) with a countdown; then
 * RequestTimer reports the visit of offer "id" (session "key"). Leaving the screen cancels it.
 */
public final class PPV extends Activity {
    // Hidden string table (not reconstructed): indices 0, 7, 8 and 9 are read.
    public static final String[] strings = {"", "", "", "", "", "", "", "", "", ""};

    public TextView countdownView;
    public View progressView;
    public long remainingMillis;
    public boolean cancelled;
    public String appId;
    public String sessionKey;
    public RequestTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appId = getIntent().getStringExtra("id");
        sessionKey = getIntent().getStringExtra("key");
        remainingMillis = getIntent().getIntExtra("time", 30) * 1000L;

        setContentView(R.layout.activity_ppv);
        countdownView = findViewById(R.id.countdownView);
        progressView = findViewById(R.id.progressView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            ((WebView) findViewById(R.id.page)).loadUrl(url);
        }

        timer = new RequestTimer(this, remainingMillis);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        cancelled = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
