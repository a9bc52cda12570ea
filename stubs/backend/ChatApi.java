// Part of the backend stand-in (see Backend): the requests of Chat and Support.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

final class ChatApi {
    private ChatApi() {
    }

    static void register(Backend backend) {
        // One room: the messages sent to support, oldest first.
        JSONArray messages = new JSONArray();
        backend.on("chat", request -> new JSONObject().put("messages", messages));
        backend.on("support", request -> {
            messages.put(new JSONObject().put("id", "0").put("name", "You").put("message", request.getString("message")));
            return new JSONObject().put("message", "Message sent");
        });
    }
}
