/*
 * Builds the payloads for auction-stage events and hands each one, tagged with its
 * AdUnitEventType, to reportEvent inherited from EventSender, whose constructor receives the
 * owning AdUnitEventReporter.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import java.util.HashMap;

import app.ads.helpers.EmojiAdHelper;

public final class AuctionEvents extends EventSender {

    public AuctionEvents(AdUnitEventReporter adUnitEventReporter) {
        super(adUnitEventReporter);
    }

    public final void requestAuction() {
        // null means this event carries no event-specific params.
        this.reportEvent(AdUnitEventType.AUCTION_REQUEST, null);
    }

    public final void requestWaterfall(String ext1) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("ext1", ext1);
        this.reportEvent(AdUnitEventType.AUCTION_REQUEST_WATERFALL, params);
    }

    public final void reportWaterfallResult(String ext1) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("ext1", ext1);
        this.reportEvent(AdUnitEventType.AUCTION_RESULT_WATERFALL, params);
    }

    public final void reportAdUnitCapped(String auctionId) {
        HashMap<String, Object> params = EmojiAdHelper.singletonMap("auctionId", auctionId);
        this.reportEvent(AdUnitEventType.AD_UNIT_CAPPED, params);
    }

    /**
     * The success payload carries only the duration, whereas reportAuctionFailed also adds
     * errorCode and possibly reason.
     */
    public final void reportAuctionSuccess(long duration) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("duration", duration);

        this.reportEvent(AdUnitEventType.AUCTION_SUCCESS, params);
    }

    public final void reportAuctionFailed(long duration, int errorCode, String reason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("duration", duration);
        params.put("errorCode", errorCode);

        // duration and errorCode are always sent. reason is sent only when it is neither null nor
        // "", so otherwise the key is absent.
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }

        this.reportEvent(AdUnitEventType.AUCTION_FAILED, params);
    }
}
