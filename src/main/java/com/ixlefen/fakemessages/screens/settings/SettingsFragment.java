/*
 * Shows the settings page: the preference library inflates R.xml.settings into preferences that
 * save their values under their keys in the default shared preferences.
 */
package com.ixlefen.fakemessages.screens.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.ixlefen.fakemessages.R;

/** SettingsActivity's page: the default preferences that the program reads (res/xml/settings.xml). */
public final class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }
}
