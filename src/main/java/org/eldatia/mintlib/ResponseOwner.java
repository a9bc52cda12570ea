package org.eldatia.mintlib;

public final class ResponseOwner {
    public final ResponseSink sink;

    public ResponseOwner(ResponseSink sink) {
        this.sink = sink;
    }
}
