// Stand-in for Facebook SDK GraphRequest (facebook-core is an AAR needing a chain of AARs): records executed requests; the response error is what a test sets.
package com.facebook;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GraphRequest {
    public static final List<GraphRequest> executed = new ArrayList<>();
    // The error each executed request's response carries; null means success.
    public static Object error;

    public final String graphPath;
    public final JSONObject params;

    public GraphRequest(String graphPath, JSONObject params) {
        this.graphPath = graphPath;
        this.params = params;
    }

    // Executes the request.
    public Response c() {
        executed.add(this);
        Response response = new Response();
        response.c = error;
        return response;
    }

    // Request factory.
    public static class c {
        public static GraphRequest h(AccessToken accessToken, String graphPath, JSONObject params, Object callback) {
            return new GraphRequest(graphPath, params);
        }
    }

    public static class Response {
        // The error, null on success.
        public Object c;
    }
}
