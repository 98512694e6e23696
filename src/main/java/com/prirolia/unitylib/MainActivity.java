package com.prirolia.unitylib;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's Unity activity, which each channel's launcher activity extends.
 */
public class MainActivity extends UnityPlayerActivity {
}
