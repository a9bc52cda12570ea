package com.dramevo.app.chatsupp;

/**
 * Holds the chat screen for its attachment button (ScreenClickListener type 5).
 */
public class ChatActions {
    public final Chat activity;

    public ChatActions(Chat activity) {
        this.activity = activity;
    }
}
