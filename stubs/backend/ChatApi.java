// Part of the backend stand-in (see Backend): the requests of Chat and Support.
package backend;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class ChatApi {
    private ChatApi() {
    }

    static void register(Backend backend) {
        // The messages of each room by its id, oldest first; support's go to the default room "".
        HashMap<String, JSONArray> rooms = new HashMap<>();
        backend.on("chat", request -> new JSONObject()
                .put("messages", rooms.computeIfAbsent(request.optString("id"), id -> new JSONArray())));
        backend.on("support", request -> {
            rooms.computeIfAbsent("", id -> new JSONArray())
                    .put(new JSONObject().put("id", "0").put("name", "You").put("message", request.getString("message")));
            return new JSONObject().put("message", "Message sent");
        });
    }
}
