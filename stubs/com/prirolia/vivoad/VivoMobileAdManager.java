// Stand-in for the Vivo channel's ad module, whose ad service can't be had here: it logs each call
// it receives, with its arguments, under its class name, and does nothing more.
package com.prirolia.vivoad;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import com.prirolia.adscallback.AdsCallback;

import java.util.Arrays;

public class VivoMobileAdManager {

    private static final String TAG = "VivoMobileAdManager";

    public static void init(Activity activity, AdsCallback callback, String appId) throws PackageManager.NameNotFoundException {
        Log.i(TAG, "init " + Arrays.asList(activity, callback, appId));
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

    public static void loadInterstitialAd(String placeId) {
        Log.i(TAG, "loadInterstitialAd " + placeId);
    }

    public static void showBanner(String placeId, int width, int height, int location) {
        Log.i(TAG, "showBanner " + Arrays.asList(placeId, width, height, location));
    }

    public static void hideBanner() {
        Log.i(TAG, "hideBanner");
    }
}
