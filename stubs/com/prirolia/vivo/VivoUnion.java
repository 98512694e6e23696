// Stand-in for the Vivo channel's store and sign-in module, whose service can't be had here: it logs each
// call it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.vivo;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class VivoUnion {

    private static final String TAG = "VivoUnion";

    private static final VivoUnion ourInstance = new VivoUnion();

    public static VivoUnion getInstance() {
        return ourInstance;
    }

    public void Init(String appId, Activity activity) {
        Log.i(TAG, "Init " + Arrays.asList(appId, activity));
    }

    public void Exit() {
        Log.i(TAG, "Exit");
    }
}
