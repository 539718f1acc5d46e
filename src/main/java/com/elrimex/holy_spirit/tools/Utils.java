/*
 * Static helpers: one forwards an event name to Amplitude, and the other reads the paid flag under
 * the PAYED key from the preferences kept by Constants.
 */
package com.elrimex.holy_spirit.tools;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.elrimex.holy_spirit.Constants;

public class Utils {

    /**
     * Set only by Paywall, once a purchase arrives.
     */
    public static final String PAYED = "payed";

    public static void amplitudeEvent(String event) {
        Amplitude.getInstance().logEvent(event);
    }

    public static boolean isPayed(Context context) {
        return Constants.getBoolPrefsByKey(context, PAYED);
    }
}
