package com.dramevo.app.games;

/**
 * Scratch listener of the card's ScratchView.
 */
public class ScratchListener {
    public final Scratcher scratcher;

    public ScratchListener(Scratcher scratcher) {
        this.scratcher = scratcher;
    }
}
