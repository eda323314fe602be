/*
 * Watches one text field of the chat editor and, after each edit, pushes the editor's current
 * values into the chat row preview. Every call reads the subtitle and sender fields again, so the
 * preview reflects all fields and not just the one that was edited. The kind given at construction
 * decides which preview call runs, and any kind other than 0 or 1 takes the text-field branch.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixlefen.fakemessages.screens.chats.editor.ChatEditorActivity;

/**
 * Redraws ChatEditorActivity's chat row preview as a field changes: kind 0 the preview type, kind 1
 * the message status (both drop-downs show the enum names), kind 2 the text fields.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final PreviewHolder binding;
    public final ChatEditorActivity activity;
    public final int kind;

    public FieldTextWatcher(PreviewHolder binding, ChatEditorActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ChatEditorViews views = binding.views;
        // A null Editable counts as empty text, which matches no enum name in kinds 0 and 1.
        String text = s == null ? "" : s.toString();
        String subtitle = String.valueOf(views.textEditText.getText());
        String sender = String.valueOf(views.senderEditText.getText());
        switch (kind) {
            case 0:
                // Any text that is no type name leaves the preview's type as it is.
                for (ChatPreviewType type : ChatPreviewType.values()) {
                    if (type.name().equals(text)) {
                        views.chatView.updatePreview(subtitle, sender, null, type);
                    }
                }
                break;
            case 1:
                // Only an exact, case-sensitive enum name calls updatePreview, with the matching
                // status and a null type.
                for (ChatStatsType status : ChatStatsType.values()) {
                    if (status.name().equals(text)) {
                        views.chatView.updatePreview(subtitle, sender, status, null);
                    }
                }
                break;
            default:
                views.chatView.setTitle(String.valueOf(views.titleEditText.getText()));
                views.chatView.setTime(String.valueOf(views.timeEditText.getText()));
                String unread = String.valueOf(views.unreadEditText.getText());
                // The unread text becomes null only when the field is empty and the check box is
                // unchecked; an empty field with the box checked passes "".
                views.chatView.setUnread(unread.isEmpty() && !views.unreadCheckBox.isChecked() ? null : unread);
                views.chatView.updatePreview(subtitle, sender, null, null);
                break;
        }
    }
}
