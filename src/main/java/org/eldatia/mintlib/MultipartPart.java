package org.eldatia.mintlib;

/**
 * A file part of a MultipartRequest.
 */
public final class MultipartPart {
    public final String fileName;
    public final byte[] data;

    public MultipartPart(String fileName, byte[] data) {
        this.fileName = fileName;
        this.data = data;
    }
}
