package com.dramevo.app.helper;

/**
 * A popup from the server; its transition reports the popup as seen.
 */
public class PopupAr extends BaseActivity {

    public String popupId;

    public static final class TransitionHandler {
        public final PopupAr outer;

        public TransitionHandler(PopupAr outer) {
            this.outer = outer;
        }
    }
}
