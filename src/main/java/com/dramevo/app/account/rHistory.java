package com.dramevo.app.account;

import com.dramevo.app.helper.BaseActivity;

public class rHistory extends BaseActivity {
}
