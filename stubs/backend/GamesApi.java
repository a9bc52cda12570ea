// Part of the backend stand-in (see Backend): the requests of Slot, Wheel, Lotto and the scratch cards.
package backend;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers the game endpoints on a Backend and keeps their state in statics. Wheel spins are
 * counted against a daily limit, the first few free and the rest charged to the backend balance. A
 * scratch card must be bought, which charges the balance and records its id as unplayed, before
 * playing it pays the prize and removes that id. Since the statics are shared by every Backend, a
 * new one starts over from the values register sets.
 */
public final class GamesApi {
    static final int DAILY_SPINS = 5, FREE_SPINS = 2, SPIN_COST = 10, PRIZE = 50;
    // The card price of the categories "1", "2" and "3".
    static final int[] PRICES = {10, 50, 100};
    // A 200x100 card image (PNG).
    static final String CARD = "iVBORw0KGgoAAAANSUhEUgAAAMgAAABkCAIAAABM5OhcAAAAy0lEQVR42u3SMQ0AAAgEsd/wLwllYIKBoUkVXC7TBeciAcbCWBgLjIWxMBYYC2NhLDAWxsJYYCyMhbHAWBgLY4GxMBbGAmNhLIwFxsJYGAuMhbEwFhgLY2EsMBbGwlhgLIyFscBYGAtjgbEwFsYCY2EsjAXGwlgYC4yFsTAWGAtjYSwwFsbCWGAsjIWxwFgYC2OBsTAWxgJjYSyMBcbCWBgLjIWxMBYYC2NhLDAWxsJYYCyMhbEwlgoYC2NhLDAWxsJYYCyMhbHAWPy2B8zi9y3egGgAAAAASUVORK5CYII=";

    // The scratch area of every card ("left,right,top,bottom" percentages); tests may change it.
    public static String coordinates;
    // Spins made today, and the wheel's sectors.
    public static int spinsMade, wheelItems;
    // The cards sold and not yet played; tests may add one.
    public static final HashSet<String> unplayed = new HashSet<>();
    /**
     * Only grows, so each card bought gets a distinct id suffix.
     */
    static int cardsSold;

    private GamesApi() {
    }

    /**
     * Resets every static on each backend construction, so one backend's spins and cards don't
     * carry into the next.
     */
    static void register(Backend backend) {
        coordinates = "10,90,40,80";
        spinsMade = 0;
        wheelItems = 8;
        unplayed.clear();
        cardsSold = 0;
        backend.on("wheel", request -> new JSONObject().put("spins_left", DAILY_SPINS - spinsMade)
                .put("free_spins", FREE_SPINS).put("spin_count", spinsMade).put("spin_cost", SPIN_COST).put("item_count", wheelItems));
        backend.on("wheel/spin", request -> {
            // Only an exact match stops the spin; the count reaches 5 after five successful spins.
            if (spinsMade == DAILY_SPINS) {
                throw new Backend.Refusal(400, "No spins left");
            }
            // Compares the count before the increment: counts 0 and 1 are free, so the third spin
            // (count 2) is the first to cost 10.
            if (spinsMade++ >= FREE_SPINS) {
                backend.balance -= SPIN_COST;
            }
            return new JSONObject().put("spins_left", DAILY_SPINS - spinsMade).put("spin_count", spinsMade);
        });
        backend.on("lotto", request -> new JSONObject().put("numbers", 10));
        backend.on("scratcher", request -> {
            JSONArray categories = new JSONArray();
            // Category ids are 1-based strings, so id "2" carries price 50.
            for (int n = 0; n < PRICES.length; n++) {
                categories.put(new JSONObject().put("id", String.valueOf(n + 1)).put("price", PRICES[n]));
            }
            return new JSONObject().put("balance", backend.balance).put("categories", categories);
        });
        backend.on("scratch/buy", request -> {
            // For example, id 2 and amount 3 cost 50 × 3 = 150, and the purchase is refused if the
            // balance is below that.
            int cost = PRICES[request.getInt("id") - 1] * request.getInt("amount");
            if (cost > backend.balance) {
                throw new Backend.Refusal(400, "Insufficient balance");
            }
            backend.balance -= cost;
            // The counter is incremented before it is used, so the first card sold in category 2
            // gets id "2-1".
            String id = request.getString("id") + "-" + ++cardsSold;
            unplayed.add(id);
            return new JSONObject().put("balance", backend.balance).put("id", id);
        });
        backend.on("scratch/card", request -> new JSONObject().put("image", CARD).put("coordinates", coordinates).put("exit_mode", 1));
        backend.on("scratch/play", request -> {
            // Only an id in the unplayed set is accepted, and removing it means a second play of
            // the same card is refused.
            if (!unplayed.remove(request.getString("id"))) {
                throw new Backend.Refusal(400, "Card not bought or already played");
            }
            // Each played card pays the same fixed prize.
            backend.balance += PRIZE;
            return new JSONObject().put("message", "You won " + PRIZE + " points").put("free_chances", 1);
        });
    }
}
