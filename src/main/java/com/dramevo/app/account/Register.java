package com.dramevo.app.account;

import com.dramevo.app.helper.BaseActivity;

public class Register extends BaseActivity {
}
