/*
 * Each test starts the game, runs Manager.init for "Mi" and drains the main looper, because the ad
 * calls post their work there. Results are read from three places: the views the ad classes add to
 * the screen, the activity the game starts, and the "Unity" log. Each message in that log is this
 * prefix followed by a JSON body of methodName and paramList.
 */
package com.prirolia.mimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirolia.Game;
import com.prirolia.ads.Manager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The Mi ads, called through Manager as Unity calls it. */
@RunWith(RobolectricTestRunner.class)
public class MimoAdsTest {

    /**
     * Prefix of every message logged under "Unity"; the JSON body follows the space.
     */
    private static final String TO_UNITY = "PriroliaAdsGameObject.OnJavaCallback ";

    private Activity game;

    @Before
    public void startGameAndAds() {
        game = Game.start();
        Manager.init("Mi", "mi-ads-app");
        Game.idle();
    }

    @Test
    public void initStartsMimoOnTheGameActivityAndRejectsUnknownChannels() {
        assertEquals(Collections.singletonList("init " + game.getClass().getName()), Game.logged("MimoSdk"));
        // Channel names must match exactly; "Xiaomi" is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> Manager.init("Xiaomi", "mi-ads-app"));
    }

    // The only test that shows banners: BannerAd keeps its container on the first game activity.
    @Test
    public void bannerIsLaidOverTheGamePinnedWhereAskedAndTellsUnityWhenClosed() {
        Manager.showBannerAd("banner-1", 720, 120, 1);
        Game.idle();
        ViewGroup content = game.findViewById(android.R.id.content);
        // The banner container is the last view added to the content frame.
        FrameLayout container = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Width and height pass through unchanged, and location 1 pins the banner to the bottom
        // centre.
        assertEquals(Arrays.asList(720, 120, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM),
                Arrays.asList(params.width, params.height, params.gravity));
        assertEquals(1, container.getChildCount());

        // Location 0 moves the same container to the top centre. It still has one child, so the
        // earlier ad was replaced, not stacked.
        Manager.showBannerAd("banner-1", 720, 120, 0);
        Game.idle();
        params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params.gravity);
        assertEquals(1, container.getChildCount());

        // In these tests a click on the ad view removes it and counts as the viewer closing it,
        // which reaches Unity as BannerClosed with an empty paramList.
        container.getChildAt(0).performClick();
        assertEquals(Collections.singletonList(TO_UNITY + "{\"methodName\":\"BannerClosed\",\"paramList\":[]}"),
                Game.logged("Unity"));

        Manager.hideBannerAd();
        Game.idle();
        // Hiding leaves the container in place and only makes it INVISIBLE.
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoadedAndTellsUnity() {
        Manager.showInterstitialAd("interstitial-1");
        Game.idle();
        assertEquals(Collections.singletonList(TO_UNITY + "{\"methodName\":\"InterstitialShow\",\"paramList\":[\"\"]}"),
                Game.logged("Unity"));
    }

    @Test
    public void rewardVideoLoadedThenShownTellsUnityTheReward() {
        Manager.loadRewardAd("reward-1", 1);
        Game.idle();
        // Loading alone tells Unity nothing; only the earned reward does.
        assertTrue(Game.logged("Unity").isEmpty());
        Manager.showRewardAd("reward-1", 1);
        Game.idle();
        assertEquals(Collections.singletonList(
                TO_UNITY + "{\"methodName\":\"RewardVideoComplete\",\"paramList\":[\"reward-1\"]}"),
                Game.logged("Unity"));
    }

    @Test
    public void splashOpensByOrientationHoldsBackWhileShownAndReturnsToTheGame() {
        // Orientation 1 opens the vertical splash screen; the next test shows that 0 opens the
        // horizontal one.
        HorizonSplashAdActivity splash = openSplash("splash-1", 1, VerticalSplashAdActivity.class);
        ViewGroup container = splash.findViewById(R.id.splash_ad_container);
        assertEquals(1, container.getChildCount());
        // While the ad is on screen, Back is consumed on both down and up and does not close the
        // splash.
        assertTrue(pressBack(splash));
        assertFalse(splash.isFinishing());

        container.getChildAt(0).performClick();
        // Closing the ad starts the game activity again and finishes the splash.
        assertEquals(game.getClass().getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashThatFailsToLoadIsHiddenAndBackWorksAgain() {
        // An empty id fails to load, so the container is set GONE.
        HorizonSplashAdActivity splash = openSplash("", 0, HorizonSplashAdActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.splash_ad_container).getVisibility());
        pressBack(splash);
        assertTrue(splash.isFinishing());
    }

    private HorizonSplashAdActivity openSplash(String id, int orientation, Class<? extends HorizonSplashAdActivity> screen) {
        Manager.showSplashAd(id, "title", "content", orientation);
        Game.idle();
        // Robolectric only records started activities, so the intent is read back and built into
        // its screen by hand. Setup runs that screen's lifecycle, which loads the ad.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static boolean pressBack(Activity activity) {
        boolean down = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The up event is the left operand, so it is always dispatched even if down went
        // unhandled. The result is true only when both were consumed.
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) && down;
    }
}
