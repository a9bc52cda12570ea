/*
 * Activity that shows one AdColony interstitial for the app_id and zone_id parsed from its
 * launching intent, on behalf of the intent's user string. onCreate shows a progress dialog,
 * configures the SDK unless a configure attempt is refused or the app id conflicts, and then
 * requests an interstitial through the listener stored in interstitialListener. That listener's b
 * override dismisses the dialog, runs the show sequence and sets Offers.adShown; c shows a "No
 * fill" toast and finishes; a only finishes. onDestroy clears the listener field and closes the
 * dialog.
 */
package com.dramevo.app.sdkoffers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.k;

import com.adcolony.sdk.b4;
import com.adcolony.sdk.d;
import com.adcolony.sdk.d4;
import com.adcolony.sdk.e;
import com.adcolony.sdk.f0;
import com.adcolony.sdk.j;
import com.adcolony.sdk.m;
import com.adcolony.sdk.m3;
import com.adcolony.sdk.p1;
import com.adcolony.sdk.q;
import com.adcolony.sdk.r;
import com.adcolony.sdk.s2;
import com.adcolony.sdk.v1;
import com.adcolony.sdk.y5;
import com.adcolony.sdk.z3;
import com.google.android.gms.appset.AppSet;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;
import com.dramevo.app.offers.Offers;
import app.ads.helpers.AdUtils;
import app.ads.helpers.EmojiAdHelper;
import app.clicks.CoreUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

public class adcolony extends BaseActivity {

    /**
     * Created only after the intent checks pass, so it is still null when onCreate finishes early.
     */
    public ProgressDialog progressDialog;
    /**
     * Kept as a field so onDestroy can drop it; the request step reads it into a local first.
     */
    public q interstitialListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        HashMap<String, String> adColonyMap = DialogHelper.parseParams(intent);
        String user = intent.getStringExtra("user");

        // Check user is valid and extract adcolony App, Zone Ids
        if (adColonyMap == null || user == null) {
            // Finishing here leaves progressDialog and interstitialListener null, which onDestroy
            // allows for.
            finish();
            return;
        }

        progressDialog = DialogHelper.createProgressDialog(this);
        progressDialog.show();

        // Set adcolony user id, consent and privacy options
        j appOptions = new j();
        k.m(appOptions.b, "user_id", user);
        k.m(appOptions.b, "consent_string", "1");
        k.s(appOptions.b, "keep_screen_on", true);
        k.s(appOptions.b, "gdpr_required", true);

        String appId = adColonyMap.get("app_id");
        String interstitialZoneId = adColonyMap.get("zone_id");

