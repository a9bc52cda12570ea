package com.dramevo.app.account;

import com.dramevo.app.helper.BaseActivity;

public class wHistory extends BaseActivity {
}
