/*
 * Each test starts the game, runs MarketManager.Init for "Mi", then clears the log. The
 * "MiCommplatform" tag therefore holds only what that test's own calls produce. Permissions,
 * consent, login and exit are driven through Robolectric shadows. Each path is judged by that log,
 * by any permission request the activity made, and by whether the process was killed.
 */
package com.prirolia.migamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Process;

import com.prirolia.Game;
import com.prirolia.marketmanager.MarketManager;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * The Mi game-center calls. MiMainActivity only ever adds to its list of missing permissions, so
 * the case with all of them granted runs first (methods in name order).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MiGameCenterTest {

    /**
     * Logged calls name the activity they were given by its class, so "miLogin" followed by this
     * name shows the call ran on the game activity.
     */
    private static final String GAME = MiMainActivity.class.getName();

    private Activity game;

    @Before
    public void startGameCenter() {
        game = Game.start();
        MarketManager.Init("Mi", "mi-app", "mi-key");
        // Drops Init's own logging so each test's assertions start from an empty log.
        ShadowLog.clear();
    }

    @Test
    public void appStartsTheGameCenterWithTheManifestIdsAndNeedsANetwork() {
        MiApplication app = (MiApplication) RuntimeEnvironment.getApplication();
        // A second onCreate by hand, first with Robolectric's default network, which lets it reach
        // Init and keeps the process alive.
        app.onCreate();
        assertEquals(Collections.singletonList("Init appId=placeholder-MiAppId-from-Xiaomi"), Game.logged("MiCommplatform"));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // With no active network, onCreate shows the toast below and kills the process.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.onCreate();
        assertEquals("请连接网络", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void permissionsAllGrantedGoStraightToConsentAndLogin() {
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.INTERNET);
        MarketManager.MiCallRequestPermission("Mi");
        // No request is made when all four permissions are already granted; consent and login
        // follow at once.
        assertNull(shadowOf(game).getLastRequestedPermission());
        assertEquals(Arrays.asList("onUserAgreed " + GAME, "miLogin " + GAME), Game.logged("MiCommplatform"));
    }

    @Test
    public void permissionsMissingAreAskedForAndEvenADenialLeadsToLogin() {
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MarketManager.MiCallRequestPermission("Mi");
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        // Only the two permissions not yet granted are asked for, in this order.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET),
                Arrays.asList(request.requestedPermissions));
        // Nothing reaches the game center while the request is unanswered.
        assertTrue(Game.logged("MiCommplatform").isEmpty());

        game.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("onUserAgreed " + GAME, "miLogin " + GAME), Game.logged("MiCommplatform"));
    }

    @Test
    public void loginGoesThroughTheKeptActivityAndAFailureOrCancelStartsNoNewLogin() {
        // The call gets a fresh blank Activity, yet the log names MiMainActivity, so login runs on
        // the kept game activity and not on the argument.
        MiApplication.StaticLogin(Robolectric.buildActivity(Activity.class).get());
        assertEquals(Collections.singletonList("miLogin " + GAME), Game.logged("MiCommplatform"));

        // Neither result code starts another login: the log still holds the single miLogin from
        // above.
        MiGameSdk.getInstance().finishLoginProcess(-18006, null);
        assertEquals(1, Game.logged("MiCommplatform").size());
        MiGameSdk.getInstance().finishLoginProcess(-102, null);
        assertEquals(1, Game.logged("MiCommplatform").size());
    }

    @Test
    public void privacyDeclinedEndsTheProcessWithoutConsent() {
        MiApplication.StaticRunPrivacyAgreement(game, false);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(Game.logged("MiCommplatform").isEmpty());
    }

    @Test
    public void exitEndsTheProcessOnceConfirmed() {
        MarketManager.Exit();
        assertEquals(Collections.singletonList("miAppExit " + GAME), Game.logged("MiCommplatform"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
