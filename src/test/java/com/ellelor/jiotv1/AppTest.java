/*
 * Runs each test under Robolectric, where the main looper is paused. The ad classes answer every
 * load with a task posted to that looper, so a test calls idle() before it checks any ad view or
 * log. Navigation is checked by taking the intent a click started from the activity's shadow, then
 * building the next activity from that same intent, which chains the screens. The static failLoads
 * flag is shared by every load in the JVM, so the one test that sets it clears it again.
 */
package com.ellelor.jiotv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;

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
        // Nothing posted runs until the paused clock moves; 200 ms covers tasks due up to 200 ms
        // ahead, for example two rounds of a 100 ms check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The intent that the activity started last, checked to open the expected screen. */
    private static Intent started(Activity activity, Class<? extends Activity> expected) {
        // Each call removes one intent from the shadow's queue of started activities, and it gives
        // null when the queue is empty, so the next line fails with an exception if no click
        // started anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Only the explicit component's class name is compared; extras and flags go unchecked.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstActivityShowsItsAdsAndSignInOpensSecondActivity() {
        // setup() takes the activity through create, start and resume, so the views exist, but the
        // ads have not answered yet.
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        TextView title = activity.findViewById(R.id.native_ad_title);
        // The title is filled only after the native ad's load answers, which is why idle() comes
        // first.
        assertEquals(activity.nativeAd.getAdvertiserName(), title.getText().toString());
        ViewGroup bannerContainer = activity.findViewById(R.id.banner_container);
        assertSame(activity.bannerAd, bannerContainer.getChildAt(0));
        assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.startAppBanner).getVisibility());
        // Exactly one line, because a shown interstitial is invalidated and the next show()
        // returns false.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        activity.findViewById(R.id.signin).performClick();
        started(activity, SecondActivity.class);
    }

    @Test
    public void failedAdsFallBackToStartApp() {
        // The flag is static, so every load in this JVM fails until it is cleared, and finally
        // clears it even when an assertion throws, so later tests still get fills.
        AudienceNetworkAds.failLoads(true);
        try {
            Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
            Activity card = Robolectric.buildActivity(CardActivity.class).setup().get();
            idle();
            assertEquals(View.VISIBLE, first.findViewById(R.id.startAppBanner).getVisibility());
            assertEquals(View.VISIBLE, card.findViewById(R.id.startAppBanner).getVisibility());
            // Two lines in total are expected, one for each activity built above.
            assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());
            // A failed load never sets loaded, so no interstitial can show.
            assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        } finally {
            AudienceNetworkAds.failLoads(false);
        }
    }

    @Test
    public void theButtonsLeadThroughTheScreens() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.findViewById(R.id.signup).performClick();
        Intent intent = started(first, SecondActivity.class);
        // Building from the captured intent runs SecondActivity as the click would have opened it.
        Activity second = Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
        second.findViewById(R.id.next).performClick();
        intent = started(second, StartActivity.class);
        Activity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        start.findViewById(R.id.next).performClick();
        intent = started(start, CardActivity.class);
        Activity card = Robolectric.buildActivity(CardActivity.class, intent).setup().get();
        // Both home and back must lead to StartActivity; each started() call consumes its own
        // intent.
        card.findViewById(R.id.home).performClick();
        started(card, StartActivity.class);
        card.findViewById(R.id.back).performClick();
        started(card, StartActivity.class);
    }

    @Test
    public void everyRowShowsItsTitleAndOpensItsOwnText() {
        CardActivity card = Robolectric.buildActivity(CardActivity.class).setup().get();
        RecyclerView list = card.findViewById(R.id.recyclerview);
        // The activity is constructed directly, not launched, only to read its details array,
        // whose length must match the adapter's item count.
        String[] details = new DetailsActivity().details;
        assertEquals(details.length, list.getAdapter().getItemCount());
        for (int position = 0; position < details.length; position++) {
            // Scrolling and then idling lays out and binds this row; without that,
            // findViewHolderForAdapterPosition can return null for an off-screen row.
            list.scrollToPosition(position);
            idle();
            TextView row = (TextView) list.findViewHolderForAdapterPosition(position).itemView;
            String title = row.getText().toString();
            assertEquals(card.titles[position], title);
            row.performClick();
            Intent intent = started(card, DetailsActivity.class);
            Activity shown = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
            // substring(0, 30) below throws if an entry is shorter than 30 characters, and the
            // match needs those first 30 raw characters to hold no entity or tag.
            String text = ((TextView) shown.findViewById(R.id.text_details)).getText().toString();
            // This row's own text, with its entities and break tags rendered.
            assertTrue(text, text.startsWith(details[position].substring(0, 30)));
            assertFalse(text, text.contains("&rsquo;") || text.contains("<br"));
            // By their content, only the Gamepad title and text belong together.
            assertEquals(title, title.contains("Gamepad"), text.contains("Gamepad"));
        }
    }

    @Test
    public void nativeAdIsDrawnOnceWithItsTitleAndCallToActionReportingClicks() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        // One child means the ad view was added only once, even though idle() ran queued tasks.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        ViewGroup adChoices = activity.adContainer.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());

        // The body is clicked as well, but it is not registered for interaction, so of these three
        // clicks only title and call to action log, which gives 2.
        activity.findViewById(R.id.native_ad_title).performClick();
        activity.findViewById(R.id.native_ad_call_to_action).performClick();
        activity.findViewById(R.id.native_ad_body).performClick();
        // The filter counts only this message, so other lines under the same tag do not change the
        // count.
        long clicks = ShadowLog.getLogsForTag("FirstActivity").stream()
                .filter(log -> log.msg.equals("Native ad clicked!")).count();
        assertEquals(2, clicks);
    }
}
