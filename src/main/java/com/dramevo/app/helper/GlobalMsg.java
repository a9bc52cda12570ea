package com.dramevo.app.helper;

import android.widget.CompoundButton;

/**
 * A message from the server, which the user may choose not to see again.
 */
public class GlobalMsg extends BaseActivity {

    public String messageId;
    public CompoundButton dontShowAgain;
}
