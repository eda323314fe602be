/*
 * Packs many unrelated one-argument functions into one Function1, and functionId, fixed at
 * construction, picks which branch invoke runs. Each branch casts the argument to what it needs. A
 * Context is unwrapped, and CreationExtras builds a view model from MyApplication's repositories.
 * A SQLiteConnection reads a table's highest id or every tag row, and a Menu shows the add-tag
 * item. Ids without a case, such as 1, 12 or 14, return the argument unchanged, so a mistyped id
 * raises no error.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Menu;
import android.view.View;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.Dns;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class DispatchFunction3 implements Function1 {
    /**
     * Chooses the branch in invoke; it is final and set only by the constructor, so it never
     * changes afterwards.
     */
    public final int functionId;

    public DispatchFunction3(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared no-result value returned by the branches with no meaningful result (2, 20, 26).
        UnitValue unitValue = UnitValue.instance;
        switch (this.functionId) {
            case 0:
                Context context = (Context) obj;
                // Unwraps a single level: a ContextWrapper yields its base context, while a plain
                // Context or a null argument yields null because instanceof fails.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 2:
                return unitValue;
            case 3:
                // DateUtils.getApplication finds the MyApplication through the creation extras; a
                // new TaggedEntityRepository is built on every call from the repository getters
                // and getValue holders read at that moment.
                MyApplication myApplication2 = DateUtils.getApplication((CreationExtras) obj);
                return new TaggedEntityRepository(myApplication2.getChatRepository(), myApplication2.entityStore.getValue(), myApplication2.attachmentStore.getValue(), myApplication2.getMediaRepository(), myApplication2.getMessageRepository(), myApplication2.getContactRepository(), myApplication2.getProfileRepository(), myApplication2.getFeedRepository(), myApplication2.getSettingsRepository());
            case 4:
                // MAX over an empty table still returns one row holding NULL, so the isNull check
                // turns that into a null result instead of 0; otherwise the long is narrowed to
                // int, e.g. highest id 42 gives Integer 42.
                SQLiteStatement captionStatement = ((SQLiteConnection) obj).prepare("SELECT MAX(caption_id) FROM fake_entity_caption");
                try {
                    return captionStatement.step() && !captionStatement.isNull(0) ? Integer.valueOf((int) captionStatement.getLong(0)) : null;
                } finally {
                    // Closing in finally frees the statement even when step or a getter throws.
                    captionStatement.close();
                }
            case 5:
                SQLiteStatement chatStatement = ((SQLiteConnection) obj).prepare("SELECT MAX(chat_id) FROM fake_entity_chat");
                try {
                    // Same highest-id pattern as case 4, for chats: ids 3 and 7 give 7, an empty
                    // table gives null.
                    return chatStatement.step() && !chatStatement.isNull(0) ? Integer.valueOf((int) chatStatement.getLong(0)) : null;
                } finally {
                    chatStatement.close();
                }
            case 6:
                CreationExtras hostComponent = (CreationExtras) obj;
                // Whatever tagRepository holds is cast to ChatImageUploader; a value of another
                // runtime type throws ClassCastException before StateHolder is built.
                return new StateHolder((ChatImageUploader) DateUtils.getApplication(hostComponent).tagRepository.getValue());
            case 7:
                SQLiteStatement tagsStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM fake_entity_chats_tag");
                try {
                    // Columns are found by name, so the SELECT * column order does not matter; a
                    // missing column throws at once rather than reading a wrong index.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(tagsStatement, "chats_tag_id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(tagsStatement, "index");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(tagsStatement, "name");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(tagsStatement, "is_checked");
                    ArrayList arrayList = new ArrayList();
                    while (tagsStatement.step()) {
                        // ChatsTagEntity takes the name first, then id and index; is_checked is
                        // stored as an integer and any non-zero value becomes true.
                        arrayList.add(new ChatsTagEntity(tagsStatement.getText(columnIndexOrThrow3), (int) tagsStatement.getLong(columnIndexOrThrow), (int) tagsStatement.getLong(columnIndexOrThrow2), ((int) tagsStatement.getLong(columnIndexOrThrow4)) != 0));
                    }
                    return arrayList;
                } finally {
                    tagsStatement.close();
                }
            case 8:
                SQLiteStatement tagsStatement2 = ((SQLiteConnection) obj).prepare("SELECT * FROM fake_entity_chats_tag");
                try {
                    // Repeats case 7: a fresh list with one entity per row in the order step
                    // returns them, or an empty list for an empty table.
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(tagsStatement2, "chats_tag_id");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(tagsStatement2, "index");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(tagsStatement2, "name");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(tagsStatement2, "is_checked");
                    ArrayList arrayList2 = new ArrayList();
                    while (tagsStatement2.step()) {
                        arrayList2.add(new ChatsTagEntity(tagsStatement2.getText(columnIndexOrThrow7), (int) tagsStatement2.getLong(columnIndexOrThrow5), (int) tagsStatement2.getLong(columnIndexOrThrow6), ((int) tagsStatement2.getLong(columnIndexOrThrow8)) != 0));
                    }
                    return arrayList2;
                } finally {
                    tagsStatement2.close();
                }
            case 9:
                SQLiteStatement maxTagStatement = ((SQLiteConnection) obj).prepare("SELECT MAX(chats_tag_id) FROM fake_entity_chats_tag");
                try {
                    // Highest tag id, or null when no tag rows exist.
                    return maxTagStatement.step() && !maxTagStatement.isNull(0) ? Integer.valueOf((int) maxTagStatement.getLong(0)) : null;
                } finally {
                    maxTagStatement.close();
                }
            case 10:
                MyApplication myApplication3 = DateUtils.getApplication((CreationExtras) obj);
                // Uses the same tagRepository value and ChatImageUploader cast as case 6, plus a
                // TagPreferences cast of the tagPreferences value.
                return new MessageSource(myApplication3.getChatRepository(), myApplication3.getProfileRepository(), (ChatImageUploader) myApplication3.tagRepository.getValue(), (TagPreferences) myApplication3.tagPreferences.getValue());
            case 11:
                SQLiteStatement commentStatement = ((SQLiteConnection) obj).prepare("SELECT MAX(comment_id) FROM fake_entity_comment");
                try {
                    return commentStatement.step() && !commentStatement.isNull(0) ? Integer.valueOf((int) commentStatement.getLong(0)) : null;
                } finally {
                    commentStatement.close();
                }
            case 13:
                CreationExtras hostComponent2 = (CreationExtras) obj;
                MyApplication myApplication4 = DateUtils.getApplication(hostComponent2);
                return new SharedStateHolder(myApplication4.getMessageRepository(), myApplication4.networkMonitor.getValue());
            case 15:
                // Boxes the argument's own hashCode; a null argument throws NullPointerException.
                return Integer.valueOf(obj.hashCode());
            case 18:
                return Boolean.FALSE;
            case 20:
                Menu menu = (Menu) obj;
                // findItem returns null when the menu has no add_tag_item entry, and setVisible
                // would then throw, so the menu given here must contain that item.
                menu.findItem(R.id.add_tag_item).setVisible(true);
                return unitValue;
            case 22:
                MyApplication myApplication6 = DateUtils.getApplication((CreationExtras) obj);
                return new FacebookPostViewModel(myApplication6.getFeedRepository(), myApplication6.getProfileRepository());
            case 23:
                SQLiteStatement feedStatement = ((SQLiteConnection) obj).prepare("SELECT MAX(feed_id) FROM fake_entity_feed");
                try {
                    // Highest feed id, or null for an empty table.
                    return feedStatement.step() && !feedStatement.isNull(0) ? Integer.valueOf((int) feedStatement.getLong(0)) : null;
                } finally {
                    feedStatement.close();
                }
            case 24:
                MyApplication myApplication7 = DateUtils.getApplication((CreationExtras) obj);
                return new FeedViewModel(myApplication7.getFeedRepository(), myApplication7.getProfileRepository());
            case 25:
                MyApplication myApplication9 = DateUtils.getApplication((CreationExtras) obj);
                // createSavedStateHandle reads the same extras, so the view model receives its
                // owner's saved state alongside the repositories.
                return new MessageRepository3(SavedStateHandleSupport.createSavedStateHandle((CreationExtras) obj), myApplication9.getFeedRepository(), myApplication9.getProfileRepository(), (MessageActionHandler) myApplication9.messageActionHandler.getValue());
            case 26:
                Menu menu2 = (Menu) obj;
                menu2.findItem(R.id.add_tag_item).setVisible(true);
                return unitValue;
            case 28:
                // Boxed as a Long, not an Integer, so callers must read it as a Long.
                return 400L;
            default:
                // Unlisted ids return the argument itself, including null.
                return obj;
        }
    }
}
