/*
 * Checks which event codes and params `AdUnitEventReporter` and its auction and troubleshoot
 * helpers hand to the interstitial and rewarded-video event managers. Both managers are obtained
 * through `getInstance`, and their `events` lists are cleared before each test. `sent` renders a
 * manager's list as "code{sorted params}" text, so assertions compare plain strings that do not
 * depend on JSON key order. The tests cover the mapping from unit and origin to code, the merging
 * of params, `reset`, auction timestamps and troubleshoot codes.
 */
package com.ironsource.mediationsdk.adunit.events;

import static com.ironsource.mediationsdk.IronSource.AD_UNIT.*;
import static com.ironsource.mediationsdk.adunit.events.AdUnitEventType.*;
import static org.junit.Assert.*;

import com.ironsource.mediationsdk.IronSource.AD_UNIT;
import com.ironsource.mediationsdk.adunit.events.AdUnitEventReporter.Origin;
import com.ironsource.mediationsdk.events.*;

import java.util.*;

import org.junit.Before;
import org.junit.Test;

public class AdUnitEventReporterTest {
    static final Origin M = Origin.MEDIATION;

    @Before
    public void clear() {
        InterstitialEventsManager.getInstance().events.clear();
        RewardedVideoEventsManager.getInstance().events.clear();
    }

    /** Each event the unit's manager logged, as its code and sorted params, e.g. "2301{duration=5}". */
    static List<String> sent(AD_UNIT unit) {
        List<String> out = new ArrayList<>();
        // `INTERSTITIAL` reads the interstitial manager; every other unit, including `OFFERWALL`,
        // reads the rewarded-video manager.
        for (EventData e : (unit == INTERSTITIAL ? InterstitialEventsManager.getInstance() : RewardedVideoEventsManager.getInstance()).events) {
            TreeMap<String, Object> params = new TreeMap<>();
            // The `TreeMap` sorts keys, so params always print in an order such as "a=1, b=3,
            // type=LOAD_AD".
            e.params.keys().forEachRemaining(key -> params.put(key, e.params.opt(key)));
            out.add(e.eventId + "" + params);
        }
        return out;
    }

    @Test
    public void sendEventUsesTheCodeOfItsAdUnitAndOriginAndDropsMinusOne() {
        // Each row holds the unit, the origin, the event type, the expected interstitial text and
        // the expected rewarded text; rows with "[]" on both sides expect nothing to reach either
        // manager.
        Object[][] rows = {{INTERSTITIAL, M, LOAD_AD, "[2001{}]", "[]"}, {INTERSTITIAL, Origin.PROVIDER, LOAD_AD, "[2002{}]", "[]"},
                {REWARDED_VIDEO, M, LOAD_AD, "[]", "[1000{}]"}, {REWARDED_VIDEO, null, LOAD_AD, "[]", "[1001{}]"},
                {INTERSTITIAL, Origin.PROVIDER, TROUBLESHOOT_NOTIFICATION_ERROR, "[]", "[]"}, {INTERSTITIAL, Origin.PROVIDER, INIT_STARTED, "[]", "[]"},
                {INTERSTITIAL, M, INIT_SUCCESS, "[]", "[]"}, {INTERSTITIAL, M, AD_REWARDED, "[]", "[]"}, {OFFERWALL, M, LOAD_AD, "[]", "[]"}};
        for (Object[] row : rows) {
            // `clear` is called per row because the `@Before` hook runs once for the whole method.
            clear();
            new AdUnitEventReporter((AD_UNIT) row[0], (Origin) row[1], null).sendEvent((AdUnitEventType) row[2], null, 7L);
            // `Arrays.toString(row)` is the failure message, so a mismatch names its row.
            assertEquals(Arrays.toString(row), row[3] + "" + row[4], sent(INTERSTITIAL) + "" + sent(REWARDED_VIDEO));
        }
    }

    @Test
    public void callerParamsWinOverGeneralOnes() {
        // The provider puts the event type's name under "type"; the expected "b=3" shows that the
        // caller's value replaces the provider's 2.
        ParamsProvider general = type -> new HashMap<>(Map.of("a", 1, "b", 2, "type", type.name()));
        new AdUnitEventReporter(INTERSTITIAL, M, general).sendEvent(LOAD_AD, new HashMap<>(Map.of("b", 3)), 7L);
        assertEquals("[2001{a=1, b=3, type=LOAD_AD}]", sent(INTERSTITIAL).toString());
        // The timestamp is exactly the 7L passed to `sendEvent`.
        assertEquals(7L, InterstitialEventsManager.getInstance().events.get(0).timestamp);
    }

