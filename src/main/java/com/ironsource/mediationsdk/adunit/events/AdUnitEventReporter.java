/*
 * Turns ad-unit lifecycle events into numbered analytics events and logs them through a shared
 * events manager. The constructor picks the manager from the ad unit and fills two lookup tables
 * that pair each AdUnitEventType with two numeric codes. It then creates the five event-sender
 * helpers, each given this reporter. sendEvent picks the table for the ad unit, takes the code for
 * the reporter's origin, merges general and caller params, and logs one EventData. A code of -1
 * means the event is not sent, and reset drops the params provider and the helpers.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.BaseEventsManager;
import com.ironsource.mediationsdk.events.EventData;
import com.ironsource.mediationsdk.events.InterstitialEventsManager;
import com.ironsource.mediationsdk.events.RewardedVideoEventsManager;

import java.util.HashMap;

import org.json.JSONObject;

import app.ads.helpers.EmojiAdHelper;

public final class AdUnitEventReporter {

    // Event manager used for sending the events
    public BaseEventsManager eventManager;

    // Interstitial events codes mapping table
    public HashMap<AdUnitEventType, EventCodes> interstitialCodes;

    // Rewarded video events codes mapping table
    public HashMap<AdUnitEventType, EventCodes> rewardedCodes;

    // Origin for AdUnit, mediation or provider
    public Origin origin;

    // Ad unit type, interstitial or rewarded video
    public IronSource.AD_UNIT adUnit;

    // Params provider maintaining the general parameters to be sent with the events
    public ParamsProvider paramsProvider;

    /**
     * This field and the four sender fields below are built in the constructor around this
     * reporter; reset sets each of them to null, so reading them after reset gives null.
     */
    public AuctionEvents auctionEvents;

    public SessionEvents sessionEvents;

    public ShowEvents showEvents;

    public InstanceEvents instanceEvents;
    public TroubleshootEvents troubleshootEvents;

    /**
     * origin decides, on every sendEvent, which of the two codes in an entry is used.
     * paramsProvider may be null, in which case events carry only caller params.
     */
    public AdUnitEventReporter(IronSource.AD_UNIT adUnit, Origin origin, ParamsProvider paramsProvider) {
        this.adUnit = adUnit;
        this.origin = origin;
        this.paramsProvider = paramsProvider;

        // choose event manager according to ad unit. Rewarded video and offerwall share the same
        eventManager = (adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)) ? RewardedVideoEventsManager.getInstance() : InterstitialEventsManager.getInstance();

        // The interstitial table is read by sendEvent only when adUnit is INTERSTITIAL. Each
        // registration pairs an event type with two codes, and -1 marks no code; a type whose code
        // for this reporter's origin is -1 is dropped rather than logged.
        interstitialCodes = new HashMap<>();
        EmojiAdHelper.registerAdUnit(this, 82312, -1, interstitialCodes, AdUnitEventType.INIT_STARTED);
        EmojiAdHelper.registerAdUnit(this, 82313, -1, interstitialCodes, AdUnitEventType.INIT_ENDED);
        EmojiAdHelper.registerAdUnit(this, -1, 2401, interstitialCodes, AdUnitEventType.SESSION_CAPPED);
        EmojiAdHelper.registerAdUnit(this, 2400, -1, interstitialCodes, AdUnitEventType.PLACEMENT_CAPPED);
        EmojiAdHelper.registerAdUnit(this, 2000, -1, interstitialCodes, AdUnitEventType.AUCTION_REQUEST);
        EmojiAdHelper.registerAdUnit(this, 2301, -1, interstitialCodes, AdUnitEventType.AUCTION_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 2300, -1, interstitialCodes, AdUnitEventType.AUCTION_FAILED);
        EmojiAdHelper.registerAdUnit(this, 2310, -1, interstitialCodes, AdUnitEventType.AUCTION_REQUEST_WATERFALL);
        EmojiAdHelper.registerAdUnit(this, 2311, -1, interstitialCodes, AdUnitEventType.AUCTION_RESULT_WATERFALL);
        EmojiAdHelper.registerAdUnit(this, -1, -1, interstitialCodes, AdUnitEventType.INIT_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, -1, -1, interstitialCodes, AdUnitEventType.INIT_FAILED);
        EmojiAdHelper.registerAdUnit(this, -1, 2202, interstitialCodes, AdUnitEventType.SHOW_AD_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, -1, 2005, interstitialCodes, AdUnitEventType.AD_OPENED);
        EmojiAdHelper.registerAdUnit(this, -1, 2204, interstitialCodes, AdUnitEventType.AD_CLOSED);
        EmojiAdHelper.registerAdUnit(this, -1, 2006, interstitialCodes, AdUnitEventType.AD_CLICKED);
        EmojiAdHelper.registerAdUnit(this, 2001, 2002, interstitialCodes, AdUnitEventType.LOAD_AD);
        EmojiAdHelper.registerAdUnit(this, 2004, 2003, interstitialCodes, AdUnitEventType.LOAD_AD_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 2110, 2200, interstitialCodes, AdUnitEventType.LOAD_AD_FAILED_WITH_REASON);
        EmojiAdHelper.registerAdUnit(this, -1, 2213, interstitialCodes, AdUnitEventType.LOAD_AD_NO_FILL);
        EmojiAdHelper.registerAdUnit(this, 2100, 2201, interstitialCodes, AdUnitEventType.SHOW_AD);
        EmojiAdHelper.registerAdUnit(this, -1, 2202, interstitialCodes, AdUnitEventType.SHOW_AD_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 2111, 2203, interstitialCodes, AdUnitEventType.SHOW_AD_FAILED);
        EmojiAdHelper.registerAdUnit(this, 2303, -1, interstitialCodes, AdUnitEventType.AD_UNIT_CAPPED);
        EmojiAdHelper.registerAdUnit(this, 82010, 82010, interstitialCodes, AdUnitEventType.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE);
        EmojiAdHelper.registerAdUnit(this, 82011, 82011, interstitialCodes, AdUnitEventType.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE);
        EmojiAdHelper.registerAdUnit(this, 82040, 82040, interstitialCodes, AdUnitEventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        EmojiAdHelper.registerAdUnit(this, 82041, 82041, interstitialCodes, AdUnitEventType.TROUBLESHOOT_BIDDING_DATA_MISSING);
        EmojiAdHelper.registerAdUnit(this, 82050, 82050, interstitialCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 82051, 82051, interstitialCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        EmojiAdHelper.registerAdUnit(this, 82060, 82060, interstitialCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 82061, 82061, interstitialCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        EmojiAdHelper.registerAdUnit(this, 82070, 82070, interstitialCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 82071, 82071, interstitialCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        EmojiAdHelper.registerAdUnit(this, 82074, 82074, interstitialCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED);
        EmojiAdHelper.registerAdUnit(this, 82075, 82075, interstitialCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_CLOSED);
        EmojiAdHelper.registerAdUnit(this, 82073, 82073, interstitialCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        EmojiAdHelper.registerAdUnit(this, 82072, 82072, interstitialCodes, AdUnitEventType.TROUBLESHOOT_INTERNAL_ERROR);
        EmojiAdHelper.registerAdUnit(this, 88000, 88000, interstitialCodes, AdUnitEventType.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR);
        EmojiAdHelper.registerAdUnit(this, 88001, 88001, interstitialCodes, AdUnitEventType.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        EmojiAdHelper.registerAdUnit(this, 88002, 88002, interstitialCodes, AdUnitEventType.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR);
        // Built directly with EventCodes: a MEDIATION reporter resolves this type to 82317, while
        // a PROVIDER reporter resolves it to -1, so sendEvent returns before building a payload.
        interstitialCodes.put(AdUnitEventType.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(82317, -1));

        // Read only when adUnit is REWARDED_VIDEO. OFFERWALL shares the rewarded events manager
        // but matches neither branch in sendEvent, so its events stay at -1 and are not logged.
        rewardedCodes = new HashMap<>();
        EmojiAdHelper.registerAdUnit(this, 81312, -1, rewardedCodes, AdUnitEventType.INIT_STARTED);
        EmojiAdHelper.registerAdUnit(this, 81313, -1, rewardedCodes, AdUnitEventType.INIT_ENDED);
        EmojiAdHelper.registerAdUnit(this, -1, 1401, rewardedCodes, AdUnitEventType.SESSION_CAPPED);
        EmojiAdHelper.registerAdUnit(this, 1400, -1, rewardedCodes, AdUnitEventType.PLACEMENT_CAPPED);
        EmojiAdHelper.registerAdUnit(this, 1300, -1, rewardedCodes, AdUnitEventType.AUCTION_REQUEST);
        EmojiAdHelper.registerAdUnit(this, 1302, -1, rewardedCodes, AdUnitEventType.AUCTION_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 1301, -1, rewardedCodes, AdUnitEventType.AUCTION_FAILED);
        EmojiAdHelper.registerAdUnit(this, 1310, -1, rewardedCodes, AdUnitEventType.AUCTION_REQUEST_WATERFALL);
        EmojiAdHelper.registerAdUnit(this, 1311, -1, rewardedCodes, AdUnitEventType.AUCTION_RESULT_WATERFALL);
        EmojiAdHelper.registerAdUnit(this, -1, -1, rewardedCodes, AdUnitEventType.INIT_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, -1, -1, rewardedCodes, AdUnitEventType.INIT_FAILED);
        EmojiAdHelper.registerAdUnit(this, -1, 1206, rewardedCodes, AdUnitEventType.AD_VISIBLE);
        EmojiAdHelper.registerAdUnit(this, -1, 1005, rewardedCodes, AdUnitEventType.AD_OPENED);
        EmojiAdHelper.registerAdUnit(this, -1, 1203, rewardedCodes, AdUnitEventType.AD_CLOSED);
        EmojiAdHelper.registerAdUnit(this, -1, 1204, rewardedCodes, AdUnitEventType.AD_STARTED);
        EmojiAdHelper.registerAdUnit(this, -1, 1205, rewardedCodes, AdUnitEventType.AD_ENDED);
        EmojiAdHelper.registerAdUnit(this, -1, 1006, rewardedCodes, AdUnitEventType.AD_CLICKED);
        EmojiAdHelper.registerAdUnit(this, -1, 1010, rewardedCodes, AdUnitEventType.AD_REWARDED);
        EmojiAdHelper.registerAdUnit(this, 1111, 1207, rewardedCodes, AdUnitEventType.AD_AVAILABILITY_CHANGED_TRUE);
        EmojiAdHelper.registerAdUnit(this, 1112, 1208, rewardedCodes, AdUnitEventType.AD_AVAILABILITY_CHANGED_FALSE);
        EmojiAdHelper.registerAdUnit(this, 1000, 1001, rewardedCodes, AdUnitEventType.LOAD_AD);
        EmojiAdHelper.registerAdUnit(this, 1003, 1002, rewardedCodes, AdUnitEventType.LOAD_AD_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, -1, 1200, rewardedCodes, AdUnitEventType.LOAD_AD_FAILED);
        EmojiAdHelper.registerAdUnit(this, 1220, 1212, rewardedCodes, AdUnitEventType.LOAD_AD_FAILED_WITH_REASON);
        EmojiAdHelper.registerAdUnit(this, -1, 1213, rewardedCodes, AdUnitEventType.LOAD_AD_NO_FILL);
        EmojiAdHelper.registerAdUnit(this, 1100, 1201, rewardedCodes, AdUnitEventType.SHOW_AD);
        EmojiAdHelper.registerAdUnit(this, -1, 1209, rewardedCodes, AdUnitEventType.SHOW_AD_CHANCE);
        EmojiAdHelper.registerAdUnit(this, 1113, 1202, rewardedCodes, AdUnitEventType.SHOW_AD_FAILED);
        EmojiAdHelper.registerAdUnit(this, 1303, -1, rewardedCodes, AdUnitEventType.AD_UNIT_CAPPED);
        EmojiAdHelper.registerAdUnit(this, 81010, 81010, rewardedCodes, AdUnitEventType.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE);
        EmojiAdHelper.registerAdUnit(this, 81011, 81011, rewardedCodes, AdUnitEventType.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE);
        EmojiAdHelper.registerAdUnit(this, 81040, 81040, rewardedCodes, AdUnitEventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        EmojiAdHelper.registerAdUnit(this, 81041, 81041, rewardedCodes, AdUnitEventType.TROUBLESHOOT_BIDDING_DATA_MISSING);
        EmojiAdHelper.registerAdUnit(this, 81050, 81050, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 81051, 81051, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        EmojiAdHelper.registerAdUnit(this, 81060, 81060, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 81061, 81061, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        EmojiAdHelper.registerAdUnit(this, 81070, 81070, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        EmojiAdHelper.registerAdUnit(this, 81071, 81071, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);
        EmojiAdHelper.registerAdUnit(this, 81074, 81074, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED);
        EmojiAdHelper.registerAdUnit(this, 81073, 81073, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        EmojiAdHelper.registerAdUnit(this, 81075, 81075, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_CLOSED);
        EmojiAdHelper.registerAdUnit(this, 81073, 81073, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        EmojiAdHelper.registerAdUnit(this, 81073, 81073, rewardedCodes, AdUnitEventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT);
        EmojiAdHelper.registerAdUnit(this, 81001, 81001, rewardedCodes, AdUnitEventType.TROUBLESHOOT_LOAD_FAILED);
        EmojiAdHelper.registerAdUnit(this, 81072, 81072, rewardedCodes, AdUnitEventType.TROUBLESHOOT_INTERNAL_ERROR);
        EmojiAdHelper.registerAdUnit(this, 88000, 88000, rewardedCodes, AdUnitEventType.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR);
        EmojiAdHelper.registerAdUnit(this, 88001, 88001, rewardedCodes, AdUnitEventType.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR);
        EmojiAdHelper.registerAdUnit(this, 81318, 81318, rewardedCodes, AdUnitEventType.TROUBLESHOOTING_WATERFALL_OVERHEAD);
        // Same shape as the interstitial notification entry: 81317 for mediation origin, and -1,
        // not sent, for provider origin.
        rewardedCodes.put(AdUnitEventType.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(81317, -1));

        // Each helper is constructed with this reporter, after both code tables are filled.
        sessionEvents = new SessionEvents(this);
        showEvents = new ShowEvents(this);
        auctionEvents = new AuctionEvents(this);
        instanceEvents = new InstanceEvents(this);
        troubleshootEvents = new TroubleshootEvents(this);
    }

    /**
     * The caller's params are merged after the general params, so a shared key keeps the caller's
     * value, and timestamp reaches EventData unchanged. Example: general {a:1, c:4} plus caller
     * {a:2, b:3} gives the payload {a:2, b:3, c:4}.
     */
    public final void sendEvent(AdUnitEventType eventType, HashMap<String, Object> params, long timestamp) {
        // -1 is the not-sent marker. It stays -1 when the ad unit is neither INTERSTITIAL nor
        // REWARDED_VIDEO, when the type has no entry, or when the lookup throws.
        int code = -1;
        try {
            EventCodes eventCodes;
            // containsKey guards the get, so a type with no entry leaves code at -1 instead of
            // calling codeFor on a missing value.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialCodes.containsKey(eventType)) {
                eventCodes = interstitialCodes.get(eventType);
                // Example: for the entry EventCodes(82317, -1), a MEDIATION origin gives 82317 and
                // a PROVIDER origin gives -1.
                code = eventCodes.codeFor(origin);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedCodes.containsKey(eventType)) {
                eventCodes = rewardedCodes.get(eventType);
                code = eventCodes.codeFor(origin);
            }
        } catch (Exception e) {
            // Protection against events without registered codes
            e.printStackTrace();
        }

        // Event has no code for this ad unit and origin, do not send
        if (-1 == code) {
            // Returning here skips paramsProvider and the events manager entirely, so a dropped
            // event has no side effect beyond a stack trace printed in the exception case.
            return;
        }

        // A fresh map is built for each event, so the merge writes neither into the provider's map
        // nor into the caller's map.
        HashMap<String, Object> map = new HashMap<>();

        // Get general params and add them to HashMap
        if (paramsProvider != null) {
            // The general params can depend on the event type. The returned map must not be null,
            // because putAll on null throws NullPointerException, and that would not be caught
            // here.
            HashMap<String, Object> eventParams = paramsProvider.getEventParams(eventType);
            map.putAll(eventParams);
        }

        // Add params to HashMap
        if (params != null && !params.isEmpty()) {
            // Null or empty params add nothing, leaving the general params as the whole payload.
            map.putAll(params);
        }

        // Create event object and pass it to the event manager
        EventData event = new EventData(code, timestamp, new JSONObject(map));
        eventManager.log(event);
    }

    /**
     * Holds one code for mediation-origin events and one for provider-origin events, with -1
     * meaning the event is not sent for that origin.
     */
    public final class EventCodes {
        public int mediationCode;
        public int providerCode;

        public EventCodes(int mediationCode, int providerCode) {
            this.mediationCode = mediationCode;
            this.providerCode = providerCode;
        }

        /**
         * Any origin other than MEDIATION, including null, since equals is called on the constant,
         * returns providerCode.
         */
        public final int codeFor(Origin origin) {
            return (Origin.MEDIATION.equals(origin)) ? mediationCode : providerCode;
        }
    }

    public enum Origin {MEDIATION, PROVIDER}

    /**
     * Keeps the code tables, event manager, adUnit and origin, so sendEvent still logs events
     * afterwards, only without general params.
     */
    public final void reset() {
        paramsProvider = null;
        auctionEvents = null;
        sessionEvents = null;
        showEvents = null;
        instanceEvents = null;
        troubleshootEvents = null;
    }
}