        // Configure the AdColony SDK with the app id
        if (d4.a(0, null)) {
            // When d4.a(0, null) is true, only a message about the five-second spacing between
            // configure attempts is recorded and the SDK setup below is skipped entirely.
            CoreUtils.recordAdEvent(false, "Cannot configure AdColony; configuration mechanism requires 5 seconds between attempts.", 0, 1);
        } else {
            // Looper.prepare throws if the thread already has a looper, so it is called only when
            // myLooper() returns null.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            // Reconfiguring is refused only when f0.e() is true, the stored options do not pass
            // j("reconfigurable") and the stored app id differs; a matching id falls through and
            // configures again.
            if (f0.e() && !f0.c().p().b.j("reconfigurable") && !f0.c().p().a_6.equals(appId)) {
                CoreUtils.recordAdEvent(false, "Ignoring call to AdColony.configure() as the app id does not match what was used during the initial configuration.", 0, 1);
            } else {
                if (appId.equals("")) {
                    CoreUtils.recordAdEvent(false, "AdColony.configure() called with an empty app id String.", 0, 0);
                } else {
                    // f0.c is set before any controller work and is the flag the request step
                    // below checks.
                    f0.c = true;
                    appOptions.a_6 = appId;
                    k.m(appOptions.b, "app_id", appId);
                    f0.a = this;
                    f0.d = true;
                    // The first configuration creates a new s2 and hands it the options; a later
                    // one reuses the existing controller, runs its reset calls, clears its t map
                    // (later read by zone id) and stores the new options in q.
                    if (f0.b == null) {
                        f0.b = new s2();
                        appOptions.a(this);
                        f0.b.f(appOptions);
                    } else {
                        appOptions.a(this);
                        s2 controller = f0.b;
                        controller.C.b(false);
                        controller.d_3.e();
                        controller.c();
                        d.b(f0.a, appOptions);
                        controller.e();
                        controller.t.clear();
                        controller.q = appOptions;
                        controller.a_6.a();
                        controller.g(true, true);
                    }
                    boolean childDirected;
                    if (appOptions.b.j("is_child_directed")) {
                        p1 optionsData = appOptions.b;
                        Locale locale = Locale.ENGLISH;
                        // The key built here is always coppa_required, whatever the device locale.
                        // childDirected ends true only when is_child_directed passes j and then
                        // either c fails or j passes for coppa_required; for example,
                        // is_child_directed true with coppa_required false gives false.
                        if (!optionsData.c("COPPA".toLowerCase(locale) + "_required")
                                || appOptions.b.j("COPPA".toLowerCase(locale) + "_required")) {
                            childDirected = true;
                        } else {
                            childDirected = false;
                        }
                    } else {
                        childDirected = false;
                    }
                    f0.e = childDirected;
                    b4 deviceInfo = f0.b.l();
                    deviceInfo.a(this, null);
                    // Query the App Set ID when none is known yet
                    appSetQuery:
                    {
                        // The labeled block lets a successful listener registration break out
                        // before the closing b(true) call, leaving the b(false) value in place; a
                        // caught error, or an e that is not empty, reaches b(true).
                        if (deviceInfo.e.isEmpty()) {
                            deviceInfo.b_3.b(false);
                            try {
                                AppSet.getClient(getApplicationContext()).getAppSetIdInfo()
                                        .addOnCompleteListener(new z3(deviceInfo));
                                break appSetQuery;
                            } catch (NoClassDefFoundError | NoSuchMethodError error) {
                                CoreUtils.recordAdEvent(false, "Google Play Services App Set dependency is missing.", 0, 1);
                            } catch (Exception exception) {
                                CoreUtils.recordAdEvent(true,
                                        EmojiAdHelper.newBuilder("Query App Set ID failed with: ")
                                                .append(Log.getStackTraceString(exception)).toString(), 0, 1);
                            }
                            CoreUtils.recordAdEvent(false, "App Set ID is not available.", 0, 1);
                        }
                        deviceInfo.b_3.b(true);
                    }
                    CoreUtils.recordAdEvent(false, "Configuring AdColony", 0, 2);
                    // configuredController and sessionController are the same f0.b reference, so
                    // A, D and the q() flags are all set on one controller in this order.
                    s2 configuredController = f0.b;
                    configuredController.A = false;
                    configuredController.q().i_2 = false;
                    s2 sessionController = f0.b;
                    sessionController.D = true;
                    sessionController.q().c(false);
                    f0.b.q().d(true);
                    StringBuilder builder = new StringBuilder();
                    // The getClass() result is discarded; the call throws NullPointerException if
                    // r() returns null.
                    f0.c().r().getClass();
                    Context context = f0.a;
                    // When f0.a is null an empty string replaces the files directory, so
                    // getFilesDir is never called on null.
                    String appInfoPath = AdUtils.appendPair(builder, context != null ? context.getFilesDir().getAbsolutePath() : "",
                            "/adc3/AppInfo");
                    p1 appInfo = new p1();
                    k.m(appInfo, "appId", appId);
                    k.S(appInfo, appInfoPath);
                }
            }
        }

        e adColonyAdOptions = new e();
        // Disable the confirmation dialog.
        adColonyAdOptions.a = false;
        k.s((p1) adColonyAdOptions.c, "confirmation_enabled", true);
        // Disable the results dialog.
        adColonyAdOptions.b = false;
        k.s((p1) adColonyAdOptions.c, "results_enabled", true);


