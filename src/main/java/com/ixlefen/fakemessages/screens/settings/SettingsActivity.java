package com.ixlefen.fakemessages.screens.settings;

import android.os.Bundle;

import com.ixlefen.fakemessages.R;

import unnamed.BaseActivity;

/**
 * The settings screen, opened from the preview screens' toolbars and the main drawer. Its callers
 * pass no extras and expect no result. The tree holds no settings fragment or preference screen
 * for it (BasePreferenceFragment, left in src/pending/java, has no subclass), so its container
 * stays empty.
 */
public final class SettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
    }
}
