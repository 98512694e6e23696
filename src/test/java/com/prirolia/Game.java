/*
 * Shared helpers for the Robolectric tests. start resolves the package's launch intent and passes
 * it to launch, which builds that activity class through its full setup lifecycle and returns it.
 * idle drains the main looper so work the code posted has run before a test asserts. logged
 * returns, in order, the message text ShadowLog holds for one tag.
 */
package com.prirolia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Plays Android's and Unity's part for the tests. */
public final class Game {

    private Game() {
    }

    /** Starts the manifest's launcher activity, the game's Unity activity, as Android does. */
    public static Activity start() {
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Creates and shows the activity that an intent names. */
    public static Activity launch(Intent intent) {
        try {
            // Needs an explicit intent: an intent with no component fails here with a
            // NullPointerException, which is why callers check getComponent first.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name not on the test classpath fails the test directly instead of forcing
            // every caller to handle a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Runs what the calls posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages logged under a tag: what Unity received ("Unity") or what reached a stand-in. */
    public static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
