/*
 * Holds preference keys used by onboarding, and static helpers that read and write single string
 * or boolean values in the app's default shared preferences. Each helper catches any exception and
 * prints its stack trace. After that, a read returns an empty string or false, and a write stores
 * nothing. The getKeyByTag overloads choose the preference key for an input view: the view's tag
 * when it has one, otherwise a fixed key for the onboarding screen.
 */
package com.elrimex.holy_spirit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

public class Constants {

    public static final String ONBOARDING_DONE = "onboarding_done";
    /**
     * The helpers below use the default shared preferences, not a file with this name.
     */
    public static final String PREFS_FILE_NAME = "PROFILE";
    public static final String ONBOARDING_TYPE_KEY = "type";

    public static final String ONBOARDING_SCREEN_1 = "screen_1";
    public static final String ONBOARDING_SCREEN_2 = "screen_2";
    public static final String ONBOARDING_SCREEN_3 = "screen_3";
    public static final String ONBOARDING_SCREEN_4 = "screen_4";

    public static final String ONBOARDING_SCREEN_2_PREF_KEY = "intention1";
    public static final String ONBOARDING_SCREEN_3_PREF_KEY = "gratitude1";

    public static void savePrefsByKey(Context context, String key, String value) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString(key, value);
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read right after this sees the new value.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPrefsByKey(Context context, String key) {
        try {
            // A missing key also yields the empty string, so it cannot be told apart from a stored
            // empty value.
            return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void saveBoolPrefsByKey(Context context, String key, boolean value) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putBoolean(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getBoolPrefsByKey(Context context, String key) {
        try {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getKeyByTag(EditText editText, String type) {
        try {
            return editText.getTag().toString();
        } catch (Exception e) {
            e.printStackTrace();
            // A null tag makes toString throw. Then type "screen_2" gives "intention1", and any
            // other value, e.g. "screen_4", gives "gratitude1". type must not be null, since it is
            // compared inside the catch.
            if (type.equals(ONBOARDING_SCREEN_2)) {
                return ONBOARDING_SCREEN_2_PREF_KEY;
            } else {
                return ONBOARDING_SCREEN_3_PREF_KEY;
            }
        }
    }

    public static String getKeyByTag(TextView textView, String type) {
        try {
            return textView.getTag().toString();
        } catch (Exception e) {
            e.printStackTrace();
            if (type.equals(ONBOARDING_SCREEN_2)) {
                return ONBOARDING_SCREEN_2_PREF_KEY;
            } else {
                return ONBOARDING_SCREEN_3_PREF_KEY;
            }
        }
    }
}
