/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdIconView extends TextView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AudienceNetworkAds.placeholder(this, 0xFFE65100, "Icon");
    }
}
