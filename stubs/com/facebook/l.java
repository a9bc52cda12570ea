// Stand-in for Facebook SDK exception: a message and a cause.
package com.facebook;

public class l extends RuntimeException {
    public l(String message, Throwable cause) {
        super(message, cause);
    }
}
