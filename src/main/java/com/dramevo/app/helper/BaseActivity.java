package com.dramevo.app.helper;

import androidx.activity.ComponentActivity;

/**
 * Base of every screen of the app.
 */
public class BaseActivity extends ComponentActivity {
}
