/*
 * Hosts PreviewFragment full screen. onCreate sets RESULT_OK before anything else and, on first
 * creation only, forwards the launching intent's extras as the fragment's arguments.
 */
package com.ixlefen.fakemessages.screens.message_preview;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.PreviewFragment;

/**
 * The full-screen preview of one story's chat as the chosen app draws it (PreviewFragment).
 * Started through the result contract (id 23) with KEY_STORY_ID (an int), KEY_APP (a MessageApp's
 * name), KEY_STATUS_BAR (an IOSStatusBar's name) and KEY_CUSTOM_THEME (a boolean); the fragment's
 * view model (StoryChatViewModel) reads them from its SavedStateHandle. What is edited in the
 * preview is saved as it is made, so the screen answers RESULT_OK and the caller reloads.
 */
public final class PreviewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set at creation, so every way of leaving, back included, answers RESULT_OK.
        setResult(RESULT_OK);
        // On recreation the restored fragment already holds its arguments.
        if (savedInstanceState == null) {
            showPreview();
        }
    }

    private void showPreview() {
        // The extras go on as the fragment's arguments, so its view model finds them whichever
        // owner (fragment or activity) it is scoped to.
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(getIntent().getExtras());
        // replace on android.R.id.content puts the fragment straight into the window's content
        // frame, so this activity needs no layout of its own.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, "PreviewFragment")
                .commit();
    }
}
