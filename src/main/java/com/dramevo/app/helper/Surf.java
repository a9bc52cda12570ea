/*
 * Opens the "url" extra in a WebView with JavaScript enabled. When the page starts a download, the
 * listener stores the file's URL, user agent, MIME type and a guessed file name in fields. It then
 * shows a newly built download dialog with download and cancel buttons.
 */
package com.dramevo.app.helper;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.dramevo.app.R;

import app.clicks.ActionClickListener2;
import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;

/**
 * Shows a web page ("url" extra) and downloads the files it links to.
 */
public class Surf extends BaseActivity {

    public Dialog downloadDialog;
    public String url;
    public String mimeType;
    public String userAgent;
    public String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surf);
        findViewById(R.id.closeButton).setOnClickListener(new ScreenClickListener(this, 16));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A link to a file asks whether to download it.
        webView.setDownloadListener((fileUrl, agent, contentDisposition, type, length) -> {
            url = fileUrl;
            userAgent = agent;
            mimeType = type;
            // guessFileName derives the name from the URL, the Content-Disposition header and the
            // MIME type.
            fileName = URLUtil.guessFileName(fileUrl, contentDisposition, type);
            // A new dialog is built for each download at 90% of the screen width and replaces the
            // previous reference.
            downloadDialog = DialogHelper.create(this, R.layout.dialog_download, 0.9f);
            downloadDialog.findViewById(R.id.downloadButton).setOnClickListener(new ToolbarClickListener(this, 22));
            downloadDialog.findViewById(R.id.cancelButton).setOnClickListener(new ActionClickListener2(this, 18));
            downloadDialog.show();
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
