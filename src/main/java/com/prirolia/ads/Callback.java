/*
 * Relays each ad SDK callback to Unity. The method name and its parameters are packed into a
 * UnityMessage, serialized to JSON with fastjson and sent to the Unity scene.
 */
package com.prirolia.ads;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.unity3d.player.UnityPlayer;
import com.prirolia.adscallback.AdsCallback;

import java.util.ArrayList;
import java.util.List;

public class Callback implements AdsCallback {

    @Override
    public void callback(String methodNme, List<Object> params) {
        Log.d("AdsCallback",methodNme);
        UnityMessage unityMessage = new UnityMessage(methodNme);
        // Parameters are copied in order, so paramList keeps the SDK's argument order; a null
        // params list throws NullPointerException here.
        for(Object obj : params){
            unityMessage.paramList.add(obj);
        }
        String json  = JSON.toJSONString(unityMessage);
        Log.d("Ads",json);
        // Unity delivers this JSON to the OnJavaCallback method of the scene object named
        // PriroliaAdsGameObject; renaming either side stops delivery.
        UnityPlayer.UnitySendMessage("PriroliaAdsGameObject","OnJavaCallback",json);
    }

    public class UnityMessage{
        
        public String methodName;
        public List<Object> paramList;
        public UnityMessage(String methodName){
            this.methodName = methodName;
            this.paramList = new ArrayList<Object>();
        }
    }
}
