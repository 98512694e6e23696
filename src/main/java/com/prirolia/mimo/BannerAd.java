/*
 * Singleton that shows one banner ad at a time inside a frame layout laid over the game activity's
 * content. showBanner creates that container on first use, then resizes and positions it on every
 * call. It destroys any previous banner, loads a new one, and shows it into the container once the
 * load succeeds. hideBanner only hides the container. Dismissal is reported to the game as
 * "BannerClosed" through MimoAdWorker.callback. MimoAdWorker.Init must have set gameActivity
 * first.
 */
package com.prirolia.mimo;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class BannerAd {
    public static final String TAG = "AD-BannerActivity";
    /**
     * Created once and reused by every later showBanner call.
     */
    private FrameLayout mContainer;

    private static final BannerAd ourInstance = new BannerAd();

    public static BannerAd getInstance() {
        return ourInstance;
    }

    /**
     * Holds the current banner and is replaced on each showBanner call.
     */
    com.miui.zeus.mimo.sdk.BannerAd mBannerAd;

    private BannerAd() {
    }

    public void showBanner(String bannerId, int width, int height, int vertical) {
        // addContentView attaches the container only once. Later calls reuse it rather than
        // stacking another layer.
        if (mContainer == null) {
            mContainer = new FrameLayout(MimoAdWorker.gameActivity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            MimoAdWorker.gameActivity.addContentView(mContainer, params);
        }

        // These params replace the ones given to addContentView on every call.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        // 0 pins the banner to the top and 1 to the bottom. Any other value leaves gravity unset.
        switch (vertical) {
            // 上
            case 0:
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                break;
            // 下
            case 1:
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                break;
        }
        // Width and height overwrite the MATCH_PARENT and WRAP_CONTENT above, in pixels. For
        // example, showBanner(id, 1080, 160, 1) gives a 1080 by 160 box centred horizontally at
        // the bottom.
        params.height = height;
        params.width = width;
        mContainer.setLayoutParams(params);

        // Needed so the container shows again after hideBanner.
        mContainer.setVisibility(View.VISIBLE);

        // The old banner is destroyed first, so the container never holds two.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        mBannerAd = new com.miui.zeus.mimo.sdk.BannerAd();

        mBannerAd.loadAd(bannerId, new com.miui.zeus.mimo.sdk.BannerAd.BannerLoadListener() {

            @Override
            public void onBannerAdLoadSuccess() {
                // Reads the field when the callback fires. If showBanner ran again in the
                // meantime, that is the newer banner.
                mBannerAd.showAd(MimoAdWorker.gameActivity, mContainer, mBannerInteractionListener);
            }

            @Override
            public void onAdLoadFailed(int code, String msg) {
                Log.e(TAG, "errorCode " + code + " errorMsg " + msg);
            }
        });
    }

    public void hideBanner() {
        if (mContainer != null) {
            // INVISIBLE keeps the container's layout space and the current banner. The next
            // showBanner destroys that banner and loads a new one.
            mContainer.setVisibility(View.INVISIBLE);
        }
    }

    private com.miui.zeus.mimo.sdk.BannerAd.BannerInteractionListener mBannerInteractionListener = new com.miui.zeus.mimo.sdk.BannerAd.BannerInteractionListener() {
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdDismiss() {
            Log.d(TAG, "onAdDismiss");
            // Sends an empty argument list.
            MimoAdWorker.callback("BannerClosed",new ArrayList<Object>());
        }

        @Override
        public void onRenderSuccess() {
            Log.d(TAG, "onRenderSuccess");
        }

        @Override
        public void onRenderFail(int errorCode, String errorMsg) {
            Log.e(TAG, "onRenderFail errorCode " + errorCode + " errorMsg " + errorMsg);
        }
    };
}
