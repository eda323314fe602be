/*
 * Hosts MessageStyleFragment in the window's content frame and routes picked images to it.
 * onCreate answers RESULT_OK up front and adds the fragment, with the intent extras as its
 * arguments, on first creation only. onImagePicked, which EditorLauncher calls when its picker
 * returns, looks the fragment up by container id and hands the URI to the base class when the
 * container holds anything else.
 */
package com.ixlefen.fakemessages.screens.message_style;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import unnamed.EditorLauncher;
import unnamed.MessageStyleFragment;

/**
 * The style editor of one story's messages: app, theme, wallpaper, fonts and status bar
 * (MessageStyleFragment). Started through the result contract (id 16) with KEY_STORY_ID (an int)
 * and KEY_APP (a MessageApp's name); the fragment's view model (ChatLoader) reads both from its
 * SavedStateHandle. Every change is saved as it is made, so the screen answers RESULT_OK and the
 * caller reloads the story when it returns.
 */
public final class MessageStyleActivity extends EditorLauncher {

    /*
     * Read by lambda classes created for this activity; the value carries no meaning.
     */
    public static final int stable = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the fragment exists, so even an immediate back press answers RESULT_OK.
        setResult(RESULT_OK);
        // The extras go on as the fragment's arguments too, so its view model finds them whichever
        // owner (fragment or activity) it is scoped to.
        if (savedInstanceState == null) {
            MessageStyleFragment fragment = new MessageStyleFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, "MessageStyleFragment")
                    .commit();
        }
    }

    /** A picked avatar or wallpaper goes to the fragment (after the profile dialog's check). */
    @Override
    public boolean onImagePicked(Uri uri) {
        // The lookup goes by container id, so it also finds the instance that the fragment manager
        // restored after recreation.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The boolean returned is the answer of whichever handler received the URI.
        return fragment instanceof MessageStyleFragment
                ? ((MessageStyleFragment) fragment).deliverAvatarResult(uri) : super.onImagePicked(uri);
    }
}
