package com.prirolia.mimo;

/**
 * The portrait splash screen: HorizonSplashAdActivity, held in portrait by the manifest.
 */
public class VerticalSplashAdActivity extends HorizonSplashAdActivity {
}
