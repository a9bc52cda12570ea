// Stand-in for datatransport cct b (a two-argument "target, kind" callback): the reward listener of a shown rewarded ad.
package com.google.android.datatransport.cct;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.ArrayList;
import java.util.List;

public final class b implements OnUserEarnedRewardListener {
    public final Object target;
    public final int kind;
    /** Every reward handed to this listener, in order. */
    public final List<RewardItem> rewards = new ArrayList<>();

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        rewards.add(rewardItem);
    }
}
