/* Stand-in for the StartApp SDK (an ad service, not rebuilt here): only what the app calls. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner that shows a plain placeholder wherever the layout makes it visible. */
public class Banner extends TextView {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF6A1B9A);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setText("StartApp banner");
    }
}
