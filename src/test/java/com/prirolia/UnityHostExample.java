/*
 * play lists a game session's calls as named steps and hands each to step. step runs the call,
 * drains the main looper, and launches any activity the game started so that screen's own
 * lifecycle runs. It then prints only the new log lines whose tag is in STAND_INS and notes when
 * the process has been killed. The steps share the game field set by the first step and the
 * printed cursor into ShadowLog.
 */
package com.prirolia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import com.prirolia.ads.Manager;
import com.prirolia.marketmanager.MarketManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Plays Unity's part: starts the game under Robolectric, then makes a game's calls in a game's
 * order on the channel -Dplatform names (Mi when not given), printing after each what Unity
 * received and what reached the stand-ins.
 * Run: mvn -q test -Dtest=UnityHostExample -Dplatform=Mi
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /**
     * Tags whose messages are printed; anything else, such as Manager's own logging, stays out of
     * the output.
     */
    private static final Set<String> STAND_INS = new HashSet<>(Arrays.asList("Unity", "MimoSdk", "BannerAd",
            "InterstitialAd", "RewardVideoAd", "SplashAd", "MiCommplatform", "VivoMobileAdManager", "MobManager",
            "QHAdManager", "MZManager", "NGManager", "VivoUnion", "OppoGameSDK", "HWManager", "OppoSuperCasualSDK",
            "QHGameManager", "YYBGameManager", "MZApplication", "YYBMainApplication", "NGame"));

    /**
     * Number of log entries already looked at. ShadowLog.getLogs returns the whole log each time,
     * so if the log held 12 entries after one step and 15 after the next, only entries 12 to 14
     * are printed for the second step.
     */
    private int printed;
    private Activity game;

    @Test
    public void play() {
        final String platform = System.getProperty("platform", "Mi");
        // The lambda assigns game inside run, before step reads it through shadowOf(game).
        step("Android starts MiApplication and MiMainActivity", () -> game = Game.start());
        step("MarketManager.Init", () -> MarketManager.Init(platform, "app-id", "app-key"));
        step("MarketManager.MiCallRequestPermission", () -> {
            MarketManager.MiCallRequestPermission(platform);
            ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
            // Null when the call asked for no permissions, and then there is nothing to answer.
            if (request != null) {
                // The player allows every permission asked for.
                shadowOf(game.getApplication()).grantPermissions(request.requestedPermissions);
                // One result per requested permission, matched by index, as
                // onRequestPermissionsResult expects.
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                game.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
        });
        step("Manager.init", () -> Manager.init(platform, "ads-app-id"));
        step("Manager.showBannerAd", () -> Manager.showBannerAd("banner-id", 720, 120, 1));
        step("Manager.showInterstitialAd", () -> Manager.showInterstitialAd("interstitial-id"));
        step("Manager.loadRewardAd", () -> Manager.loadRewardAd("reward-id", 1));
        step("Manager.showRewardAd", () -> Manager.showRewardAd("reward-id", 1));
        step("Manager.showSplashAd", () -> Manager.showSplashAd("splash-id", "title", "content", 0));
        step("Manager.hideBannerAd", Manager::hideBannerAd);
        step("MarketManager.Exit", MarketManager::Exit);
    }

    private void step(String call, Runnable run) {
        System.out.println("> " + call);
        run.run();
        Game.idle();
        // Taking the next started intent consumes it, so each started activity is launched only
        // once.
        Intent started = shadowOf(game).getNextStartedActivity();
        // Only an explicit intent can be handed to Game.launch; others are skipped.
        if (started != null && started.getComponent() != null) {
            System.out.println("  Android starts " + started.getComponent().getClassName());
            Game.launch(started);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : logs.subList(printed, logs.size())) {
            if (STAND_INS.contains(item.tag)) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
        printed = logs.size();
        if (ShadowProcess.wasKilled(Process.myPid())) {
            System.out.println("  Android: the process has ended");
        }
    }
}
