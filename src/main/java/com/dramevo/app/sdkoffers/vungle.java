package com.dramevo.app.sdkoffers;

import com.dramevo.app.helper.BaseActivity;

public class vungle extends BaseActivity {
}
