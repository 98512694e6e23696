// Stand-in for the NineGame channel's store and sign-in module, whose service can't be had here: it logs each
// call it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.ngame;

import android.app.Activity;
import android.util.Log;

public class NGame {

    private static final String TAG = "NGame";

    private static final NGame ourInstance = new NGame();

    public static NGame getInstance() {
        return ourInstance;
    }

    public void Exit(Activity activity) {
        Log.i(TAG, "Exit " + activity);
    }
}
