package org.eldatia.mintlib;

/**
 * A handler's result: 1 goes ahead, -9 is a network failure, anything else the server's error.
 */
public interface ErrorCallback {
    void onError(int code, String message);
}
