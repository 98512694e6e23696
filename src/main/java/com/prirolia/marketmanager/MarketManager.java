/*
 * Dispatches store and login SDK calls from Unity to the distribution channel chosen at start-up.
 * Init records the Unity activity and parses the channel name into currentPlatorm. Exit,
 * JumpToLeisureSubject and the permission call then switch on that field inside a Runnable given
 * to runOnUiThread, so vendor SDK code runs on the UI thread. MiCallRequestPermission and
 * YYBaoLogin_WxOrQQ fall back to UnityPlayer.currentActivity when no activity is stored yet, but
 * Exit and JumpToLeisureSubject need gameActivity to be set first.
 */
package com.prirolia.marketmanager;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.prirolia.huawei.HWManager;
import com.prirolia.meizu.MZApplication;
import com.prirolia.migamesdk.MiApplication;
import com.prirolia.ngame.NGame;
import com.prirolia.oppo.OppoGameSDK;
import com.prirolia.opposupercasual.OppoSuperCasualSDK;
import com.prirolia.qh360game.QHGameManager;
import com.prirolia.vivo.VivoUnion;
import com.prirolia.yybgame.YYBGameManager;
import com.prirolia.yybgame.YYBMainApplication;

public class MarketManager {

    /**
     * Eagerly created singleton; the instance carries no state, since every field here is static.
     */
    private static final MarketManager ourInstance = new MarketManager();

    public static MarketManager getInstance() {
        return ourInstance;
    }

    private MarketManager() {
    }

    /**
     * These are the channel names accepted by Init and MiCallRequestPermission. valueOf needs an
     * exact, case-sensitive match and throws IllegalArgumentException otherwise. Channels with no
     * case in a switch fall to default and do nothing there.
     */
    enum MarketsPlatform{
        None,
        IOS,                 //IOS
        IOSForeign,          //IOS 国外
        AndroidOffical,      //安卓官服
        Vivo,                //VIVO
        Oppo,                //OPPO
        AndroidForeign,      //安卓国外
        HUAWEI,              //华为
        Mi,                  //小米
        OppoSuperCasual,     //oppo休闲游戏
        QH360,               //360
        MEIZU,               //魅族
        YYBao,               //应用宝
        NGame                //九游
    };

    //渠道
    public static MarketsPlatform currentPlatorm;

    public static Activity gameActivity;
    public static Activity tmpGameActivity;

    /**
     * appKey is used only by the Mi branch. MEIZU ignores appID as well, and YYBao gets a new
     * GamesCallback instead of the id. NGame has no case here though Exit handles it, while HUAWEI
     * is initialised here but has no Exit case.
     */
    public static void Init(String _marketPlatform,final String appID,final String appKey){

        Log.d("Markets",_marketPlatform +"  appId:"+appID);

        gameActivity = UnityPlayer.currentActivity;
        currentPlatorm = MarketsPlatform.valueOf(_marketPlatform);

        // runOnUiThread runs the Runnable at once when already on the UI thread and queues it
        // otherwise, so Init may return before the SDK is initialised.
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (currentPlatorm){
                    case Vivo:
                        VivoUnion.getInstance().Init(appID,gameActivity);
                        break;
                    case Oppo:
                        OppoGameSDK.getInstance().Init(appID,gameActivity);
                        break;
                    case HUAWEI:
                        HWManager.getInstance().Init(appID,gameActivity);
                        break;
                    case Mi:
                        //小米的appKey和appID 是通过代码写入的
                        MiApplication.StaticInit(appID,gameActivity,appKey);
                        break;
                    case OppoSuperCasual:
                        OppoSuperCasualSDK.getInstance().Init(appID,gameActivity);
                        break;
                    case QH360:
                        QHGameManager.getInstance().Init(appID,gameActivity);
                        break;
                    case MEIZU:
                        MZApplication.StaticInit(gameActivity);
                        break;
                    case YYBao:
                        YYBGameManager.getInstance().Init(gameActivity, new GamesCallback());
                        break;
                    default:
                        break;
                }
            }
        });

    }

    public static void Exit(){
        Log.d("Markets","Exit");

        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (currentPlatorm){
                    case Vivo:
                        VivoUnion.getInstance().Exit();
                        break;
                    case Oppo:
                        OppoGameSDK.getInstance().Exit();
                        break;
                    case Mi:
                        MiApplication.StaticExit();
                        break;
                    case OppoSuperCasual:
                        OppoSuperCasualSDK.getInstance().Exit();
                        break;
                    case QH360:
                        QHGameManager.getInstance().Exit();
                        break;
                    case MEIZU:
                        MZApplication.StaticExit();
                        break;
                    case YYBao:
                        YYBGameManager.getInstance().Exit();
                        break;
                    case NGame:
                        NGame.getInstance().Exit(null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Overwrites currentPlatorm, so it can run before Init; any channel other than Mi is parsed
     * and stored but triggers nothing.
     */
    public static void MiCallRequestPermission(String _marketPlatform){
        Log.d("PrivacyAgreement","agree");

        currentPlatorm = MarketsPlatform.valueOf(_marketPlatform);

        if(gameActivity == null)
        {
            gameActivity = UnityPlayer.currentActivity;
        }

        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (currentPlatorm)
                {
                    case Mi:
                        MiApplication.StaticCallRequestPermission();
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * Only the OppoSuperCasual channel acts; every other channel reaches default and does nothing.
     */
    public static void JumpToLeisureSubject()
    {
        Log.d("Markets","JumpToLeisureSubject");
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (currentPlatorm){
                    case OppoSuperCasual:
                        OppoSuperCasualSDK.getInstance().JumpToLeisureSubject();
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Runs the YYBao login regardless of currentPlatorm; type is passed straight to
     * staticLoginByType, and its values are defined there.
     */
    public static void YYBaoLogin_WxOrQQ(final int type)
    {
        Log.d("Markets","YYBaoLogin_WxOrQQ");

        if(gameActivity == null)
        {
            gameActivity = UnityPlayer.currentActivity;
        }

        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YYBMainApplication.staticLoginByType(type);
            }
        });
    }
}
