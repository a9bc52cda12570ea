// Part of the backend stand-in (see Backend): the requests of the account screens.
package backend;

import org.json.JSONObject;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Backend backend) {
        backend.on("login", request -> new JSONObject().put("message",
                backend.account == null ? "No account is linked to this device yet" : "Signed in as " + backend.account));
        backend.on("login/code", request -> new JSONObject());
        backend.on("refs", request -> new JSONObject().put("code", backend.refCode));
        backend.on("profile", request -> new JSONObject().put("message", "Saved: " + request.getString("value")));
    }
}
