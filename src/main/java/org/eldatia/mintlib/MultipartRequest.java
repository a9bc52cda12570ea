package org.eldatia.mintlib;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * POSTs files as multipart/form-data, one part per field.
 */
public final class MultipartRequest extends Request<NetworkResponse> {
    private static final String BOUNDARY = "mintlib-" + System.currentTimeMillis();

    public final ImageUploadHandler owner;
    public final Map<String, String> headers;
    public final Response.Listener<NetworkResponse> listener;
    public final HashMap<String, MultipartPart> parts;

    public MultipartRequest(ImageUploadHandler owner, String url, Map<String, String> headers,
                            MultipartResponseListener listener, Response.ErrorListener errorListener,
                            HashMap<String, MultipartPart> parts) {
        super(Method.POST, url, errorListener);
        this.owner = owner;
        this.headers = headers;
        this.listener = listener;
        this.parts = parts;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, MultipartPart> e : parts.entrySet()) {
            MultipartPart part = e.getValue();
            write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"; filename=\"" + part.fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
            if (part.data != null) {
                out.write(part.data, 0, part.data.length);
            }
            write(out, "\r\n");
        }
        write(out, "--" + BOUNDARY + "--\r\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
