/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

/** An ad that its listener's callbacks are about; once destroyed, it gets no more of them. */
public interface Ad {
    boolean isAdInvalidated();

    void destroy();
}
