/*
 * Inflates activity_passcode and, on first creation only, adds PasscodeFragment into
 * R.id.container; the fragment runs the passcode entry and finishes this activity itself.
 */
package com.ixlefen.fakemessages.screens.passcode;

import android.os.Bundle;

import com.ixlefen.fakemessages.R;

import unnamed.BaseActivity;
import unnamed.PasscodeFragment;

/**
 * Hosts PasscodeFragment, the passcode entry with its number pad. The fragment's cancel button
 * finishes this activity; PasscodeViewModel lives in this activity's store.
 */
public final class PasscodeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_passcode);
        // After recreation the fragment manager restores the fragment itself.
        if (bundle == null) {
            // commit is asynchronous, so the fragment is attached on a later pass of the main
            // thread, not before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PasscodeFragment())
                    .commit();
        }
    }
}
