/*
 * Runs the entry screen, whose two buttons both open SecondActivity, with a native ad, a banner
 * and interstitials around it. onCreate initializes the Audience Network SDK, then starts an
 * interstitial, a native ad and a banner before looking up its views. Each button tap reloads the
 * interstitial before navigating. The ad objects live in public fields shared by the load methods,
 * their listeners, the 100 ms delayed checks and onDestroy. Native ad content is bound by
 * populateNativeAd, which can run from the load callback and from the delayed check; a failing
 * banner reveals the StartApp banner instead.
 */
package com.ellelor.jiotv1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class FirstActivity extends AppCompatActivity {
    private static final String TAG = "FirstActivity";
    /**
     * Replaced by both interstitial load methods after they destroy the previous ad. The delayed
     * check reads whatever it holds when it runs.
     */
    public InterstitialAd interstitialAd;
    /**
     * Only the ad held here gets populated. The onAdLoaded handlers ignore callbacks from any
     * earlier NativeAd once this field has been replaced.
     */
    public NativeAd nativeAd;
    public AdView bannerAd;
    public Button signInButton;
    public Button signUpButton;
    /**
     * Holds the container inflated by the latest populateNativeAd call; loadBannerAd has a local
     * variable with the same name.
     */
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    /**
     * StartApp banner from the layout, made visible only when the Audience Network banner reports
     * an error.
     */
    Banner banner;

    /**
     * Inflates the native ad layout and binds the ad to it. It is called from both onAdLoaded and
     * the delayed check, and each call replaces the container that an earlier call inflated.
     */
    public final void populateNativeAd(NativeAd ad) {
        // Clears the ad's earlier registration, so binding again to a freshly inflated container
        // starts from scratch.
        ad.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // The parent supplies layout params, but attachToRoot is false so the view can be added
        // after removeAllViews clears the old one.
        adContainer = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.nativead, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adContainer);
        // This is looked up in the whole activity, which holds only the new container.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The SDK gets the outer native layout for the ad choices control, and index 0 places that
        // control first in its container.
        AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action button are clickable; media and icon are passed to
        // registerViewForInteraction as separate arguments.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(
                adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    public final void loadNativeAd() {
        // Creates the ad from the nativr placement id string resource, and assigning the field
        // makes this the only ad that onAdLoaded will populate.
        nativeAd = new NativeAd(this, getResources().getString(R.string.nativr));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for a NativeAd that is no longer the one in the field, for
                // example after loadNativeAdSimple has replaced it.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                populateNativeAd(nativeAd);
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Native ad impression logged!");
            }
        };


        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
        // Schedules the 100 ms check, which populates the view early if the ad has already loaded.
        showNativeAdDelayed();
    }

    /**
     * Same flow as loadNativeAd, but with empty callbacks, so errors and events are not logged.
     */
    public final void loadNativeAdSimple() {
        nativeAd = new NativeAd(this, getResources().getString(R.string.nativr));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                populateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };


        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
        showNativeAdDelayed();
    }

    /**
     * Posts to the calling thread's looper. After 100 ms it binds the field's ad if it has loaded
     * and is not invalidated; otherwise onAdLoaded binds it when loading ends.
     */
    public final void showNativeAdDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (nativeAd != null && nativeAd.isAdLoaded() && !nativeAd.isAdInvalidated()) {
                    populateNativeAd(nativeAd);
                }
            }
        }, 100);
    }

    /**
     * Follows the same steps as reloadInterstitialAd: destroy, replace, load, schedule the delayed
     * show, and fall back to StartApp on error.
     */
    public void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.inner));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                StartAppAd.showAd(FirstActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
        showInterstitialDelayed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // Initialized before any ad object below is created.
        AudienceNetworkAds.initialize(this);
        reloadInterstitialAd();
        loadNativeAd();
        loadBannerAd();
        // Assigned after loadBannerAd has started loading; the banner's onError reads this field
        // only when that callback runs.
        banner = findViewById(R.id.startAppBanner);
        signInButton = findViewById(R.id.signin);
        signUpButton = findViewById(R.id.signup);
        // Sign up and sign in behave the same way: a new interstitial, then SecondActivity.
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadInterstitialAd();
                startActivity(new Intent(FirstActivity.this, SecondActivity.class));
            }
        });

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadInterstitialAd();
                startActivity(new Intent(FirstActivity.this, SecondActivity.class));
            }
        });
    }

    /**
     * Shows the field's interstitial 100 ms later only if it has loaded and is still valid. The
     * field is read at that point, so after a newer reload it is the newer ad that gets checked.
     */
    public final void showInterstitialDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        // Releases the ads, which would otherwise keep their listeners and this activity.
        interstitialAd.destroy();
        nativeAd.destroy();
        bannerAd.destroy();
        super.onDestroy();
    }

    public void loadBannerAd() {
        // Uses the banner placement id from resources at 50 dp high, added to banner_container
        // before loading so it has a place to render.
        bannerAd = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Shows the StartApp banner as a fallback, and the failed Audience Network view
                // stays in its container.
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        bannerAd.setAdListener(adListener);
        bannerAd.loadAd();
    }

    /**
     * Destroys and replaces the interstitial, shows it on load, and falls back to a StartApp
     * interstitial on error.
     */
    public void reloadInterstitialAd() {
        // On the first call from onCreate the field is still null, so nothing is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.inner));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                StartAppAd.showAd(FirstActivity.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad that loaded, not whatever the field holds by then.
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
        // A second route to showing the ad besides onAdLoaded: the check 100 ms later shows it if
        // it has already loaded.
        showInterstitialDelayed();
    }

}