    @Test
    public void resetDropsTheProviderAndSendersButKeepsTheCodes() {
        // After `reset` the provider's "a=1" is expected to be gone, while LOAD_AD still maps to
        // code 2001.
        var r = new AdUnitEventReporter(INTERSTITIAL, M, type -> new HashMap<>(Map.of("a", 1)));
        r.reset();
        r.sendEvent(LOAD_AD, null, 7L);
        assertEquals("[2001{}]", sent(INTERSTITIAL).toString());
        assertEquals(Arrays.asList(null, null, null, null, null), Arrays.asList(r.auctionEvents, r.sessionEvents, r.showEvents, r.instanceEvents, r.troubleshootEvents));
    }

    @Test
    public void auctionEventsReportTheirTypesAndParamsAtTheCurrentTime() {
        AuctionEvents a = new AdUnitEventReporter(INTERSTITIAL, M, null).auctionEvents;
        // These report methods take no time argument, so the last event's timestamp (index 6, the
        // second `reportAuctionFailed`) must fall between `before` and the time read after the
        // calls.
        long before = System.currentTimeMillis();
        a.requestAuction();
        a.requestWaterfall("w");
        a.reportWaterfallResult("r");
        a.reportAdUnitCapped("id");
        a.reportAuctionSuccess(5);
        // With an empty reason the expected entry has no reason key; with "why" it carries
        // reason=why.
        a.reportAuctionFailed(6, 7, "");
        a.reportAuctionFailed(6, 7, "why");
        assertEquals("[2000{}, 2310{ext1=w}, 2311{ext1=r}, 2303{auctionId=id}, 2301{duration=5}, 2300{duration=6, errorCode=7}, "
                + "2300{duration=6, errorCode=7, reason=why}]", sent(INTERSTITIAL).toString());
        long at = InterstitialEventsManager.getInstance().events.get(6).timestamp;
        assertTrue(at >= before && at <= System.currentTimeMillis());
    }

    @Test
    public void troubleshootEventsReportTheCodeOfEachAdUnit() {
        // Both units receive the same 20 calls, each into its own manager.
        for (AD_UNIT unit : new AD_UNIT[]{INTERSTITIAL, REWARDED_VIDEO}) {
            TroubleshootEvents t = new AdUnitEventReporter(unit, M, null).troubleshootEvents;
            t.reportNetworkAdapterNotAvailable("x");
            t.reportAdAdapterNotAvailable("x");
            t.reportProviderSettingsMissing("x");
            t.reportBiddingDataMissing("p", "a", "s", "i", "x");
            t.reportUnexpectedInitSuccess("x");
            t.reportUnexpectedInitFailed("x");
            t.reportUnexpectedAuctionSuccess("x");
            t.reportUnexpectedAuctionFailed("x");
            t.reportUnexpectedLoadSuccess("x");
            t.reportUnexpectedLoadFailed("x");
            t.reportUnexpectedShowFailed("x");
            t.reportUnexpectedClosed("x");
            t.reportUnexpectedTimeout("x");
            t.reportInternalError("x");
            t.reportAdapterBridgeInternalError("x");
            t.reportAuctionSuccessfulRecoveryError(4, "x");
            t.reportNotificationError(4, "x", "e");
            t.reportWaterfallOverhead("x");
            t.reportLoadFailed(4, "x");
            t.reportAdExpired("x");
        }
        String inter = sent(INTERSTITIAL).toString(), rewarded = sent(REWARDED_VIDEO).toString();
        // The contains check fixes the params of the five-argument bidding-data call and of the
        // call after it.
        assertTrue(inter.contains(" 82041{provider=p, providerAdapterVersion=a, providerSDKVersion=s, reason=x, spId=i}, 82050{reason=x}"));
        // Stripping every {...} group leaves only codes; the 20 calls yield 17 interstitial codes
        // and 18 rewarded ones, so some calls send nothing for a given unit.
        assertEquals("[82010, 82011, 82040, 82041, 82050, 82051, 82060, 82061, 82070, 82071, 82074, 82075, 82073, 82072, 88000, 88002, 82317]",
                inter.replaceAll("\\{[^}]*}", ""));
        assertEquals("[81010, 81011, 81040, 81041, 81050, 81051, 81060, 81061, 81070, 81071, 81074, 81075, 81073, 81072, 88000, 81317, 81318, 81001]",
                rewarded.replaceAll("\\{[^}]*}", ""));
    }
}
