// Stand-in for the Oppo channel's store and sign-in module, whose service can't be had here: it logs each
// call it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.oppo;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class OppoGameSDK {

    private static final String TAG = "OppoGameSDK";

    private static final OppoGameSDK ourInstance = new OppoGameSDK();

    public static OppoGameSDK getInstance() {
        return ourInstance;
    }

    public void Init(String appId, Activity activity) {
        Log.i(TAG, "Init " + Arrays.asList(appId, activity));
    }

    public void Exit() {
        Log.i(TAG, "Exit");
    }
}
