package com.dramevo.app.helper;

/**
 * Shown before a quiz; returns 8 when the user goes on.
 */
public class PopupPreQuiz extends BaseActivity {
}
