// Stand-in for Unity, the host engine, which can't run here: the members the plug-in calls.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Logs only, where Unity would call that method on the named game object.
 */
public class UnityPlayer {

    /** The game's activity, set when it is created. */
    public static Activity currentActivity;

    /** Logs, with the tag "Unity", the message that the game object's method would receive. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + " " + message);
    }
}
