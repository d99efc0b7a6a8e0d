/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MediaView extends TextView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AudienceNetworkAds.placeholder(this, 0xFF546E7A, "Media");
    }
}
