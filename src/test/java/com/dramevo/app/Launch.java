package com.dramevo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The host's part, for a person to try the app: starts the backend stand-in and the LAUNCHER, follows the
 * screens it opens, taps the views named in -Dtap (comma-separated ids) and prints each screen it shows.
 * Run with: mvn -q test -Dtest=Launch [-Dtap=acceptButton]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Backend backend = TestBackend.start();
        Activity screen = follow(Robolectric.buildActivity(Splash.class).setup().get());
        for (String id : System.getProperty("tap", "").split(",")) {
            if (!id.isEmpty()) {
                System.out.println("tap " + id);
                screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName())).performClick();
                screen = follow(screen);
            }
        }
        backend.stop();
    }

    private static Activity follow(Activity screen) throws Exception {
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        Thread.sleep(500);
        TestBackend.await(() -> true);
        System.out.println("== " + screen.getLocalClassName());
        print(screen.getWindow().getDecorView());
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
