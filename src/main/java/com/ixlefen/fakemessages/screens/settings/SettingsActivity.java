/*
 * Inflates activity_settings, adds SettingsFragment on first creation only, and overrides
 * BaseActivity's preference callback: a change to emoji_provider flips the
 * EMOJI_PROVIDER_DID_CHANGE flag.
 */
package com.ixlefen.fakemessages.screens.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixlefen.fakemessages.R;

import unnamed.BaseActivity;

/**
 * The settings screen, opened from the preview screens' toolbars and the main drawer. Its callers
 * pass no extras and expect no result. SettingsFragment shows the default preferences; a changed
 * emoji set is signalled to the lists under EMOJI_PROVIDER_DID_CHANGE.
 */
public final class SettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        // After recreation the fragment manager restores the fragment itself.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The base handling runs first; then only the emoji key is acted on.
        super.onSharedPreferenceChanged(sharedPreferences, key);
        if ("emoji_provider".equals(key)) {
            // The flag is toggled rather than set, so each emoji change flips it: false becomes
            // true on the first change and false again on the second. apply() updates the
            // in-memory value at once and writes to disk in the background.
            sharedPreferences.edit().putBoolean("EMOJI_PROVIDER_DID_CHANGE",
                    !sharedPreferences.getBoolean("EMOJI_PROVIDER_DID_CHANGE", false)).apply();
        }
    }
}
