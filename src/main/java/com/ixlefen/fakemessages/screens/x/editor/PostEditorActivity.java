package com.ixlefen.fakemessages.screens.x.editor;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixlefen.fakemessages.R;

import unnamed.EditorLauncher;
import unnamed.PostEditorFragment;

/**
 * The tweet editor. Started through the result contract (id 21) with the post under POST_KEY;
 * it returns the saved post under the same key with RESULT_OK. The editing itself is done by
 * PostEditorFragment, which receives this activity's extras as its arguments; the activity is an
 * EditorLauncher so that the fragment's avatar and photo picks go through its image pickers.
 */
public final class PostEditorActivity extends EditorLauncher {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_editor);
        // After recreation the fragment manager restores the editor itself.
        if (savedInstanceState == null) {
            PostEditorFragment fragment = new PostEditorFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    /** A picked photo goes to the editor fragment (after the profile dialog's check). */
    @Override
    public boolean onImagePicked(Uri uri) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof PostEditorFragment
                ? ((PostEditorFragment) fragment).deliverAvatarResult(uri) : super.onImagePicked(uri);
    }
}
