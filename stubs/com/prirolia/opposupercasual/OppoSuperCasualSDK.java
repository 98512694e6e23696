// Stand-in for the OppoSuperCasual channel's store and sign-in module, whose service can't be had here: it logs each
// call it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.opposupercasual;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class OppoSuperCasualSDK {

    private static final String TAG = "OppoSuperCasualSDK";

    private static final OppoSuperCasualSDK ourInstance = new OppoSuperCasualSDK();

    public static OppoSuperCasualSDK getInstance() {
        return ourInstance;
    }

    public void Init(String appId, Activity activity) {
        Log.i(TAG, "Init " + Arrays.asList(appId, activity));
    }

    public void Exit() {
        Log.i(TAG, "Exit");
    }

    public void JumpToLeisureSubject() {
        Log.i(TAG, "JumpToLeisureSubject");
    }
}
