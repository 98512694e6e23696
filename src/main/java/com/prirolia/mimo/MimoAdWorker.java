/*
 * Static entry point for the game's ad calls. Init stores the game activity and callback and
 * starts the ad SDK. The other methods store ids in static fields or forward to the banner,
 * interstitial and reward video singletons and to the splash activities. Those classes read
 * gameActivity and the stored ids from here, so Init must run before any other call. callback is
 * the one path back to the game for ad events.
 */
package com.prirolia.mimo;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.prirolia.adscallback.AdsCallback;

import java.util.List;

public class MimoAdWorker {

    public static final String TAG = "MimoAdWorker";

    public static Activity gameActivity;
    /**
     * Stays null until Init. Until then, callback drops every event.
     */
    private static AdsCallback adsCallback;

    public static String gameSplashId;
    public static String splashTitle;
    public static String splashDesc;
    public static String gameRewardVideoPortraitId;
    public static String gameRewardVideoLandscapeId;

    public static void Init(Activity unityActivity, AdsCallback adsCallback, String appKey) {
        MimoAdWorker.adsCallback = adsCallback;
        gameActivity = unityActivity;
        // The SDK is initialised with the game activity as its context.
        MimoSdk.init(gameActivity);
    }

    public static void showSplashAd(String gameSplashId, String splashTitle, String splashDesc, int Vertical) {
        // The ids are stored before the activity starts, because the splash activity reads
        // gameSplashId in its onCreate.
        MimoAdWorker.gameSplashId = gameSplashId;
        MimoAdWorker.splashTitle = splashTitle;
        MimoAdWorker.splashDesc = splashDesc;
        // 1 starts the portrait splash activity, any other value the landscape one.
        if (Vertical == 1) {
            gameActivity.startActivity(new Intent(gameActivity, VerticalSplashAdActivity.class));
        } else {
            gameActivity.startActivity(new Intent(gameActivity, HorizonSplashAdActivity.class));
        }
    }

    public static void loadInterstitialAd(String adId) {
        Interstitial.getInstance().loadAd(adId);
    }

    public static void loadRewardVideo(String portraitId,int Vertical) {
        // Only the portrait id is stored here. Vertical is passed on to RewardVideo.
        gameRewardVideoPortraitId = portraitId;
        Log.e("mimo","showRewardVideo"+portraitId);
        RewardVideo.getInstance().loadAd(portraitId,Vertical);
    }

    public static void showRewardVideo() {
        RewardVideo.getInstance().showAd();
    }

    public static void showBanner(String bannerId, int width, int height, int vertical) {
        Log.d("mimo", "showBanner"+bannerId);
        BannerAd.getInstance().showBanner(bannerId, width, height, vertical);
    }

    public static void hideBanner() {
        BannerAd.getInstance().hideBanner();
    }

    /**
     * Events sent before Init, or when Init was given a null callback, are dropped silently.
     */
    public static void callback(String msg, List<Object> args) {
        if (adsCallback != null) {
            adsCallback.callback(msg, args);
        }
    }

}
