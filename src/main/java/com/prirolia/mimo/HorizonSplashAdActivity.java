/*
 * Loads a splash ad into a container from its layout, using the id in MimoAdWorker.gameSplashId,
 * and shows it. When the ad is dismissed, it starts the game activity's class and finishes itself.
 * If loading or rendering fails, it only hides the container and this activity stays open. The
 * back key is swallowed while the container is visible, and the ad is destroyed along with the
 * activity.
 */
package com.prirolia.mimo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.SplashAd;

public class HorizonSplashAdActivity extends Activity {

    private static final String TAG = "HorizonSplashAdActivity";
    private SplashAd mSplashAd;
    private ViewGroup mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashad);

        mContainer = findViewById(R.id.splash_ad_container);
        mSplashAd = new SplashAd();
        // gameSplashId must be set before this activity starts. MimoAdWorker.showSplashAd sets it
        // just before launching.
        mSplashAd.loadAndShow(mContainer,MimoAdWorker.gameSplashId,mSplashAdListener);
    }

    private SplashAd.SplashAdListener mSplashAdListener
            = new SplashAd.SplashAdListener(){

        @Override
        public void onAdLoaded() {
            Log.e(TAG, "onAdLoaded");
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdDismissed() {
            Log.e(TAG, "onAdDismissed");
            next();
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMessage) {
            Log.e(TAG, "onAdLoadFailed errorCode=" + errorCode + ",errorMessage=" + errorMessage);
            // Once the container is hidden, the back key works again, because dispatchKeyEvent
            // blocks it only while the container is visible.
            dismissContainer();
        }

        @Override
        public void onAdRenderFailed() {
            Log.e(TAG, "onAdRenderFailed");
            dismissContainer();
        }
    };

    private void dismissContainer() {
        // Posted to the UI thread, so the view change happens there whatever thread the listener
        // runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContainer.setVisibility(View.GONE);
            }
        });
    }

    private void next() {
        // Launches by the class of the activity stored by MimoAdWorker.Init. finish then removes
        // the splash from the back stack.
        startActivity(new Intent(this, MimoAdWorker.gameActivity.getClass()));
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key while the ad is showing. GONE or INVISIBLE fall
            // through to normal handling.
            if (mContainer.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // An exception from super.onDestroy or from destroying the ad is logged instead of
        // propagating.
        try {
            super.onDestroy();
            if (mSplashAd != null) {
                mSplashAd.destroy();
            }
        } catch (Exception e) {
            Log.e(TAG, "onDestroy Exception:" + e.getMessage());
        }
    }
}
