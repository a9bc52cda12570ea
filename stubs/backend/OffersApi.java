// Part of the backend stand-in (see Backend): the requests of the offers and the video list.
package backend;

import org.json.JSONObject;

public final class OffersApi {
    // Offers checks received since the backend started.
    public static int checks;
    // The videos "yt" hands out in turn; tests may change them.
    public static String[] videos;

    private OffersApi() {
    }

    static void register(Backend backend) {
        checks = 0;
        videos = new String[] {"intro01", "tour02"};
        int[] next = {0};
        backend.on("offers", request -> new JSONObject().put("message", "Balance: " + backend.balance));
        backend.on("offers/check", request -> {
            checks++;
            return new JSONObject().put("message", "Balance: " + backend.balance);
        });
        backend.on("yt", request -> new JSONObject().put("id", videos[next[0]++ % videos.length]));
    }
}
