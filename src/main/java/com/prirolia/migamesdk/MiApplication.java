/*
 * Stops the process when no network is active, then builds app credentials from manifest meta-data
 * and starts the game-center platform with them. The static methods are a thin bridge from the
 * Unity side to the MiGameSdk singleton and to MiMainActivity. StaticInit has to run before the
 * others, because every forwarded call reads the activity that it stores.
 */
package com.prirolia.migamesdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MiApplication extends Application {

    private ConnectivityManager connectivityManager;
    private MiAppInfo appInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // 检查网络链接
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = networkInfo != null && networkInfo.isConnected();
        if (!connected) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            // Killing the process ends startup here, so the credential and init steps below run
            // only with a live connection.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        appInfo = new MiAppInfo();
        // Both values come from getValueFromManifest, so a missing key gives null and a failed
        // lookup keeps its empty default.
        appInfo.setAppId(this.getValueFromManifest("MiAppId"));
        appInfo.setAppKey(this.getValueFromManifest("MiAppKey"));
        //初始化
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> permissions, int code) {
                Log.i("Demo", "Init success");
            }

            @Override
            public void onMiSplashEnd() {
            }
        });
    }

    /**
     * Reads a string from this app's manifest meta-data. Bundle.getString returns null for an
     * absent key. If the lookup throws, for example because metaData is null when the manifest has
     * no meta-data, the exception is caught and var keeps its initial value.
     */
    public String getValueFromManifest(String key) {
        String var = "";
        try {
            var = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
            Log.e("PriroliaGameSDK", key + " is :" + var);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return var;
    }

    /**
     * Forwards to MiGameSdk.Init, which stores the activity that every later call uses. Call this
     * first.
     */
    public static void StaticInit(String appId, Activity unityActivity, String appKey) {
        MiGameSdk.getInstance().Init(appId, unityActivity, appKey);
    }

    public static void StaticLogin(Activity unityActivity) {
        Log.e("MZGameSDK", "call Init");
        MiGameSdk.getInstance().Login(unityActivity);
    }

    /**
     * Starts the permission check, which then leads into the privacy step and login.
     */
    public static void StaticCallRequestPermission() {
        MiMainActivity.callRequestPermission();
    }

    public static void StaticExit() {
        MiGameSdk.getInstance().Exit();
    }

    /**
     * Passing false ends the process inside RunPrivacyAgreement.
     */
    public static void StaticRunPrivacyAgreement(Activity unityActivity, boolean hasPermission) {
        MiGameSdk.getInstance().RunPrivacyAgreement(unityActivity, hasPermission);
    }
}
