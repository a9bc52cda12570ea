package com.facebook.login;

import com.dramevo.app.account.Refs;
import com.dramevo.app.helper.Dlink;

/**
 * Dynamic-link listener for the referral screen. A failed link request hands its message to the
 * Refs screen held here (see jobscheduling l.onFailure).
 */
public class n implements Dlink.LinkListener {

    // The referral screen that shows the link, or the failure message
    public Refs b_3;

    public n(Refs refs) {
        this.b_3 = refs;
    }
}
