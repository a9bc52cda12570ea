package org.eldatia.mintlib;

/**
 * Collects messages, newest first.
 */
public final class MessageTarget {
    public final StringBuilder messageList = new StringBuilder();
}
