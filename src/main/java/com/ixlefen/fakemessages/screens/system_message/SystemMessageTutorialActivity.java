/*
 * Inflates the tutorial layout and routes the close button's clicks through ClickRouter kind 21,
 * which receives this activity. onCreate keeps no other state, so recreation just rebuilds the
 * same screen.
 */
package com.ixlefen.fakemessages.screens.system_message;

import android.os.Bundle;

import com.ixlefen.fakemessages.R;

import unnamed.BaseActivity;
import unnamed.ClickRouter;

/**
 * The system message tutorial. Its close button finishes it (ClickRouter kind 21); callers pass no
 * extras and expect no result.
 */
public final class SystemMessageTutorialActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_system_message_tutorial);
        findViewById(R.id.close_button).setOnClickListener(new ClickRouter(21, this));
    }
}
