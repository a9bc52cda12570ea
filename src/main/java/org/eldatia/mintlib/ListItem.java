package org.eldatia.mintlib;

/**
 * An animated item of an ItemList: its state, and the state its animation last settled in.
 */
public final class ListItem {
    public int state;
    public int savedState;

    public ListItem(int state) {
        this.state = state;
        this.savedState = state;
    }
}
