/*
 * Shows the account preference screen loaded from the account_frg XML resource, paints its view
 * white, and reports the "Profil_show" event through Utils each time its view is created.
 */
package com.elrimex.holy_spirit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.elrimex.holy_spirit.tools.Utils;

public class Account extends PreferenceFragmentCompat {

    Preference rate;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflate the preferences from an XML resource
        setPreferencesFromResource(R.xml.account_frg, rootKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The colour is set on the view the superclass builds, so it sits behind the whole
        // preference list.
        view.setBackgroundColor(getResources().getColor(R.color.white));
        Utils.amplitudeEvent("Profil_show");
        return view;
    }

}
