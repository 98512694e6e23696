// Stand-in for the YYB channel's sign-in module, whose service can't be had here: it logs each
// call it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.yybgame;

import android.util.Log;

public class YYBMainApplication {

    private static final String TAG = "YYBMainApplication";

    public static void staticLoginByType(int type) {
        Log.i(TAG, "staticLoginByType " + type);
    }
}
