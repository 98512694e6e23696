/*
 * Unity activity subclass that checks a fixed set of permissions, requests the missing ones, and
 * then moves to the privacy-and-login step. When nothing is missing, callRequestPermission calls
 * MiApplication.StaticRunPrivacyAgreement directly. Otherwise the answer arrives in
 * onRequestPermissionsResult, which makes the same call. Both paths pass true, so login starts
 * whatever the user grants. The static code works on MiGameSdk.unityActivity, so MiGameSdk.Init
 * must have run first.
 */
package com.prirolia.migamesdk;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prirolia.unitylib.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MiMainActivity extends MainActivity {
    private static final String TAG = "MiGameSDK";

    private static String[] permissionGroup = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
    };

    /**
     * Static and never cleared here, so it keeps entries from earlier calls. A permission still
     * missing on a later call is added again.
     */
    private static List<String> mPermissionGroup = new ArrayList();

    public static void callRequestPermission() {
        // Each permission not yet granted to unityActivity is queued for the request.
        for (String permission : permissionGroup) {
            // 检查是否获得权限
            if (ContextCompat.checkSelfPermission(MiGameSdk.unityActivity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // 没有权限
                Log.e(TAG, "has no permission:" + permission);
                mPermissionGroup.add(permission);
            }
        }
        Log.e(TAG, "mPermissionGroup.size() is :" + mPermissionGroup.size());
        // Request code 0 matches the check in onRequestPermissionsResult. When the list is empty
        // the flow goes straight to the privacy step.
        if (mPermissionGroup.size() > 0) {
            // 请求权限
            ActivityCompat.requestPermissions(
                    MiGameSdk.unityActivity,
                    mPermissionGroup.toArray(new String[mPermissionGroup.size()]),
                    0);
        } else if (mPermissionGroup.size() == 0) {
            Log.e(TAG, "begin to Privacy without Permission");
            MiApplication.StaticRunPrivacyAgreement(MiGameSdk.unityActivity, true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions, grantResults);
        Log.e(TAG, "requestCode is :" + requestCode);
        Log.e(TAG, "grantResults.length");
        if (requestCode == 0) {
            /**
             * requestCode和我们前面设置的requestCode保持对应
             */
            Log.e(TAG, "requestCode is :" + requestCode);
        }
        // Results are only logged here. An empty array, as for an interrupted request, skips the
        // loop.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    Log.e("DemoTest", "获得权限");
                } else {
                    Log.e("Demo", "没有获得权限");
                }
            }
            Log.e(TAG, "begin to Privacy afterRequestPermissions");
        }
        // Runs for every request code and every outcome, always passing true.
        MiApplication.StaticRunPrivacyAgreement(MiGameSdk.unityActivity, true);
    }
}
