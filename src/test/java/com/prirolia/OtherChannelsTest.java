/*
 * Calls Manager and MarketManager under channel names other than "Mi". Each module logs every call
 * it gets under its class name, and the test checks which calls arrived and with what arguments.
 * It then switches to "None" and checks that only Manager's and MarketManager's own tags wrote
 * anything.
 */
package com.prirolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirolia.ads.Manager;
import com.prirolia.marketmanager.MarketManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;

/** The channels other than Mi reach their own modules; None reaches none. */
@RunWith(RobolectricTestRunner.class)
public class OtherChannelsTest {

    @Test
    public void eachCallReachesTheNamedChannelsModuleAndNoneReachesNoModule() {
        // Modules log the activity argument through toString, so the expected strings are built
        // from the same text.
        String game = Game.start().toString();
        Manager.init("Vivo", "vivo-ads");
        makeEveryAdCall();
        // loadInterstitialAd is what showInterstitialAd reaches, and showRewardVideo carries no
        // id, unlike loadRewardVideo.
        assertEquals(Arrays.asList("init [" + game + ", com.prirolia.ads.Callback, vivo-ads]",
                        "showBanner [banner, 720, 120, 1]", "loadInterstitialAd interstitial", "loadRewardVideo reward",
                        "showRewardVideo", "showSplashAd [splash, title, content, 0]", "hideBanner"),
                Arrays.asList(String.join("\n", Game.logged("VivoMobileAdManager"))
                        .replaceAll("Callback@\\p{XDigit}+", "Callback").split("\n")));

        MarketManager.Init("Vivo", "vivo-store", "key");
        MarketManager.Exit();
        assertEquals(Arrays.asList("Init [vivo-store, " + game + "]", "Exit"), Game.logged("VivoUnion"));
        MarketManager.Init("OppoSuperCasual", "oppo-casual", "key");
        MarketManager.JumpToLeisureSubject();
        assertEquals(Arrays.asList("Init [oppo-casual, " + game + "]", "JumpToLeisureSubject"),
                Game.logged("OppoSuperCasualSDK"));
        // This call reaches YYBMainApplication even though the last Init named "OppoSuperCasual",
        // so it is routed regardless of the Init channel.
        MarketManager.YYBaoLogin_WxOrQQ(2);
        assertEquals(Arrays.asList("staticLoginByType 2"), Game.logged("YYBMainApplication"));

        // Cleared so that the tag check below sees only what the "None" calls log.
        ShadowLog.clear();
        Manager.init("None", "none");
        makeEveryAdCall();
        MarketManager.Init("None", "none", "none");
        MarketManager.Exit();
        HashSet<String> tags = new HashSet<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            tags.add(item.tag);
        }
        // Passes when the logged tags are a subset of the allowed ones, including when nothing is
        // logged at all. The message lists the tags that were actually seen.
        assertTrue(tags.toString(), new HashSet<>(Arrays.asList("Ads", "Ads666", "Ads1", "Ads2", "Markets")).containsAll(tags));
    }

    private static void makeEveryAdCall() {
        Manager.showBannerAd("banner", 720, 120, 1);
        Manager.showInterstitialAd("interstitial");
        Manager.loadRewardAd("reward", 0);
        Manager.showRewardAd("reward", 0);
        Manager.showSplashAd("splash", "title", "content", 0);
        Manager.hideBannerAd();
        // Lets the ad calls' posted work run before a test reads the logs.
        Game.idle();
    }
}
