/*
 * Drives one reward-video placement for the game. loadAd records the placement id and starts
 * loading a new RewardVideoAd; it only logs whether the load succeeded. showAd plays that ad on
 * MimoAdWorker.gameActivity through one listener shared by every show. Only that listener's
 * onReward reaches the game, as "RewardVideoComplete", through MimoAdWorker.callback.
 */
package com.prirolia.mimo;

import android.util.Log;

import com.miui.zeus.mimo.sdk.RewardVideoAd;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Singleton. loadAd keeps the most recent reward video, and showAd shows it.
 */
public class RewardVideo {

    public static final String TAG = "RewardVideo";

    private RewardVideoAd mRewardVideoAd;
    /**
     * Set by loadAd and read in onReward, so the reward always names the placement of the latest
     * load, because showAd takes no id.
     */
    private String mAdId;
    private static final RewardVideo ourInstance = new RewardVideo();

    public static RewardVideo getInstance() {
        return ourInstance;
    }

    private RewardVideo() {
    }

    public void loadAd(String adId, int vertical) {
        Log.d(TAG, "loadAd " + adId + " vertical " + vertical);
        mAdId = adId;
        // Each call replaces the previous ad object, so showAd uses the last one requested,
        // whether or not its load succeeded.
        mRewardVideoAd = new RewardVideoAd();

        mRewardVideoAd.loadAd(adId, new RewardVideoAd.RewardVideoLoadListener() {
            @Override
            public void onAdLoadSuccess() {
                Log.d(TAG, "onAdLoadSuccess");
            }

            @Override
            public void onAdLoadFailed(int errorCode, String errorMsg) {
                // A failed load is only logged here, so the game hears nothing until a later show
                // yields a reward.
                Log.e(TAG, "onAdLoadFailed errorMsg=" + errorMsg);
            }
        });
    }

    public void showAd() {
        // loadAd must have run first, otherwise mRewardVideoAd is null here.
        mRewardVideoAd.showAd(MimoAdWorker.gameActivity, mRewardVideoInteractionListener);
    }

    private RewardVideoAd.RewardVideoInteractionListener mRewardVideoInteractionListener = new RewardVideoAd.RewardVideoInteractionListener() {
        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onReward() {
            Log.e(TAG, "onReward");
            // Tells the game the reward was earned, with a one-element list holding the placement id.
            MimoAdWorker.callback("RewardVideoComplete", new ArrayList<Object>(Arrays.asList(mAdId)));
        }

        @Override
        public void onAdDismissed() {
            Log.e(TAG, "onAdDismissed");
        }
    };
}
