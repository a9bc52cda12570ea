// Stand-in for Picasso s (the image loader): records each load request and its target, loads nothing.
package com.squareup.picasso;

import java.util.ArrayList;
import java.util.List;

public class s {
    private static final s INSTANCE = new s();

    /** Every request made through e(String), in order. */
    public final List<RequestCreator> requests = new ArrayList<>();

    public static s d() {
        return INSTANCE;
    }

    public RequestCreator e(String url) {
        RequestCreator request = new RequestCreator(url);
        requests.add(request);
        return request;
    }

    /** One load request: its url and the target it was handed to (null until e(Object) runs). */
    public static class RequestCreator {
        public final String url;
        public Object target;

        public RequestCreator(String url) {
            this.url = url;
        }

        public void e(Object target) {
            this.target = target;
        }
    }
}
