/*
 * A mutable row: name, index and isChecked can be changed in place before the row is written back,
 * while the id is final.
 */
package unnamed;

/**
 * A row of fake_entity_chats_tag (entity com.ixlefen.fakemessages.db.tables.ChatsTag): a named
 * tab of the chat list at position index, and whether it is the selected one.
 */
public final class ChatsTagEntity {
    public String name;
    public final int chatsTagId;
    public int index;
    public boolean isChecked;

    public ChatsTagEntity(String name, int chatsTagId, int index, boolean isChecked) {
        this.name = name;
        this.chatsTagId = chatsTagId;
        this.index = index;
        this.isChecked = isChecked;
    }
}
