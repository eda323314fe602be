package unnamed;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.text.Editable;

import com.ixlefen.fakemessages.screens.chats.editor.ChatEditorActivity;

/**
 * index 0 copies the editor fields into the entity (ChatEditorActivity's save). Any other index returns the entity to the
 * caller as the activity result.
 */
public final class ChatEditorSaveListener implements java.util.function.Consumer {
    public final int index;
    public final ChatEditorActivity activity;
    public ChatEditorSaveListener (ChatEditorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    
    
    @Override
    public final void accept(Object o) {
        int i = this.index;
        final ChatEditorActivity activity = this.activity;
        ChatEntity data = (ChatEntity) o;
        switch (i) {
            case 0:
                // The editor's fields into this version's chat row (the kind and status menus
                // show enum names, so valueOf reads them back).
                ChatEditorViews views = activity.binding.views;
                data.title = StringsKt.trim(String.valueOf(views.titleEditText.getText())).toString();
                data.subtitle = StringsKt.trim(String.valueOf(views.textEditText.getText())).toString();
                data.sender = StringsKt.trim(String.valueOf(views.senderEditText.getText())).toString();
                data.dateTime = StringsKt.trim(String.valueOf(views.timeEditText.getText())).toString();
                String unread = StringsKt.trim(String.valueOf(views.unreadEditText.getText())).toString();
                // A blank count is stored as null, so the Unread box alone decides the badge (ChatView).
                data.unread = unread.isEmpty() ? null : unread;
                data.showUnread = views.unreadCheckBox.isChecked();
                data.preview = ChatPreviewType.valueOf(views.kindTextView.getText().toString());
                data.stats = ChatStatsType.valueOf(views.statusTextView.getText().toString());
                data.tagged = views.tagChip.isChecked();
                data.isPinned = views.pinChip.isChecked();
                data.statusCount = (int) views.statusSlider.getValue();
                data.isDisappearingMessage = views.disappearingMessageChip.isChecked();
                data.isCircleCrop = views.cropCircleCheckBox.isChecked();
                return;
            default:
                int defaultResultCode2 = ChatEditorActivity.DEFAULT_RESULT_CODE;
                Intent intent = new Intent();
                intent.putExtra("CHAT_KEY", data);
                // -1 is RESULT_OK. The entity travels under "CHAT_KEY".
                activity.setResult(-1, intent);

                BaseActivity.refreshTracker(activity);
                return;
        }
    }
}
