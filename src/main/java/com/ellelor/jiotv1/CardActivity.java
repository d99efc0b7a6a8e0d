/*
 * Lists seven fixed titles in a one-column grid and opens a detail screen for the tapped one, with
 * ads shown around navigation. onCreate initializes the Audience Network SDK, starts an
 * interstitial and a banner, then wires back, home and list taps. Each navigation first calls
 * reloadInterstitialAd, which replaces the shared interstitialAd field. The banner's error handler
 * reveals the StartApp banner, so that field has to be assigned before a load error is delivered.
 * onDestroy releases both Audience Network ads held in the fields.
 */
package com.ellelor.jiotv1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class CardActivity extends AppCompatActivity implements AdapterRecycle.OnNoteListener{

    /**
     * Tapping row i opens DetailsActivity with i, so entry i here labels the text at index i over
     * there.
     */
    public String[] titles={"About Airtel TV","Based on Android TV Platform","A Voice Based Remote Control",
            "Airtel Gamepad Application","The Airtel Internet TV is Compatible With All",
            "Airtel rolls out new Version of the Airtel TV","About Bharti Airtel Limited"};
    /**
     * Holds the most recent interstitial. Each load method destroys the previous one before
     * replacing it, and the delayed check reads whatever it holds when it runs.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * StartApp banner from the layout, made visible only from the Audience Network banner's
     * onError.
     */
    Banner banner;

    /**
     * Destroys the earlier interstitial, builds a new one and shows it as soon as it loads; if it
     * fails, a StartApp interstitial is shown in its place.
     */
    public void setupInterstitialAd() {
        // On the first call the field is still null and the destroy is skipped.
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
                StartAppAd.showAd(CardActivity.this);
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
        // Adds a second route to showing the ad, after onAdLoaded: a check that runs 100 ms from
        // now.
        showInterstitialDelayed();
    }

    /**
     * The Handler binds to the calling thread's looper. After 100 ms it shows the field's ad only
     * if that ad has loaded and is not invalidated. If loading is slower, this does nothing and
     * onAdLoaded shows the ad instead.
     */
    public final void showInterstitialDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field is read when the check runs, so a reload within the 100 ms makes it
                // test the newer ad.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }
        }, 100);
    }
    public void loadBannerAd() {
        // Uses the banner placement id from resources and a banner 50 dp high.
        adView = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The view is placed in the container before loading, so it has a place to render once the
        // ad arrives.
        adContainer.addView(adView);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The failed Audience Network view stays in the container, and the StartApp banner
                // is shown alongside it.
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

        adView.setAdListener(adListener);
        adView.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        // The SDK is initialized before any ad object below is created and loaded.
        AudienceNetworkAds.initialize(this);
        // Each reload destroys the earlier interstitial and replaces the interstitialAd field.
        reloadInterstitialAd();
        loadBannerAd();
        ImageButton home=findViewById(R.id.home);
        banner = findViewById(R.id.startAppBanner);
        ImageButton back= findViewById(R.id.back);

                // Back and home do the same thing: load a new interstitial, then open
                // StartActivity.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reloadInterstitialAd();
                        startActivity(new Intent(CardActivity.this,StartActivity.class));
                    }
                });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadInterstitialAd();
                startActivity(new Intent(CardActivity.this,StartActivity.class));
            }
        });


        RecyclerView recyclerView= findViewById(R.id.recyclerview);
        // Tells RecyclerView that adapter changes never resize the RecyclerView itself, so it can
        // skip a full relayout.
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid behave as a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        // This activity is the tap listener, and onNoteClick receives the row index.
        recyclerView.setAdapter(new AdapterRecycle(titles,getApplicationContext(),this));
    }

    /**
     * Same as setupInterstitialAd: destroys the earlier ad, replaces the field with a new one,
     * shows it on load, and falls back to StartApp on error.
     */
    public void reloadInterstitialAd() {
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
                StartAppAd.showAd(CardActivity.this);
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
    public void onDestroy() {
        // Releases the ads, which would otherwise keep their listeners and this activity.
        interstitialAd.destroy();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onNoteClick(int position) {
        // The second call destroys the ad that the first one started, so one interstitial loads.
        reloadInterstitialAd();
        reloadInterstitialAd();
        Intent intent=new Intent(this,DetailsActivity.class);
        // The row index goes under the key message, which DetailsActivity reads with getInt.
        intent.putExtra("message",position);
        startActivity(intent);
    }
}
