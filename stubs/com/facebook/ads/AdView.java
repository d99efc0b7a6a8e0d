/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** A banner: hidden until its load fills, then a placeholder of the size's height. */
public class AdView extends TextView implements Ad {
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setVisibility(View.GONE);
        setHeight(Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density));
        AudienceNetworkAds.placeholder(this, 0xFF3B5998, "Banner ad");
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener, () -> setVisibility(View.VISIBLE));
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
