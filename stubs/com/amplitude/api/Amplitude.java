// Stand-in for the Amplitude analytics SDK, which is not served here: it logs each event with android.util.Log.
package com.amplitude.api;

import android.util.Log;

public class Amplitude {

    private static final Amplitude INSTANCE = new Amplitude();

    public static Amplitude getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event) {
        Log.i("Amplitude", event);
    }
}
