/* Stand-in for the StartApp SDK (an ad service, not rebuilt here): only what the app calls. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    /** Shows an interstitial, as a log line. */
    public static void showAd(Context context) {
        Log.i("StartAppAd", "StartApp interstitial shown");
    }
}
