/*
 * Reports troubleshooting events, one method per diagnostic event type. Each method builds a small
 * params map and hands it with its AdUnitEventType to reportEvent inherited from EventSender. Most
 * methods pass only a reason string under the "reason" key. A few also add an error code, an ext1
 * value or provider details.
 */
package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;

import app.ads.helpers.EmojiAdHelper;

public final class TroubleshootEvents extends EventSender {

    public TroubleshootEvents(AdUnitEventReporter adUnitEventReporter) {
        super(adUnitEventReporter);
    }

    /**
     * The reason is wrapped by EmojiAdHelper.singletonMap under "reason", the same pattern the
     * other reason-only methods below follow.
     */
    public final void reportNetworkAdapterNotAvailable(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, params);
    }

    public final void reportAdAdapterNotAvailable(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, params);
    }

    public final void reportProviderSettingsMissing(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, params);
    }

    /**
     * All five keys are put even when their values are null, since HashMap accepts null values, so
     * each key is present in the map handed to reportEvent.
     */
    public final void reportBiddingDataMissing(String provider, String providerAdapterVersion, String providerSDKVersion, String spId, String reason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("provider", provider);
        params.put("providerAdapterVersion", providerAdapterVersion);
        params.put("providerSDKVersion", providerSDKVersion);
        params.put("spId", spId);
        params.put("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_BIDDING_DATA_MISSING, params);
    }

    public final void reportUnexpectedInitSuccess(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, params);
    }

    public final void reportUnexpectedInitFailed(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, params);
    }

    public final void reportUnexpectedAuctionSuccess(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, params);
    }

    public final void reportUnexpectedAuctionFailed(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, params);
    }

    public final void reportUnexpectedLoadSuccess(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, params);
    }

    public final void reportUnexpectedLoadFailed(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, params);
    }

    public final void reportUnexpectedShowFailed(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, params);
    }

    public final void reportUnexpectedClosed(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_CLOSED, params);
    }

    public final void reportUnexpectedTimeout(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_UNEXPECTED_TIMEOUT, params);
    }

    /**
     * Adapter-bridge failures use their own event type in the next method, and the reporter's
     * tables give the two types different codes, for example 82072 and 88000 for interstitial.
     */
    public final void reportInternalError(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_INTERNAL_ERROR, params);
    }

    public final void reportAdapterBridgeInternalError(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, params);
    }

    /**
     * errorCode is boxed to Integer. Unlike AuctionEvents.reportAuctionFailed, reason is added
     * here without an emptiness check.
     */
    public final void reportAuctionSuccessfulRecoveryError(int errorCode, String reason) {
        HashMap<String, Object> params = new HashMap();
        params.put("errorCode", errorCode);
        params.put("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, params);
    }

    /**
     * This is the only method here that adds ext1 beside errorCode and reason.
     */
    public final void reportNotificationError(int errorCode, String reason, String ext1) {
        HashMap<String, Object> params = new HashMap();
        params.put("errorCode", errorCode);
        params.put("reason", reason);
        params.put("ext1", ext1);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_NOTIFICATION_ERROR, params);
    }

    /**
     * Of the two code tables built by AdUnitEventReporter, only the rewarded one has a
     * registration for this type.
     */
    public final void reportWaterfallOverhead(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOTING_WATERFALL_OVERHEAD, params);
    }

    /**
     * Like the waterfall-overhead type, this type is registered only in the reporter's rewarded
     * table.
     */
    public final void reportLoadFailed(int errorCode, String reason) {
        HashMap<String, Object> params = new HashMap();
        params.put("errorCode", errorCode);
        params.put("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_LOAD_FAILED, params);
    }

    /**
     * The reason is passed through as given, with no emptiness check.
     */
    public final void reportAdExpired(String reason) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("reason", reason);

        this.reportEvent(AdUnitEventType.TROUBLESHOOT_AD_EXPIRED, params);
    }
}
