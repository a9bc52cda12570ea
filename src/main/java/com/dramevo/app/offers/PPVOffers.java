package com.dramevo.app.offers;

import com.dramevo.app.helper.BaseActivity;

public class PPVOffers extends BaseActivity {
}
