/*
 * Lists the kinds of last-message preview a chat row can show. ChatEntity reads them back with
 * valueOf, so renaming a constant breaks values saved under the old name.
 */
package unnamed;

/**
 * What a chat list row's last-message preview shows (plain or italic text, or the icon and label of
 * a media, call or deleted message). Stored by name in fake_entity_chat.preview.
 */
public enum ChatPreviewType {
    TEXT,
    ITALIC_TEXT,
    VOICE,
    CAMERA,
    VIDEO,
    DOCUMENT,
    GIF,
    STICKER,
    CONTACT,
    LOCATION,
    POLL,
    VIEW_ONCE,
    DELETED,
    MISSED_VOICE_CALL,
    CALL_TIME_OUT,
    VOICE_CALL,
    VIDEO_CALL,
    MISSED_VIDEO_CALL,
    VIDEO_CALL_TIME_OUT
}
