/*
 * Reacts to the end of an item animation. List entries whose state matches the animated item's
 * state get that state saved. If every entry's state then equals its saved state and the list is
 * dirty, the list is refreshed. The busy flag is always cleared.
 */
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
        boolean allSettled = true;
        for (ListItem e : owner.items) {
            if (e.state == item.state) {
                e.savedState = e.state;
            }
            if (e.state != e.savedState) {
                allSettled = false;
            }
            // A nonzero AppUtils.flag ends the scan after the first entry, so allSettled reflects
            // only that entry.
            if (flag != 0) break;
        }
        if (allSettled) {
            if (owner.dirty) {
                owner.refresh();
            }
        }
        // This runs whether or not a refresh happened.
        owner.busy = false;
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }
}
