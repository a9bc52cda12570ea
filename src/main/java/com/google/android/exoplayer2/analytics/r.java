package com.google.android.exoplayer2.analytics;

import android.view.View;
import android.widget.Button;

import com.google.android.exoplayer2.util.o;
import com.dramevo.app.R;
import com.dramevo.app.Support;
import com.dramevo.app.account.Login;
import com.dramevo.app.account.LoginStep;
import com.dramevo.app.helper.DialogHelper.ActionListener;

public final class r
        implements o.a_2,
        ActionListener
{
    public final int kind;
    public final Object owner;
    public final Object argument;

    public r(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void a(Object obj) {
        ((b) obj).o0();
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 1: {
                // Support screen: close its dialog and pass the text on
                Support.SupportCallback callback = (Support.SupportCallback) this.owner;
                String text = (String) this.argument;
                callback.outer.dialog.dismiss();
                callback.outer.handleResult(text, false);
                return;
            }
            default: {
                // Login screen: close its dialog and reset the retrieve button
                LoginStep step = (LoginStep) this.owner;
                Button button = (Button) this.argument;
                step.login.dialog.dismiss();
                Login login = step.login;
                login.inProgress = false;
                button.setText(login.getString(R.string.retrieve));
                step.login.progressView.setVisibility(View.GONE);
                step.login.refresh();
                return;
            }
        }
    }
}
