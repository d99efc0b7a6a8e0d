/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): only what the app calls. */
package com.facebook.ads;

/** An ad that its listener's callbacks are about. */
public interface Ad {
}
