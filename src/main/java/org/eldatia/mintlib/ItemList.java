package org.eldatia.mintlib;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;

/**
 * Items that animate between states. While an animation runs the list is busy; a change made
 * meanwhile marks it dirty, and it refreshes once every item has settled.
 */
public class ItemList {
    public final ArrayList<ListItem> items = new ArrayList<>();
    public boolean dirty;
    public boolean busy;

    /**
     * Moves the item to a new state, animating its view.
     */
    public void animate(View view, ListItem item, int state, Animation animation) {
        if (busy) {
            dirty = true;
        }
        busy = true;
        item.state = state;
        animation.setAnimationListener(new AnimationEndListener(this, item));
        view.startAnimation(animation);
    }

    public void refresh() {
        dirty = false;
    }
}
