/*
 * Routes ad requests from Unity to the one vendor ad manager chosen at start-up. init stores the
 * Unity activity and parses the platform name into currentPlatform, and every later method reads
 * both. Each call builds a Handler on the activity's main looper and posts a Runnable whose switch
 * forwards the request to the matching vendor class. Calls therefore return at once, and the
 * vendor work runs later on the main thread in the order the calls were posted. init must come
 * first: otherwise gameActivity is null and building the Handler throws, or currentPlatform is
 * null and the switch throws.
 */
package com.prirolia.ads;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.prirolia.meizuad.MZManager;
import com.prirolia.mimo.MimoAdWorker;
import com.prirolia.ninegame.NGManager;
import com.prirolia.oppomob.activity.MobManager;
import com.prirolia.qh360ad.QHAdManager;
import com.prirolia.vivoad.VivoMobileAdManager;

public class Manager {

    /**
     * These are the platform names init accepts, and the string must match a constant exactly,
     * case included. None, Toutiao and HUAWEI have no case in any switch below, so choosing them
     * makes every call do nothing.
     */
    enum AdsPlatform{
        None,
        Toutiao,
        Vivo,
        Oppo,
        HUAWEI,
        Mi,
        QH360,
        MEIZU,
        NGame

    };

    //广告平台
    public static AdsPlatform currentPlatform;


    /**
     * Its main looper is used by every post, and it is handed to the vendor init calls; it is set
     * by init or setGameActivity.
     */
    public static Activity gameActivity;

