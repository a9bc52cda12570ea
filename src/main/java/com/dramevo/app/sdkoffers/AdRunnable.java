/*
 * Runs one of three deferred actions on target, picked by the type code. Type 0 asks the appLovin
 * field's loader for an ad unless it is already marked loaded. Type 1 starts a Google Mobile Ads
 * rewarded-ad load for an admob target. Every other code dismisses an ironsrc_c target's progress
 * dialog and calls its finish(), unless that target is closed. The casts are unchecked, so a
 * target that does not match its type code throws ClassCastException when run.
 */
package com.dramevo.app.sdkoffers;

import java.util.Objects;

public final class AdRunnable implements Runnable
{

    public final Object target;
    public final int type;

    public AdRunnable(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
            {
                final applovin appLovin = ((AppLovinLoader) target).appLovin;
                if (!appLovin.loaded)
                {
                    appLovin.loader.loadAd();
                }
                break;
            }
            case 1:
            {
                final admob adMob = (admob) target;
                final com.google.android.gms.ads.AdRequest adRequestMob = new com.google.android.gms.ads.AdRequest.Builder().build();
                // A null adUnitId throws NullPointerException here, before any request reaches
                // RewardedAd.load.
                Objects.requireNonNull(adMob.adUnitId);
                com.google.android.gms.ads.rewarded.RewardedAd.load(adMob, adMob.adUnitId, adRequestMob, new admob.LoadListener(adMob));
                break;
            }
            default:
            {
                final ironsrc_c ironSource = (ironsrc_c) target;
                if (!ironSource.closed)
                {
                    ironSource.progressDialog.dismiss();
                    ironSource.finish();
                }
                break;
            }
        }
    }

}
