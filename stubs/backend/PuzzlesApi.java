// Part of the backend stand-in (see Backend): the requests of quizzes, word and puzzle games, tournaments, the game list, the leaderboard and popups.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the puzzle, quiz, tournament and listing endpoints on a Backend. Scores and ranks come
 * from fixed tables, words are handed out in turn, and only the help request changes the balance.
 */
public final class PuzzlesApi {
    static final String[] WORDS = {"apple", "river", "planet"};
    static final String[][] GAMES = {{"1", "quiz"}, {"2", "jigsaw"}, {"3", "word"}};
    // The other players' points, highest first.
    static final int[] OTHERS = {500, 300, 100, 50};
    static final int HELP_COST = 10;
    static final int TOURNAMENT_FEE = 100;
    // The user's quiz and jigsaw scores; tests may change them.
    public static int quizScore, jigsawScore;

    private PuzzlesApi() {
    }

    static void register(Backend backend) {
        // Held in a one-element array so the lambda can advance it across requests.
        int[] nextWord = {0};
        quizScore = 120;
        jigsawScore = 40;
        backend.on("games", request -> {
            String category = request.optString("category");
            JSONArray games = new JSONArray();
            for (String[] game : GAMES) {
                // A missing category reads as "", which matches no game; "all" lists every game.
                if (category.equals("all") || category.equals(game[1])) {
                    games.put(new JSONObject().put("id", game[0]).put("category", game[1]));
                }
            }
            return new JSONObject().put("games", games);
        });
        backend.on("quiz", request -> new JSONObject().put("id", request.getString("id")));
        backend.on("quiz/score", request -> score(quizScore));
        backend.on("jigsaw/score", request -> score(jigsawScore));
        // Cycles through the words: the fourth request gets "apple" again.
        backend.on("guessword", request -> new JSONObject().put("word", WORDS[nextWord[0]++ % WORDS.length]));
        backend.on("game/help", request -> {
            // Refuses with 402 when the balance is below the help cost, and otherwise charges it.
            if (backend.balance < HELP_COST) {
                throw new Backend.Refusal(402, "Insufficient balance");
            }
            backend.balance -= HELP_COST;
            return new JSONObject();
        });
        // Only checks whether the balance covers the fee; the fee is never deducted.
        backend.on("tournament", request -> backend.balance < TOURNAMENT_FEE
                ? new JSONObject().put("message", "You need " + TOURNAMENT_FEE + " points to enter")
                : new JSONObject());
        backend.on("tournament_res", request -> new JSONObject());
        backend.on("leaderboard", request -> new JSONObject());
        backend.on("popup", request -> new JSONObject().put("id", request.getString("id")));
    }

    /**
     * The rank is one plus the number of other players strictly above the score, so ties don't
     * lower it.
     */
    private static JSONObject score(int score) throws JSONException {
        int rank = 1;
        for (int points : OTHERS) {
            // For example, quiz score 120 is beaten by 500 and 300, giving rank 3, while jigsaw
            // score 40 is beaten by all four, giving rank 5.
            if (points > score) {
                rank++;
            }
        }
        return new JSONObject().put("score", score).put("rank", rank);
    }
}
