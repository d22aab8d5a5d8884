/*
 * Reads the launcher intent from the package manager and builds that activity through create,
 * start and resume, then prints it. It then runs the main looper's queue 5 s ahead, so that
 * delayed work posted by the splash runs. Finally it prints what Screens.next returns for that
 * screen, in the same way.
 */
package com.dratara.locations.routemap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host here, Robolectric, as Android does: the manifest's launcher activity,
 * then the splash's 5 s, printing each screen reached with its texts. Not a test; run it with
 * {@code mvn test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print(screen);
        // Advances the paused main looper's clock, running every message that falls due within 5
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        print(Screens.next(screen));
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        texts(screen.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // isShown is also false inside a gone or invisible parent, so only the text a user would
        // see is printed.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // The instanceof check in the condition ends the loop at once for views that have no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
