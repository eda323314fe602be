// Members of unnamed.ChatEditorSaveListener left out of the build: case 0 of accept as another
// version had it (its editor's avatar, description, status, muted, verified, online and custom
// title fields, which neither this version's ChatEntity nor its editor has).
package unnamed;

/**
 * Copies the chat editor's form into a ChatEntity. Text fields are trimmed, switches become
 * booleans, the two type labels are parsed as enum names and the slider becomes a whole unread
 * count. It writes straight into data and returns nothing, so the caller decides when the entity
 * is saved. Every value is read from activity.binding.content, so the binding must be in place
 * before this runs.
 */
final class ChatEditorSaveListener {
    /**
     * Each field is overwritten from the form except customTitle, which changes only when the view
     * model holds a pending title.
     */
    void acceptCase0(ChatEditorActivity activity, ChatEntity data) {
                int defaultResultCode = ChatEditorActivity.DEFAULT_RESULT_CODE;
                // Title and subtitle are never null: String.valueOf turns a null Editable into the
                // text "null", which is then trimmed and stored.
                String subject = StringsKt.trim(String.valueOf(activity.binding.content.titleEditText.getText())).toString();
                data.title = subject;
                String detailText = StringsKt.trim(String.valueOf(activity.binding.content.subtitleEditText.getText())).toString();
                data.subtitle = detailText;
                // The avatar path is taken from the image view itself, through
                // ParcelUtils.getImagePath, not from a separate text field.
                data.avatar = ParcelUtils.getImagePath(activity.binding.content.avatarImageView);
                //
                Editable textA = activity.binding.content.descriptionEditText.getText();
                String newText = null;

                if(textA != null) {
                    String stringA = textA.toString() ;

                    if (stringA != null) {
                        newText = StringsKt.trim(stringA).toString();
                    }
                }

                // Null only when the field has no Editable. Empty text is kept as "", unlike
                // status below.
                data.description = newText;
                //

                Editable textB = activity.binding.content.statusEditText.getText();
                String statusText = null;
                if(textB != null) {
                    String stringB = textB.toString();
                    if (stringB != null) {
                        statusText = StringsKt.trim(stringB).toString();
                    }
                }

                // Blank status is stored as null, so an empty field and a missing one look the
                // same.
                data.status = statusText == null || statusText.length() == 0 ? null : statusText;
                // showStatus is stored separately from status, so it can be true while status is
                // null.
                data.showStatus = activity.binding.content.statusSwitch.isChecked();

                // valueOf throws IllegalArgumentException unless the text is exactly a constant
                // name. These views must show enum names, not labels.
                ChatStatsType statsType = ChatStatsType.valueOf(activity.binding.content.statsTypeTextView.getText().toString());
                data.statsType = statsType;

                ChatPreviewType previewType = ChatPreviewType.valueOf(activity.binding.content.previewTypeTextView.getText().toString());
                data.previewType = previewType;

                data.pinned = activity.binding.content.pinnedSwitch.isChecked();
                data.muted = activity.binding.content.mutedSwitch.isChecked();
                data.verified = activity.binding.content.verifiedSwitch.isChecked();
                // The cast requires viewModel.getValue() to return a ChatEditorViewModel;
                // otherwise a ClassCastException is thrown before any of the later fields are
                // written.
                String pendingTitle = ((ChatEditorViewModel) activity.viewModel.getValue()).pendingTitle;

                // Without a pending title, the entity keeps its existing customTitle.
                if (pendingTitle != null) {
                    data.customTitle = pendingTitle;
                }

                data.online = activity.binding.content.onlineSwitch.isChecked();

                // The float is truncated toward zero, e.g. 3.9 becomes 3.
                data.unreadCount = (int) activity.binding.content.unreadSlider.getValue();
                return;
    }
}
