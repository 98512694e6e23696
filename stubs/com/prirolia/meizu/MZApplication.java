// Stand-in for the Meizu channel's store and sign-in module, whose service can't be had here: it logs each
// call it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.meizu;

import android.app.Activity;
import android.util.Log;

public class MZApplication {

    private static final String TAG = "MZApplication";

    public static void StaticInit(Activity activity) {
        Log.i(TAG, "StaticInit " + activity);
    }

    public static void StaticExit() {
        Log.i(TAG, "StaticExit");
    }
}
