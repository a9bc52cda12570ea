package com.dramevo.app.sdkoffers;

import com.dramevo.app.helper.BaseActivity;

public class ironsrc_v extends BaseActivity {
    public static int status;
}
