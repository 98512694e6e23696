/*
 * Singleton that loads an interstitial ad by id and shows it over MimoAdWorker.gameActivity as
 * soon as the load succeeds. The interaction listener reports each show to the game as
 * "InterstitialShow" through MimoAdWorker.callback. Every other event is only logged.
 */
package com.prirolia.mimo;

import android.util.Log;

import com.miui.zeus.mimo.sdk.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

public class Interstitial {

    public static final String TAG = "HorizonInterstitial";

    /**
     * The ad that showAd displays, normally the one set by the latest loadAd.
     */
    private InterstitialAd mInterstitialAd;
    private static final Interstitial ourInstance = new Interstitial();

    public static Interstitial getInstance() {
        return ourInstance;
    }

    private Interstitial() {
    }

    public void loadAd(String interstitialId) {
        // Each call replaces the field; a finished load puts its own ad back before showing it.
        final InterstitialAd interstitialAd = new InterstitialAd();
        mInterstitialAd = interstitialAd;

        mInterstitialAd.loadAd(interstitialId, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoadSuccess() {
                // Example: loadAd("a") then loadAd("b"). If "a" finishes first, the field is set
                // back to a, which is shown; when "b" finishes it is set and shown next.
                mInterstitialAd = interstitialAd;
                showAd();
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                Log.e(TAG, "onAdLoadFailed errorMsg=" + errorMsg);
            }
        });
    }

    /**
     * Shows whatever the field holds at that moment. Called directly rather than from the load
     * listener, that ad may not have finished loading.
     */
    public void showAd() {
        mInterstitialAd.show(MimoAdWorker.gameActivity, mInterstitialAdInteractionListener);
    }

    private InterstitialAd.InterstitialAdInteractionListener mInterstitialAdInteractionListener = new InterstitialAd.InterstitialAdInteractionListener() {
        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
            // The argument list holds a single empty-string element.
            MimoAdWorker.callback("InterstitialShow", new ArrayList<Object>(Arrays.asList("")));
        }

        @Override
        public void onAdClosed() {
            Log.e(TAG, "onAdClosed");
        }

        @Override
        public void onRenderFail(int errorCode, String msg) {
            Log.e(TAG, "onRenderFail");
        }

        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause");
        }

        @Override
        public void onVideoResume() {
            Log.e(TAG, "onVideoResume");
        }

        @Override
        public void onVideoEnd() {
            Log.e(TAG, "onVideoEnd");
        }
    };
}
