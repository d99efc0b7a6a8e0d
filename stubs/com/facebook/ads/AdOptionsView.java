/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout nativeAdLayout) {
        super(context);
        AudienceNetworkAds.placeholder(this, 0xFF757575, "AdChoices");
    }
}
