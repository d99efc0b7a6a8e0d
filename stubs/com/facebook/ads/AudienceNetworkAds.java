/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AudienceNetworkAds {
    private static boolean failLoads;

    /** There is no network to set up here. */
    public static void initialize(Context context) {
    }

    /** Stand-in only, for a test's own call: while set, every load answers onError. */
    public static void failLoads(boolean fail) {
        failLoads = fail;
    }

    /**
     * Answers a load later on the main thread, as the network does: fills it, or fails it, unless
     * the ad has been destroyed by then.
     */
    static void answer(final Ad ad, final AdListener listener, final Runnable fill) {
        // This stub answers on the next main-looper turn, whereas the real SDK answers only after
        // a network round trip.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad.isAdInvalidated()) {
                return;
            }
            if (failLoads) {
                listener.onError(ad, new AdError("No fill"));
            } else {
                fill.run();
                listener.onAdLoaded(ad);
            }
        });
    }

    /** Makes a view draw a plain solid placeholder with a word. */
    static void placeholder(TextView view, int color, String word) {
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(word);
    }
}