        interstitialListener = new q() {
            // Callbacks for interstitial ads.
            @Override
            public final void b(m ad) {

                // Dismissing only a showing dialog makes a repeated callback, or one after
                // onDestroy, do nothing here.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // Show the loaded interstitial
                ad.getClass();
                // The whole show sequence depends on f0.e(); when it is false, the callback only
                // sets Offers.adShown.
                if (f0.e()) {
                    s2 controller = f0.c();
                    p1 launchParams = new p1();
                    k.m(launchParams, "zone_id", ad.i_2);
                    k.r(0, launchParams, "type");
                    k.m(launchParams, "id", ad.g);
                    // ad.l picks the failure reason: 5, which is set below when a show proceeds,
                    // gives 24; 4 gives 17; the controller's z flag gives 23. Each failure still
                    // reaches the v1 launch below with its request_fail_reason.
                    int state = ad.l;
                    if (state == 5) {
                        k.r(24, launchParams, "request_fail_reason");
                        f0.c().n().d(false, "This ad object has already been shown. Please request a new ad via AdColony.requestInterstitial.", 0, 1);
                    } else if (state == 4) {
                        k.r(17, launchParams, "request_fail_reason");
                        f0.c().n().d(false, "This ad object has expired. Please request a new ad via AdColony.requestInterstitial.", 0, 1);
                    } else if (controller.z) {
                        k.r(23, launchParams, "request_fail_reason");
                        f0.c().n().d(false, "Can not show ad while an interstitial is already active.", 0, 1);
                    } else {
                        r zone = controller.t.get(ad.i_2);
                        boolean skipped;
                        // With r.a(zone.c) equal to 3 and zone.e at 0, a call proceeds and sets e
                        // to 2; the next two calls count e down to 0 and are skipped, so one call
                        // in three proceeds. A zone missing from t is always skipped with reason
                        // 11.
                        if (zone != null) {
                            if (r.a(zone.c) > 1) {
                                int remaining = zone.e;
                                if (remaining != 0) {
                                    zone.e = remaining - 1;
                                    skipped = true;
                                } else {
                                    zone.e = r.a(zone.c) - 1;
                                    skipped = false;
                                }
                            } else {
                                skipped = false;
                            }
                        } else {
                            skipped = true;
                        }
                        if (skipped) {
                            k.r(11, launchParams, "request_fail_reason");
                        } else {
                            s2 currentController = f0.c();
                            if (currentController.k_2 == null) {
                                currentController.k_2 = new m3();
                            }
                            currentController.k_2.getClass();
                            String network = m3.b();
                            String requiredNetwork = ad.n;
                            // For example, "online" accepts network "wifi" or "cell", "offline"
                            // accepts only "none", and null, empty or "all" accept anything; any
                            // other value must equal network exactly, otherwise reason 9 is set.
                            boolean acceptable = requiredNetwork == null || requiredNetwork.length() == 0
                                    || requiredNetwork.equals(network) || requiredNetwork.equals("all")
                                    || (requiredNetwork.equals("online") && (network.equals("wifi") || network.equals("cell")))
                                    || (requiredNetwork.equals("offline") && network.equals("none"));
                            if (!acceptable) {
                                k.r(9, launchParams, "request_fail_reason");
                                f0.c().n().d(false, "Tried to show interstitial ad during unacceptable network conditions.", 0, 1);
                            } else {
                                // Setting ad.l to 5 and the controller's z to true sends any
                                // second show attempt into the reason 24 or 23 branches above.
                                ad.l = 5;
                                f0.c().z = true;
                                y5.f(ad.o, 5000L);
                            }
                        }
                    }

                    // Popup flags are copied from ad.d whenever it is non-null, on the failure
                    // paths as well as the show path.
                    e popupOptions = ad.d;
                    if (popupOptions != null) {
                        k.s(launchParams, "pre_popup", popupOptions.a);
                        k.s(launchParams, "post_popup", ad.d.b);
                    }

                    r shownZone = controller.t.get(ad.i_2);
                    if (shownZone != null && shownZone.f) {
                        CoreUtils.recordAdEvent(false, "Rewarded ad: show() called with no reward listener set.", 0, 1);
                    }
                    new v1(1, launchParams, "AdSession.launch_ad_unit").b();
                }

                // Set on every call of b, even when f0.e() is false or a request_fail_reason was
                // recorded.
                Offers.adShown = true;
            }

            @Override
            public final void c() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The toast uses this activity as its context, and finish() then ends the flow
                // with nothing shown.
                Toast.makeText(adcolony.this, "No fill", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public final void a() {
                // Only finishes; the dialog is left for onDestroy to close.
                finish();
            }
        };

        // Request an interstitial for the zone
        String zoneId = adColonyMap.get("zone_id");
        // The local copy keeps the checks and tasks below on one listener object even if the field
        // changes later.
        q listener = interstitialListener;
        if (listener == null) {
            CoreUtils.recordAdEvent(false, "AdColonyInterstitialListener is set to null. It is required to be non null.", 0, 1);
        }
        // When f0.c is not set, a com.adcolony.sdk.c task holding the listener and zone id goes to
        // y5.n and onCreate returns without a request; a null listener returns straight away.
        if (!f0.c) {
            CoreUtils.recordAdEvent(false, "Ignoring call to AdColony.requestInterstitial as AdColony has not yet been configured.", 0, 1);
            if (listener != null) {
                y5.n(new com.adcolony.sdk.c(listener, zoneId));
                return;
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("zone_id", zoneId);
        // The same d4.a check used before configuring, here with 1 and a bundle holding zone_id;
        // when it is true, the same c task is posted and nothing is requested.
        if (d4.a(1, bundle)) {
            if (listener != null) {
                y5.n(new com.adcolony.sdk.c(listener, zoneId));
                return;
            }
            return;
        }
        // The a_2 timeout task is scheduled through y5.f with requestTimer.a() as its delay before
        // the request task, which receives that timeout task, is handed to executor d.a_6.
        y5.b requestTimer = new y5.b(f0.c().R);
        com.adcolony.sdk.a_2 timeoutTask = new com.adcolony.sdk.a_2(listener, zoneId, requestTimer);
        y5.f(timeoutTask, requestTimer.a());
        com.adcolony.sdk.b requestTask = new com.adcolony.sdk.b(timeoutTask, zoneId, listener, adColonyAdOptions, requestTimer);
        boolean submitted = true;
        try {
            d.a_6.execute(requestTask);
        } catch (RejectedExecutionException exception) {
            submitted = false;
        }
        // On a RejectedExecutionException the already scheduled timeout task is passed to y5.e.
        if (!submitted) {
            y5.e(timeoutTask);
        }
    }

    @Override
    public final void onDestroy() {
        // The listener's callbacks reach this activity's dialog and finish(), so the activity
        // drops its reference to it and closes the dialog here.
        interstitialListener = null;
        // The null check covers an early finish in onCreate; dismissing a still-showing dialog
        // before super.onDestroy avoids a leaked-window error.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
