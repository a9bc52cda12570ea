package com.dramevo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The host's part, for a person to try the app: starts the backend stand-in and the LAUNCHER, follows the
 * screens it opens and prints each. -Dtap lists, comma-separated, the view ids to tap (in the showing dialog
 * first), id=text to type into an EditText, and @screen?key=value&... to open a screen (named as in the
 * manifest) with those extras.
 * Run with: mvn -q test -Dtest=Launch [-Dtap=acceptButton,@games.Slot?bet=10&win=25,raiseButton]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private static Toast printedToast;

    @Test
    public void start() throws Exception {
        Backend backend = TestBackend.start();
        Activity screen = follow(Robolectric.buildActivity(Splash.class).setup().get());
        for (String item : System.getProperty("tap", "").split(",")) {
            int eq = item.indexOf('=');
            if (item.isEmpty()) {
                continue;
            } else if (item.startsWith("@")) {
                System.out.println("open " + item);
                screen.startActivity(intent(screen, item.substring(1)));
            } else if (eq > 0) {
                ((EditText) view(screen, item.substring(0, eq))).setText(item.substring(eq + 1));
                continue;
            } else {
                System.out.println("tap " + item);
                view(screen, item).performClick();
            }
            screen = follow(screen);
        }
        backend.stop();
    }

    /** The view of that id in the showing dialog, else in the screen. */
    private static View view(Activity screen, String id) {
        int res = screen.getResources().getIdentifier(id, "id", screen.getPackageName());
        Dialog dialog = dialog();
        View view = dialog == null ? null : dialog.findViewById(res);
        return view != null ? view : screen.findViewById(res);
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The screen's Intent: whole numbers as int extras, other values as strings; sdkoffers' as the JSON "params". */
    private static Intent intent(Activity from, String item) throws Exception {
        String[] parts = item.split("\\?", 2);
        String name = parts[0].startsWith("org.") ? parts[0] : "com.dramevo.app." + parts[0];
        Intent intent = new Intent().setClassName(from, name);
        boolean sdkOffers = parts[0].startsWith("sdkoffers.");
        JSONObject params = new JSONObject();
        for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
            String[] kv = pair.split("=", 2);
            if (sdkOffers) {
                params.put(kv[0], kv[1]);
            } else if (kv[1].matches("-?\\d+")) {
                intent.putExtra(kv[0], Integer.parseInt(kv[1]));
            } else {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        return sdkOffers ? intent.putExtra("params", params.toString()) : intent;
    }

    /** Waits for the answers, follows each screen started, then prints the last, its dialog and a new toast. */
    private static Activity follow(Activity screen) throws Exception {
        Intent next;
        do {
            Thread.sleep(500);
            TestBackend.await(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        } while (next != null);
        System.out.println("== " + screen.getLocalClassName());
        print(screen.getWindow().getDecorView());
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getLatestToast() != printedToast) {
            printedToast = ShadowToast.getLatestToast();
            System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        }
        return screen;
    }

    private static void print(View view) {
        if (view instanceof Button) {
            String id = view.getId() == View.NO_ID ? "" : "  (tap " + view.getResources().getResourceEntryName(view.getId()) + ")";
            System.out.println("[" + ((Button) view).getText() + "]" + id);
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                print(((ViewGroup) view).getChildAt(n));
            }
        }
    }
}
