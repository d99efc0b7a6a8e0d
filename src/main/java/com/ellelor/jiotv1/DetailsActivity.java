/*
 * Shows the article text for one position chosen on the list screen. It reads an integer extra
 * named message from the starting intent and picks that entry from a fixed array of seven
 * HTML-escaped strings. It turns each newline into a break tag and renders the result as styled
 * text in a single TextView. The position sent by CardActivity is the only input, so that screen's
 * titles and this array form one lookup by index.
 */
package com.ellelor.jiotv1;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

/**
 * Keeps no state of its own beyond the view it fills. The text is rebuilt from the intent each
 * time onCreate runs, including when the activity is recreated after a configuration change.
 */
public class DetailsActivity extends AppCompatActivity {
    /**
     * Bound in onCreate only after setContentView, because findViewById searches the inflated
     * content view.
     */
    TextView text_details;

    /**
     * HTML-entity text indexed by the position from CardActivity; it must keep the same length and
     * order as CardActivity.titles. It is rendered from HTML, so the entities and break tags are
     * shown as what they stand for; each newline becomes a break tag, so the lines stay.
     */
    public String[] details={"Earlier this month, we had written a hands-on article about the Airtel Internet TV highlighting how it&rsquo;s changing the TV viewing experience in the country with its innovative features. The Airtel Internet TV has many features which sets it apart from the other set-top-boxes in the country.<br />\n" +
            "The Airtel Internet TV is priced at Rs. 4,999, which will give customers free access for three months. Customers also have an offer of Rs. 7,999, where Airtel is offering a one-year subscription to all the channels. Also, the existing Airtel DTH users will get the STB at just Rs. 3,999 with three months free subscriptions. Will the Airtel Internet TV justify the asking price with its features? Here are the five features of the Airtel Internet TV which are unique for an STB.\n",

            "irst things first, the Airtel Internet TV runs on Google&rsquo;s Android TV platform and is a 4K set-top box that comes with 2GB of RAM and 8GB of internal storage.\n" +
                    "\n" +
            "It also supports &ndash; Google Voice search, Dolby ATMOS, SD Card and multiple USB slots. Furthermore, it also has inbuilt 4K Chromecast support for casting and screen mirroring your phone&rsquo;s content.\n" +
                    "\n" +
            "Airtel is also committed to providing the best technology and features for our users. As this is an Android based platform, there will be incremental features and regular updates to the InternetTV that will enable new features going forward. Some of the features that will be coming soon are &ndash; Video conferencing app, Cloud storage and recording, Catch-up TV, Restart TV, etc.\n",

            "The Airtel Internet TV has a Bluetooth voice-based remote control, which allows you issue phrases via voice. Also, you can use your phone as a smart controller for playing games and use it as a remote as well. You can connect your Bluetooth devices such as speakers, headsets to enjoy better audio\n",

            "Airtel has also launched a new Gamepad application for mobile phones exclusively for the Airtel Internet TV. There&rsquo;s a Remote feature as well, as said earlier. Remote is a feature that lets you control your Airtel Digital TV set top box using the app.\n" +
                    "\n" +
            "The Airtel Gamepad is a feature that allows you use your smartphone as a game controller for Games available on Internet TV set-top box under Airtel Games. The Gamepad app connects to the Airtel Internet TV over Bluetooth.\n",

            "The Airtel Internet TV is compatible with all types of TVs including 4K, HD on LED, LCD, or plasma technology as it supports HDMI output. It can also be connected to older TV sets over Audio, video cable. Additionally, it also has output to connect to Home theatre that works on Optic cable.\n" +
                    "\n" +
            "Airtel broadband customers with rental &lt; 999, will get additional 10GB &amp; with rental &gt;999, will get additional 25GB on the broadband account every month. 10% cash back every month on Internet TV recharge post free subscription.\n",

            "Wide range of exciting content, all available at one place<br />\n" +
                "Airtel TV app continues to expand its content catalogue to bring great content from India and across the world to its users. Airtel TV is building a world-class partner ecosystem to curate and offer digital content from all leading platforms at one place. Currently, Airtel TV has partnerships with Eros Now, SonyLIV and HOOQ, with several more on the anvil.\n" +
                "Airtel TV&rsquo;s portfolio of 300 plus LIVE TV channels includes offerings across GEC, Movies, News and Infotainment genres from the stables of Zee, Sony, NDTV, Gemini, Sun TV and others.\n" +
                "Further, users can choose from over 6000 Hollywood and Bollywood blockbusters, Indian Regional films plus a host of Indian and International TV shows. The app now offers content in 15 languages &ndash; English, Hindi, Punjabi, Bengali, Gujarati, Tamil, Telugu, Kannada, Malayalam, Marathi, Bhojpuri, Assamese, Odia, French and Urdu.\n" +
                "\n" +
                "LIVE TV with Scroll Back feature\n" +
                "Airtel TV app ensures its users never miss out on their favourite TV shows and LIVE telecasts, wherever they are.<br />\n" +
                "With its Time Shift feature for LIVE TV, Airtel TV allows users to simply scroll back LIVE feeds and catch their favourite telecast even if they have logged in late. Just like on TV, the app allows users to check what&rsquo;s available on other channels or search for more programmes, without pausing what they are watching. Users can also catch-up on content aired over the past seven days for select shows.\n",

            "Bharti Airtel Limited is a leading global telecommunications company with operations in 17 countries across Asia and Africa. Headquartered in New Delhi, India, the company ranks amongst the top 3 mobile service providers globally in terms of subscribers. In India, the company&#39;s product offerings include 2G, 3G and 4G wireless services, mobile commerce, fixed line services, high speed home broadband, DTH, enterprise services including national &amp; international long distance services to carriers. In the rest of the geographies, it offers 2G, 3G, 4G wireless services and mobile commerce. Bharti Airtel had over 386 million customers across its operations at the end of October 2017.&nbsp;\n"};
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before findViewById below, or the lookup finds no view.
        setContentView(R.layout.activity_details);

        // getExtras returns null when the intent carries no extras at all. The getInt default on
        // the next line only covers a missing key in an existing bundle. CardActivity puts the
        // message extra each time it starts this screen, so its bundle is present.
        Bundle bundle=getIntent().getExtras();
        // A missing key gives 0, the first entry; a value outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException on the next lookup.
        int position= bundle.getInt("message",0);
        text_details=findViewById(R.id.text_details);
        // Each newline is swapped for a break tag before parsing, because HTML parsing would
        // otherwise fold newlines into spaces. For example, "A\n\nB" becomes "A<br /><br />B",
        // which shows A, a blank line, then B. A source "<br />\n" turns into two breaks, which
        // gives a blank line after that paragraph. Entities such as &rsquo;, &lt;, &amp; and
        // &nbsp; are decoded into their characters, and the spanned result from HtmlCompat is what
        // the TextView displays.
        text_details.setText(HtmlCompat.fromHtml(details[position].replace("\n", "<br />"), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
