package org.eldatia.mintlib;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final ItemList owner;
    public final ListItem item;

    public AnimationEndListener(ItemList owner, ListItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onAnimationStart(Animation a) {
    }

    @Override
    public void onAnimationEnd(Animation a) {
        int flag = AppUtils.flag;
        int all = 1;
        for (ListItem e : owner.items) {
            if (e.state == item.state) {
                e.savedState = e.state;
            }
            if (e.state != e.savedState) {
                all = 0;
            }
            if (flag != 0) break;
        }
        if (all != 0) {
            if (owner.dirty) {
                owner.refresh();
            }
        }
        owner.busy = false;
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}
