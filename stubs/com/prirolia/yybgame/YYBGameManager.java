// Stand-in for the YYB channel's store and sign-in module, whose service can't be had here: it logs each
// call it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.yybgame;

import android.app.Activity;
import android.util.Log;

import com.prirolia.marketmanager.GamesCallback;

import java.util.Arrays;

public class YYBGameManager {

    private static final String TAG = "YYBGameManager";

    private static final YYBGameManager ourInstance = new YYBGameManager();

    public static YYBGameManager getInstance() {
        return ourInstance;
    }

    public void Init(Activity activity, GamesCallback callback) {
        Log.i(TAG, "Init " + Arrays.asList(activity, callback));
    }

    public void Exit() {
        Log.i(TAG, "Exit");
    }
}
