// Stand-in for the Mimo reward video ad (see MimoSdk): showing a loaded one reports its show, the
// reward the viewer earned, then its dismissal.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.util.Log;

public class RewardVideoAd {

    private static final String TAG = "RewardVideoAd";
    private boolean mLoaded;

    public interface RewardVideoLoadListener {
        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface RewardVideoInteractionListener {
        void onAdShow();

        void onReward();

        void onAdDismissed();
    }

    public void loadAd(String adId, RewardVideoLoadListener listener) {
        Log.i(TAG, "loadAd " + adId);
        String error = MimoSdk.loadError(adId);
        mLoaded = error == null;
        if (mLoaded) {
            listener.onAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(MimoSdk.LOAD_FAILED, error);
        }
    }

    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        Log.i(TAG, "showAd loaded=" + mLoaded);
        if (mLoaded) {
            listener.onAdShow();
            listener.onReward();
            listener.onAdDismissed();
        }
    }
}
