package com.dramevo.app.chatsupp;

/**
 * Marker for the callbacks that serve the chat screen.
 */
public interface ChatListener {
}
