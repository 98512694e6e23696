/*
 * Singleton that keeps the Unity activity and app credentials in static fields and drives the
 * platform's login and exit flows. Init stores the activity. RunPrivacyAgreement, reached after
 * the permission step, records user consent and then starts login with this object as the
 * listener. finishLoginProcess turns the result code into a handler message. Exit asks the
 * platform to confirm leaving and ends the process on confirmation.
 */
package com.prirolia.migamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiGameSdk implements OnLoginProcessListener {

    private static String TAG = "MiGameSDK";
    /**
     * Built by Init from the values passed to it. It is a different object from the MiAppInfo that
     * MiApplication hands to the platform at startup.
     */
    public static MiAppInfo appInfo;
    /**
     * Set by Init and read by Login, Exit and RunPrivacyAgreement, so Init must run before any of
     * them.
     */
    public static Activity unityActivity;
    /**
     * Recorded only for the null check in RunPrivacyAgreement. Login still shows over
     * unityActivity.
     */
    public static Activity secondActivity;
    /**
     * Holds the session id of the last successful login.
     */
    private String session;

    private static MiAccountInfo accountInfo;

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs it, which here is
     * the thread that first loads MiGameSdk.
     */
    private Handler handler = new DemoHandler();
    /**
     * Values used as msg.what. finishLoginProcess sends the login-success, login-failed and
     * repeat-operation codes.
     */
    public static final int MSG_REPEATPAY = 10000;
    public static final int MSG_UNREPEATPAY = 20000;
    public static final int MSG_LOGIN_SUCCESS = 30000;
    public static final int MSG_LOGIN_FAILED = 40000;
    public static final int MSG_DO_NOT_REPEAT_OPERATION = 70000;

    /**
     * Eager singleton created when the class loads. The constructor is private, so getInstance is
     * the only way to reach it.
     */
    private static final MiGameSdk ourInstance = new MiGameSdk();

    private MiGameSdk() {
    }

    public static MiGameSdk getInstance() {
        return ourInstance;
    }

    /**
     * Static even though callers reach it through getInstance(). Each call overwrites both the
     * stored activity and the credentials.
     */
    public static void Init(String appId, Activity unityActivity, String appKey) {
        Log.e(TAG, "begin to Init");
        MiGameSdk.unityActivity = unityActivity;
        appInfo = new MiAppInfo();
        appInfo.setAppId(appId);
        appInfo.setAppKey(appKey);
    }

    public void Exit(){
        Log.i("MiGameSdk", "Exit");
        // The platform shows its exit prompt over unityActivity and reports the user's choice to
        // onExit.
        MiCommplatform.getInstance().miAppExit(unityActivity,
                new OnExitListner() {
                    @Override
                    public void onExit(int code) {
                        // 10001: the user confirmed leaving the game
                        if (code == 10001) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }
                });
    }

    /**
     * With hasPermission false the process ends at once. With true, onUserAgreed runs before
     * miLogin, so consent is recorded before login begins.
     */
    public static void RunPrivacyAgreement(Activity unityActivity, boolean hasPermission) {
        // 有权限
        if(hasPermission){
            MiGameSdk.secondActivity = unityActivity;
            if(secondActivity==null) {
                Log.e("MiGameSDK", "unityActivity is null");
            }
            MiCommplatform.getInstance().onUserAgreed(unityActivity);
            // Login shows over the activity stored by Init, not the one just passed in. This
            // singleton receives the result in finishLoginProcess.
            MiCommplatform.getInstance().miLogin(MiGameSdk.unityActivity, getInstance());
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void finishLoginProcess(int code, MiAccountInfo account) {
        // 0 means success, and -18006 is passed on as a repeat operation. Any other code, a cancel
        // included, is a failure and starts no new login, so the user can leave the dialog.
        if (code==0) {
            accountInfo = account;
            // On code 0 the account must be non-null, since the session id is read from it here.
            session = accountInfo.getSessionId();
            handler.sendEmptyMessage(MSG_LOGIN_SUCCESS);
        } else if (-18006 == code) {
            handler.sendEmptyMessage(MSG_DO_NOT_REPEAT_OPERATION);
        } else {
            handler.sendEmptyMessage(MSG_LOGIN_FAILED);
            handler.sendEmptyMessage(MSG_LOGIN_FAILED);
        }

        return;
    }

    /**
     * The parameter is not used. Login always uses the activity stored by Init.
     */
    public static void Login(Activity unityActivity) {
        Log.e(TAG, "begin to Login");
        MiCommplatform.getInstance().miLogin(MiGameSdk.unityActivity, MiGameSdk.getInstance());
    }

    private class DemoHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    }
}
