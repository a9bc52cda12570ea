package com.dramevo.app.helper;

import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.i;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

/**
 * Receives dynamic links and goes on to the splash screen.
 */
public class Dlink extends BaseActivity {

    // Told when a link can't be read.
    public interface LinkListener {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new i(this, 0));
    }
}
