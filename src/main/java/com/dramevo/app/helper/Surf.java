package com.dramevo.app.helper;

import android.app.Dialog;

/**
 * Shows a web page ("url" extra) and downloads the files it links to.
 */
public class Surf extends BaseActivity {

    public Dialog downloadDialog;
    public String url;
    public String mimeType;
    public String userAgent;
    public String fileName;
}
