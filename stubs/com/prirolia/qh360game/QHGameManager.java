// Stand-in for the 360 channel's store and sign-in module, whose service can't be had here: it logs each
// call it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.qh360game;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class QHGameManager {

    private static final String TAG = "QHGameManager";

    private static final QHGameManager ourInstance = new QHGameManager();

    public static QHGameManager getInstance() {
        return ourInstance;
    }

    public void Init(String appId, Activity activity) {
        Log.i(TAG, "Init " + Arrays.asList(appId, activity));
    }

    public void Exit() {
        Log.i(TAG, "Exit");
    }
}