    /**
     * adsAppId is final because the posted Runnable captures it. valueOf throws
     * IllegalArgumentException for an unknown name before anything is posted, but gameActivity has
     * already been replaced by then.
     */
    public  static void init(String _adsPlatform,final String adsAppId){

        Log.e("Ads", _adsPlatform+" is " + adsAppId);

        gameActivity = UnityPlayer.currentActivity;
        currentPlatform = AdsPlatform.valueOf(_adsPlatform);

        Log.e("Ads666", currentPlatform.toString());
        // Posting here, instead of calling directly, means vendor initialisation runs on the main
        // thread even when Unity calls from another thread; any load or show posted after this
        // runs after it.
        Handler mainHandler = new Handler(gameActivity.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                // The platform is read when the Runnable runs, not when init was called, so an
                // init that changes currentPlatform before this runs redirects it.
                switch (currentPlatform){
                    case Vivo:
                        // Only the Vivo init declares PackageManager.NameNotFoundException; it is
                        // printed and not rethrown.
                        try {
                            // Each vendor init gets a fresh Callback, the AdsCallback that sends
                            // its events to Unity as JSON.
                            VivoMobileAdManager.init(gameActivity,new Callback(),adsAppId);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    case Oppo:
                        MobManager.init(gameActivity,new Callback(),adsAppId);
                        break;
                    case Mi:
                        MimoAdWorker.Init(gameActivity,new Callback(),adsAppId);
                        break;
                    case QH360:
                        QHAdManager.Init(gameActivity,new Callback(),adsAppId);
                        break;
                    case MEIZU:
                        MZManager.init(gameActivity,new Callback(),adsAppId);
                        break;
                    case NGame:
                        NGManager.init(gameActivity,new Callback(),adsAppId);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Replaces the activity whose looper later posts use; a following init overwrites it again
     * with UnityPlayer.currentActivity.
     */
    public static void setGameActivity(Activity _gameActivity){
        gameActivity = _gameActivity;
    }

    /**
     * Every vendor receives the same four arguments unchanged; orientation is passed through as a
     * plain int, and its meaning is left to each vendor manager.
     */
    public static void showSplashAd(final String splashId, final String splashTitle,final String content,final int orientation)
    {
        Handler mainHandler = new Handler(gameActivity.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (currentPlatform){
                    case Vivo:
                        VivoMobileAdManager.showSplashAd(splashId,splashTitle,content,orientation);
                        break;
                    case Oppo:
                        MobManager.showSplashAd(splashId,splashTitle,content,orientation);
                        break;
                    case Mi:
                        MimoAdWorker.showSplashAd(splashId,splashTitle,content,orientation);
                        break;
                    case QH360:
                        QHAdManager.showSplashAd(splashId,splashTitle,content,orientation);
                        break;
                    case MEIZU:
                        MZManager.showSplashAd(splashId,splashTitle,content,orientation);
                        break;
                    case NGame:
                        NGManager.showSplashAd(splashId,splashTitle,content,orientation);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Only the Mi manager takes orientation; the others get just cpPlaceId. Because posts run in
     * order, a showRewardAd called after this reaches the vendor after the load request.
     */
    public static void loadRewardAd(final String cpPlaceId,final int orientation)
    {
        Log.e("Ads", "begin to loadRewardAd");
        Handler mainHandler = new Handler(gameActivity.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                Log.e("Ads", currentPlatform.toString());

                switch (currentPlatform){
                    case Vivo:
                        VivoMobileAdManager.loadRewardVideo(cpPlaceId);
                        break;
                    case Oppo:
                        MobManager.loadRewardVideo(cpPlaceId);
                        break;
                    case Mi:
                        MimoAdWorker.loadRewardVideo(cpPlaceId,orientation);
                        break;
                    case QH360:
                        QHAdManager.loadRewardVideo(cpPlaceId);
                        break;
                    case MEIZU:
                        MZManager.loadRewardVideo(cpPlaceId);
                        break;
                    case NGame:
                        NGManager.loadRewardVideo(cpPlaceId);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * cpPlaceId and orientation are only logged here, and every vendor show call takes no
     * arguments, so which ad plays is decided inside the vendor manager. currentPlatform is
     * dereferenced before posting, so a null platform throws on the caller's thread.
     */
    public static void showRewardAd(final String cpPlaceId,final int orientation)
    {
        Log.e("Ads", "ShowRewardAd"+cpPlaceId);
        Log.e("Ads", "currentPlatform is :" + currentPlatform.toString());
        Handler mainHandler = new Handler(gameActivity.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (currentPlatform){
                    case Vivo:
                        VivoMobileAdManager.showRewardVideo();
                        break;
                    case Oppo:
                        MobManager.showRewardVideo();
                        break;
                    case Mi:
                        MimoAdWorker.showRewardVideo();
                        break;
                    case QH360:
                        QHAdManager.showRewardVideo();
                        break;
                    case MEIZU:
                        MZManager.showRewardVideo();
                        break;
                    case NGame:
                        NGManager.showRewardVideo();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Vivo, Oppo and Mi are sent to loadInterstitialAd, while QH360, MEIZU and NGame are sent to
     * showInterstitialAd; whether the first three also display the ad is up to those managers.
     * Like showRewardAd, this dereferences currentPlatform before posting.
     */
    public  static void showInterstitialAd(final String cpPlaceId)
    {
        Log.e("Ads", "showInterstitialAd"+cpPlaceId);
        Log.e("Ads1", currentPlatform.toString());
        Handler mainHandler = new Handler(gameActivity.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.e("Ads2", currentPlatform.toString());
                switch (currentPlatform){
                    case Vivo:
                        VivoMobileAdManager.loadInterstitialAd(cpPlaceId);
                        break;
                    case Oppo:
                        MobManager.loadInterstitialAd(cpPlaceId);
                        break;
                    case Mi:
                        MimoAdWorker.loadInterstitialAd(cpPlaceId);
                        break;
                    case QH360:
                        QHAdManager.showInterstitialAd(cpPlaceId);
                        break;
                    case MEIZU:
                        MZManager.showInterstitialAd(cpPlaceId);
                        break;
                    case NGame:
                        NGManager.showInterstitialAd(cpPlaceId);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * width, height and location are forwarded unchanged to every vendor; their units and the
     * meaning of location are defined by the vendor managers.
     */
    public static void showBannerAd(final String cpPlaceId,final int width,final int height,final int location){

        Log.d("Ads", "ShowBannerAd"+cpPlaceId);
        Handler mainHandler = new Handler(gameActivity.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (currentPlatform){
                    case Vivo:
                        VivoMobileAdManager.showBanner(cpPlaceId,width,height,location);
                        break;
                    case Oppo:
                        MobManager.showBanner(cpPlaceId,width,height,location);
                        break;
                    case Mi:
                        MimoAdWorker.showBanner(cpPlaceId,width,height,location);
                        break;
                    case QH360:
                        QHAdManager.showBanner(cpPlaceId,width,height,location);
                        break;
                    case MEIZU:
                        MZManager.showBanner(cpPlaceId,width,height,location);
                        break;
                    case NGame:
                        NGManager.showBanner(cpPlaceId,width,height,location);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * No place id is passed, so which banner goes away is up to the vendor manager.
     */
    public static void hideBannerAd()
    {
        Handler mainHandler = new Handler(gameActivity.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                switch (currentPlatform){
                    case Vivo:
                        VivoMobileAdManager.hideBanner();
                        break;
                    case Oppo:
                        MobManager.hideBanner();
                        break;
                    case Mi:
                        MimoAdWorker.hideBanner();
                        break;
                    case QH360:
                        QHAdManager.hideBanner();
                        break;
                    case MEIZU:
                        MZManager.hideBanner();
                        break;
                    case NGame:
                        NGManager.hideBanner();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public static void showFullScreenVideo(final String cpPlaceId,final int orientation)
    {
        Handler mainHandler = new Handler(gameActivity.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                switch (currentPlatform){
                    case Vivo:
                        break;
                    case Oppo:
                        break;
                    case Mi:
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
