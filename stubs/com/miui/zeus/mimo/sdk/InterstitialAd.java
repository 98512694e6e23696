// Stand-in for the Mimo interstitial ad (see MimoSdk): showing it reports the show.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    public interface InterstitialAdLoadListener {
        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClosed();

        void onRenderFail(int errorCode, String msg);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    public void loadAd(String adId, InterstitialAdLoadListener listener) {
        Log.i(TAG, "loadAd " + adId);
        String error = MimoSdk.loadError(adId);
        if (error != null) {
            listener.onAdLoadFailed(MimoSdk.LOAD_FAILED, error);
        } else {
            listener.onAdLoadSuccess();
        }
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        Log.i(TAG, "show");
        listener.onAdShow();
    }
}
