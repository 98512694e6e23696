// Stand-in for the Mimo banner ad (see MimoSdk): a blue "Ad" view in the container handed in.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class BannerAd {

    private static final String TAG = "BannerAd";
    private View mAd;

    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int code, String msg);
    }

    public interface BannerInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdDismiss();

        void onRenderSuccess();

        void onRenderFail(int errorCode, String errorMsg);
    }

    public void loadAd(String adId, BannerLoadListener listener) {
        Log.i(TAG, "loadAd " + adId);
        String error = MimoSdk.loadError(adId);
        if (error != null) {
            listener.onAdLoadFailed(MimoSdk.LOAD_FAILED, error);
        } else {
            listener.onBannerAdLoadSuccess();
        }
    }

    public void showAd(Activity activity, ViewGroup container, final BannerInteractionListener listener) {
        Log.i(TAG, "showAd");
        mAd = MimoSdk.show(container, 0xFF1565C0, new Runnable() {
            @Override
            public void run() {
                listener.onAdDismiss();
            }
        });
        listener.onRenderSuccess();
        listener.onAdShow();
    }

    public void destroy() {
        Log.i(TAG, "destroy");
        MimoSdk.remove(mAd);
    }
}
