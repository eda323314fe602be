package com.ixlefen.fakemessages.screens.x.editprofile;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixlefen.fakemessages.R;

import unnamed.EditorLauncher;
import unnamed.XProfileEditorFragment;

/**
 * The X profile editor. Started through the result contract (its default id) with the user under
 * USER_KEY; it returns the saved user under the same key with RESULT_OK. XProfileEditorFragment
 * does the editing on the activity-scoped XProfileViewModel; the activity is an EditorLauncher so
 * that the avatar and cover picks go through its image pickers.
 */
public final class XProfileEditorActivity extends EditorLauncher {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xprofile_editor);
        if (savedInstanceState == null) {
            XProfileEditorFragment fragment = new XProfileEditorFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    /** A picked avatar or cover goes to the editor fragment (after the profile dialog's check). */
    @Override
    public boolean onImagePicked(Uri uri) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof XProfileEditorFragment
                ? ((XProfileEditorFragment) fragment).deliverAvatarResult(uri) : super.onImagePicked(uri);
    }
}
