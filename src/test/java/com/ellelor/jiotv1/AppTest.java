package com.ellelor.jiotv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The app's jobs, each through its own screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Lets the ads answer and the 100 ms checks run. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstActivityShowsItsAdsAndSignInOpensSecondActivity() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        TextView title = activity.findViewById(R.id.native_ad_title);
        assertEquals(activity.nativeAd.getAdvertiserName(), title.getText().toString());
        ViewGroup bannerContainer = activity.findViewById(R.id.banner_container);
        assertSame(activity.bannerAd, bannerContainer.getChildAt(0));
        assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.startAppBanner).getVisibility());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        activity.findViewById(R.id.signin).performClick();
        assertEquals(SecondActivity.class.getName(), nextStarted(activity));
    }
}
