// Stand-in for the 360 channel's ad module, whose ad service can't be had here: it logs each call
// it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.qh360ad;

import android.app.Activity;
import android.util.Log;

import com.prirolia.adscallback.AdsCallback;

import java.util.Arrays;

public class QHAdManager {

    private static final String TAG = "QHAdManager";

    public static void Init(Activity activity, AdsCallback callback, String appId) {
        Log.i(TAG, "Init " + Arrays.asList(activity, callback, appId));
    }

    public static void showSplashAd(String splashId, String title, String content, int orientation) {
        Log.i(TAG, "showSplashAd " + Arrays.asList(splashId, title, content, orientation));
    }

    public static void loadRewardVideo(String placeId) {
        Log.i(TAG, "loadRewardVideo " + placeId);
    }

    public static void showRewardVideo() {
        Log.i(TAG, "showRewardVideo");
    }

    public static void showInterstitialAd(String placeId) {
        Log.i(TAG, "showInterstitialAd " + placeId);
    }

    public static void showBanner(String placeId, int width, int height, int location) {
        Log.i(TAG, "showBanner " + Arrays.asList(placeId, width, height, location));
    }

    public static void hideBanner() {
        Log.i(TAG, "hideBanner");
    }
}
