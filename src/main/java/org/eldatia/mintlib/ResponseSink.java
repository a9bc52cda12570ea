package org.eldatia.mintlib;

import java.util.HashMap;

/**
 * Receives a screen request's result: the response's fields, or the failure.
 */
public interface ResponseSink {
    void fail(int code, String message);

    void deliver(HashMap<String, String> result);
}
