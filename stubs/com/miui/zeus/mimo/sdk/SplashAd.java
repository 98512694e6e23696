// Stand-in for the Mimo splash ad (see MimoSdk): a green "Ad" view in the container handed in.
package com.miui.zeus.mimo.sdk;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {

    private static final String TAG = "SplashAd";
    private View mAd;

    public interface SplashAdListener {
        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdLoadFailed(int errorCode, String errorMessage);

        void onAdRenderFailed();
    }

    public void loadAndShow(ViewGroup container, String adId, final SplashAdListener listener) {
        Log.i(TAG, "loadAndShow " + adId);
        String error = MimoSdk.loadError(adId);
        if (error != null) {
            listener.onAdLoadFailed(MimoSdk.LOAD_FAILED, error);
            return;
        }
        listener.onAdLoaded();
        mAd = MimoSdk.show(container, 0xFF2E7D32, new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        });
        listener.onAdShow();
    }

    public void destroy() {
        Log.i(TAG, "destroy");
        MimoSdk.remove(mAd);
    }
}
