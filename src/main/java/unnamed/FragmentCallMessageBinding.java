/*
 * Holds the call editor's views in mutable public fields that start null; each must be assigned
 * after the layout is inflated and before anyone reads it, or the reader gets null.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

/**
 * Views of the call message editor (CallMessageFragment), filled one by one after lookup.
 */
public final class FragmentCallMessageBinding {
    public FrameLayout callTypeLayout;
    public TextView callTypeTextView;
    public Button cancelButton;
    public Button doneButton;
    public MaterialCheckBox missedCallCheckBox;
    public EmojiTextView senderTextView;
    public FrameLayout senderView;
    public MaterialCheckBox startedCallCheckBox;
    public ImageView startedCallMessageHelpButton;
    public EmojiEditText subtitleEditText;
}
