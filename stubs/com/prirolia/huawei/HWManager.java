// Stand-in for the HUAWEI channel's store and sign-in module, whose service can't be had here: it logs each
// call it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.huawei;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class HWManager {

    private static final String TAG = "HWManager";

    private static final HWManager ourInstance = new HWManager();

    public static HWManager getInstance() {
        return ourInstance;
    }

    public void Init(String appId, Activity activity) {
        Log.i(TAG, "Init " + Arrays.asList(appId, activity));
    }
}
