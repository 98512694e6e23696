// Stand-in for Xiaomi's Mimo ad service, which can't be had here. An ad loads once init has run and
// its id is not empty; a shown banner or splash ad is a plain coloured view with the word "Ad", and a
// click on it is the viewer closing it.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MimoSdk {

    static final int LOAD_FAILED = -1;
    private static boolean initialised;

    public static void init(Context context) {
        Log.i("MimoSdk", "init " + context.getClass().getName());
        initialised = true;
    }

    /** Why an ad with this id can't load, or null when it can. */
    static String loadError(String adId) {
        if (!initialised) {
            return "MimoSdk.init has not run";
        }
        return adId == null || adId.isEmpty() ? "empty ad id" : null;
    }

    /** Adds an "Ad" view of the given colour to the container; a click removes it and runs closed. */
    static View show(final ViewGroup container, int colour, final Runnable closed) {
        final TextView ad = new TextView(container.getContext());
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(colour);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.removeView(ad);
                closed.run();
            }
        });
        container.addView(ad, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return ad;
    }

    /** Takes a shown ad view off the screen. */
    static void remove(View ad) {
        if (ad != null && ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }
}
