package com.dramevo.app.account;

import com.dramevo.app.helper.DialogHelper;

public final class SettingsCallback implements DialogHelper.Callback {

    public final Settings settings;

    public SettingsCallback(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onDone() {
        // The dialog only informs; closing it is all there is to do.
    }
}
