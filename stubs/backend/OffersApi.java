// Part of the backend stand-in (see Backend): the requests of the offers and the video list.
package backend;

import org.json.JSONObject;

public final class OffersApi {
    // Offers checks received since the backend started.
    public static int checks;

    private OffersApi() {
    }

    static void register(Backend backend) {
        checks = 0;
        backend.on("offers", request -> new JSONObject().put("message", "Balance: " + backend.balance));
        backend.on("offers/check", request -> {
            checks++;
            return new JSONObject().put("message", "Balance: " + backend.balance);
        });
        backend.on("yt", request -> new JSONObject().put("id", "intro01"));
    }
}
