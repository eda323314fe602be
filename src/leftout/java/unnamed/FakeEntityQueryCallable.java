// Members of unnamed.FakeEntityQueryCallable left out of the build: nothing constructs it with kind
// 0 or 2, and those kinds read sources that no file of the tree holds (DispatcherHolder with
// MessageWithGroupIds, SearchFragment with CommonUtils).
package unnamed;

/**
 * Runs one of several bodies, picked by kind, against source and entityId. All three fields are
 * final, so an instance always runs the same body. source is typed as Object, and each case casts
 * it to the owner type its body calls into, so a source of the wrong type throws
 * ClassCastException on the first invoke.
 */
public final class FakeEntityQueryCallable {
    /**
     * Fixed at construction. invoke switches on it, and a value with no case reaches the throw
     * after the switch.
     */
    private final int kind;
    /**
     * Held as Object so one class can carry different owners. Each case casts it back to the type
     * its body needs.
     */
    private final Object source;
    /**
     * The number each body works on. Case 0 binds it as the message_id parameter of the query, and
     * case 2 passes it unchanged to the media preview.
     */
    private final int entityId;

    /**
     * Always kind 2, the media preview branch.
     */
    public FakeEntityQueryCallable(SearchFragment source, int entityId) {
        this.kind = 2;
        // The fragment is stored as Object, and case 2 casts it back before showing the popup.
        this.source = source;
        this.entityId = entityId;
    }


    /**
     * What input must be depends on kind. Case 0 reads it as the open SQLiteConnection and returns
     * the list it builds. Case 2 reads it as a Media that may be null and returns
     * UnitValue.instance. The return type is Object so both fit one signature.
     */
    public final Object invoke(Object input) {
            // Each case returns, or throws, from inside its block, so only a kind with no case
            // falls out of the switch.
            switch (this.kind) {
                case 0: {
                    // The owner is used only once below, for populateRelations between the two
                    // passes over the rows.
                    DispatcherHolder _this_ = (DispatcherHolder) source;
                    // The cast comes before getClass, and a cast lets null through, so a null
                    // input fails at getClass rather than here.
                    SQLiteConnection db = (SQLiteConnection) input;
                    // A null database throws NullPointerException before the statement is
                    // prepared.
                    db.getClass();
                    // The statement is prepared outside the try, so a prepare that throws leaves
                    // nothing open. From here on the finally closes it on every path.
                    SQLiteStatement _sQLStatement = db
                            .prepare("SELECT * FROM fake_entity_message WHERE message_id = ?");
                    // The int id widens to long for bindLong, and parameter indexes start at 1.
                    long _argIndex = this.entityId;
                    try {
                        // Binding sits inside the try, so a bind that throws still reaches the
                        // finally. For example, entityId 42 binds as 42L at index 1, the single ?
                        // in the query.
                        _sQLStatement.bindLong(1, _argIndex);
                        SQLiteStatement sQLStatement = _sQLStatement;
                        // Each lookup throws if the result lacks that column, so a renamed column
                        // fails before any row is read.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "message_id");
                        // All indexes are resolved once, before any row is stepped, and reused for
                        // every row of both loops. No row pays for a name lookup, and the same
                        // index serves the key reads in both passes.
                        int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "message_index");
                        int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "user_id");
                        int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "story_id");
                        int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "content");
                        int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "additional_content");
                        int _columnIndexOfHasLocalFile = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_photo");
                        int _columnIndexOfIsVoiceNote = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_system");
                        int _columnIndexOfIsFileItem = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_reply_status");
                        int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "status_content");
                        int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "status_owner_id");
                        int _columnIndexOfHasDuration = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "mark_as_sticker");
                        int _columnIndexOfGiphyMediaId = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "giphy_media_id");
                        int _columnIndexOfHasError = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_audio");
                        int _columnIndexOfIsPlaceholder = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_listened");
                        int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "status");
                        int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "custom_status");
                        int _columnIndexOfMediaSize = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "reply_message_id");
                        int _columnIndexOfEditedDate = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "date_time");
                        int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "assigned_emoji");
                        int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "mask_as_deleted");
                        int _columnIndexOfIsSystem = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_send_contact");
                        int _columnIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_whatsapp_account");
                        int _columnIndexOfIsHidden = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_missed_call");
                        int _columnIndexOfIsLocked = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_missed_video_call");
                        int _columnIndexOfAppKind = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "reaction");
                        int _columnIndexOfCaption = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "custom_reaction_emoji");
                        int _columnIndexOfShowAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_your_reaction");
                        int _columnIndexOfEdited = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_unread_messages_separator");
                        int _columnIndexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_edited");
                        int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_pinned");
                        int _columnIndexOfForwarded = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_pinned_on_top");
                        int _columnIndexOfHasFile = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_call");
                        int _columnIndexOfViewOnceMedia = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "view_once_media");
                        int _columnIndexOfHasAttachment = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "mask_as_forwarded");
                        int _columnIndexOfMediaUrls = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "photos");
                        int _columnIndexOfIsStarredItem = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "is_starred");
                        int _columnIndexOfReplyId = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "link_preview_url");
                        int _columnIndexOfAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(sQLStatement, "layout_aspect_ratio");
                        // Maps each message_id to the list that populateRelations fills. It must
                        // hold every id before that call.
                        LongSparseArray map = new LongSparseArray();
                        // The first pass only collects ids. The containsKey check keeps a single
                        // list per id when rows repeat it.
                        while (sQLStatement.step()) {
                            // The key is read as a full long, and the second pass reads it the
                            // same way for map.get, so both passes use the same key for a given
                            // row. For example, rows with message_id 7, 7 and 9 leave exactly two
                            // keys, 7 and 9.
                            long tmpKey = sQLStatement.getLong(_columnIndexOfId);
                            if (!map.containsKey(tmpKey)) {
                                ArrayList idList;
                                // Each list goes into the map empty, and nothing in this method
                                // adds to it, so whatever it holds by the second pass comes from
                                // populateRelations.
                                idList = new ArrayList();
                                map.put(tmpKey, idList);
                            }
                        }
                        // Rewinds the statement so the second loop reads the same rows again.
                        // Without it, the second loop would see no rows.
                        sQLStatement.reset();
                        // Runs between the two passes so every list is complete before items are
                        // built.
                        _this_.populateRelations(db, map);
                        // Collects one result per row. It is returned as built, with no sorting
                        // and no merging of rows that share an id.
                        ArrayList arrayList;
                        arrayList = new ArrayList();
                        // Builds one entry per row, in the order the query returns the rows.
                        while (sQLStatement.step()) {
                            int _tmpId;
                            // The casts truncate the stored long to int.
                            _tmpId = (int) sQLStatement.getLong(_columnIndexOfId);
                            int _tmpPosition;
                            // For example, a stored 4294967301 keeps only its low 32 bits and
                            // reads as 5.
                            _tmpPosition = (int) sQLStatement.getLong(_columnIndexOfIndex);
                            String _tmpText;
                            String _tmpFilePath;
                            int _tmpDuration;
                            boolean _tmpHasDuration;
                            boolean _tmpIsVoiceNote;
                            String _tmpThumbnailUrl;
                            int _tmpSequence;
                            boolean _tmpHasLocalFile;
                            boolean _tmpIsFileItem;
                            String _tmpGiphyMediaId;
                            boolean _tmpIsPlaceholder;
                            boolean _tmpHasError;
                            String _tmpImageUrl;
                            Integer _tmpMediaSize;
                            String _tmpStatus;
                            String _tmpDisplayName;
                            boolean _tmpIsSystem;
                            boolean _tmpIsDeleted;
                            boolean _tmpShowTime;
                            boolean _tmpIsHidden;
                            boolean _tmpIsLocked;
                            boolean _tmpEdited;
                            boolean _tmpStarred;
                            String _tmpCaption;
                            boolean _tmpForwarded;
                            boolean _tmpDeleted;
                            boolean _tmpShowAvatar;
                            boolean _tmpHasAttachment;
                            boolean _tmpIsStarredItem;
                            String _tmpReplyId;
                            LayoutAspectRatio _tmpAspectRatio;
                            int _tmpGroupId_1;
                            _tmpGroupId_1 = (int) sQLStatement.getLong(_columnIndexOfGroupId);
                            Message2 _item;
                            // The item is created from id and message_index alone. Each remaining
                            // column is then read by its index and copied onto the item one field
                            // at a time.
                            _item = new Message2(_tmpId, _tmpPosition);
                            _item.groupIndex = _tmpGroupId_1;
                            _tmpSequence = (int) sQLStatement.getLong(_columnIndexOfPosition);
                            _item.sequence = _tmpSequence;
                            // content and status are read without an isNull check, so those
                            // columns are taken as non-null.
                            _tmpText = sQLStatement.getText(_columnIndexOfText);
                            _item.setText(_tmpText);
                            // Nullable columns are checked first so that SQL NULL stays null on
                            // the item.
                            if (sQLStatement.isNull(_columnIndexOfFilePath)) {
                                _item.filePath = null;
                            } else {
                                _tmpFilePath = sQLStatement.getText(_columnIndexOfFilePath);
                                _item.filePath = _tmpFilePath;
                            }
                            int _tmp;
                            // _tmp is reused for every flag column. The long is narrowed to int
                            // and then compared with 0, so a stored 1, 2 or -1 reads as true. A
                            // stored 4294967296, whose low 32 bits are all zero, narrows to 0 and
                            // reads as false.
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfHasLocalFile);
                            // Integer flags: any nonzero value reads as true and 0 as false.
                            _tmpHasLocalFile = _tmp != 0;
                            _item.hasLocalFile = _tmpHasLocalFile;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfIsVoiceNote);
                            _tmpIsVoiceNote = _tmp != 0;
                            _item.isVoiceNote = _tmpIsVoiceNote;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfIsFileItem);
                            _tmpIsFileItem = _tmp != 0;
                            _item.isFileItem = _tmpIsFileItem;
                            if (sQLStatement.isNull(_columnIndexOfThumbnailUrl)) {
                                _item.thumbnailUrl = null;
                            } else {
                                _tmpThumbnailUrl = sQLStatement.getText(_columnIndexOfThumbnailUrl);
                                _item.thumbnailUrl = _tmpThumbnailUrl;
                            }
                            // A NULL duration stays null rather than becoming 0.
                            if (sQLStatement.isNull(_columnIndexOfDuration)) {
                                _item.duration = null;
                            } else {
                                // Only a non-NULL value is read. The field also takes null above,
                                // so the narrowed int is stored boxed.
                                _tmpDuration = (int) sQLStatement.getLong(_columnIndexOfDuration);
                                _item.duration = _tmpDuration;
                            }
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfHasDuration);
                            _tmpHasDuration = _tmp != 0;
                            _item.hasDuration = _tmpHasDuration;
                            if (sQLStatement.isNull(_columnIndexOfGiphyMediaId)) {
                                _item.giphyMediaId = null;
                            } else {
                                _tmpGiphyMediaId = sQLStatement.getText(_columnIndexOfGiphyMediaId);
                                _item.giphyMediaId = _tmpGiphyMediaId;
                            }
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfHasError);
                            _tmpHasError = _tmp != 0;
                            _item.hasError = _tmpHasError;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfIsPlaceholder);
                            _tmpIsPlaceholder = _tmp != 0;
                            _item.isPlaceholder = _tmpIsPlaceholder;
                            _tmpStatus = sQLStatement.getText(_columnIndexOfStatus);
                            _item.setStatus(_tmpStatus);
                            if (sQLStatement.isNull(_columnIndexOfImageUrl)) {
                                _item.imageUrl = null;
                            } else {
                                _tmpImageUrl = sQLStatement.getText(_columnIndexOfImageUrl);
                                _item.imageUrl = _tmpImageUrl;
                            }
                            if (sQLStatement.isNull(_columnIndexOfMediaSize)) {
                                _item.mediaSize = null;
                            } else {
                                // _tmpMediaSize is an Integer, so the narrowed int is boxed before
                                // it is stored.
                                _tmpMediaSize = (int) sQLStatement.getLong(_columnIndexOfMediaSize);
                                _item.mediaSize = _tmpMediaSize;
                            }
                            Long _tmp_1;
                            Date date;
                            // A NULL date_time reaches longToDate as null.
                            _tmp_1 = sQLStatement.isNull(_columnIndexOfEditedDate) ? null : Long.valueOf(sQLStatement.getLong(_columnIndexOfEditedDate));
                            // longToDate receives either the boxed long or null. What it returns
                            // for null is decided inside DateConverter.
                            date = DateConverter.longToDate(_tmp_1);
                            _item.editedDate = date;
                            if (sQLStatement.isNull(_columnIndexOfDisplayName)) {
                                _item.displayName = null;
                            } else {
                                _tmpDisplayName = sQLStatement.getText(_columnIndexOfDisplayName);
                                _item.displayName = _tmpDisplayName;
                            }
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfIsDeleted);
                            _tmpIsDeleted = _tmp != 0;
                            _item.isDeleted = _tmpIsDeleted;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfIsSystem);
                            _tmpIsSystem = _tmp != 0;
                            _item.isSystem = _tmpIsSystem;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfShowTime);
                            _tmpShowTime = _tmp != 0;
                            _item.showTime = _tmpShowTime;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfIsHidden);
                            _tmpIsHidden = _tmp != 0;
                            _item.isHidden = _tmpIsHidden;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfIsLocked);
                            _tmpIsLocked = _tmp != 0;
                            _item.isLocked = _tmpIsLocked;
                            // _tmp_2 is scratch text reused for each column that passes through a
                            // converter or valueOf: reaction, view_once_media, photos and
                            // layout_aspect_ratio. Each use overwrites it before anything reads
                            // it, so no value carries over from the previous column.
                            String _tmp_2;
                            // A NULL reaction is still handed to the converter, as null.
                            _tmp_2 = sQLStatement.isNull(_columnIndexOfAppKind) ? null : sQLStatement.getText(_columnIndexOfAppKind);
                            // The text, or null, goes to stringToMessageApp, and its result
                            // becomes appKind. What a NULL column yields depends on that
                            // converter.
                            _item.appKind = DateConverter.stringToMessageApp(_tmp_2);
                            if (sQLStatement.isNull(_columnIndexOfCaption)) {
                                _item.caption = null;
                            } else {
                                _tmpCaption = sQLStatement.getText(_columnIndexOfCaption);
                                _item.caption = _tmpCaption;
                            }
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfShowAvatar);
                            _tmpShowAvatar = _tmp != 0;
                            _item.showAvatar = _tmpShowAvatar;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfEdited);
                            _tmpEdited = _tmp != 0;
                            _item.edited = _tmpEdited;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfStarred);
                            _tmpStarred = _tmp != 0;
                            _item.starred = _tmpStarred;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfDeleted);
                            _tmpForwarded = _tmp != 0;
                            _item.forwarded = _tmpForwarded;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfForwarded);
                            _tmpDeleted = _tmp != 0;
                            _item.deleted = _tmpDeleted;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfHasFile);
                            _tmpShowAvatar = _tmp != 0;
                            _item.hasFile = _tmpShowAvatar;
                            if (sQLStatement.isNull(_columnIndexOfViewOnceMedia)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = sQLStatement.getText(_columnIndexOfViewOnceMedia);
                            }
                            // valueOf throws IllegalArgumentException if the stored name matches
                            // no ViewOnceMedia constant.
                            if (_tmp_2 != null) {
                                ViewOnceMedia viewOnceMedia;
                                viewOnceMedia = ViewOnceMedia.valueOf(_tmp_2);
                                _item.viewOnceMedia = viewOnceMedia;
                            } else {
                                // A NULL column skips valueOf, so no constant is chosen and the
                                // field stays null.
                                _item.viewOnceMedia = null;
                            }
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfHasAttachment);
                            _tmpHasAttachment = _tmp != 0;
                            _item.hasAttachment = _tmpHasAttachment;
                            ArrayList list;
                            // NULL photos still go through stringToStringList, as null.
                            _tmp_2 = sQLStatement.isNull(_columnIndexOfMediaUrls) ? null : sQLStatement.getText(_columnIndexOfMediaUrls);
                            list = DateConverter.stringToStringList(_tmp_2);
                            _item.mediaUrls = list;
                            _tmp = (int) sQLStatement.getLong(_columnIndexOfIsStarredItem);
                            _tmpIsStarredItem = _tmp != 0;
                            _item.isStarredItem = _tmpIsStarredItem;
                            if (sQLStatement.isNull(_columnIndexOfReplyId)) {
                                _item.replyId = null;
                            } else {
                                _tmpReplyId = sQLStatement.getText(_columnIndexOfReplyId);
                                _item.replyId = _tmpReplyId;
                            }
                            if (sQLStatement.isNull(_columnIndexOfAspectRatio)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = sQLStatement.getText(_columnIndexOfAspectRatio);
                            }
                            // This follows the view_once_media pattern: only a non-null name
                            // reaches valueOf.
                            if (_tmp_2 != null) {
                                // valueOf throws IllegalArgumentException for a name that is not a
                                // LayoutAspectRatio constant.
                                _tmpAspectRatio = LayoutAspectRatio.valueOf(_tmp_2);
                                _item.aspectRatio = _tmpAspectRatio;
                            } else {
                                _item.aspectRatio = null;
                            }
                            List _tmpGroupIdsCollection;
                            // Every id got a list in the first pass. A missing list here means the
                            // entry went away after that pass, and it throws rather than yielding
                            // a message without relations.
                            Object groupIds = map.get(sQLStatement.getLong(_columnIndexOfId));
                            if (groupIds != null) {
                                _tmpGroupIdsCollection = (List) groupIds;
                                // The map holds one list per id, so rows that share a message_id
                                // get the same list object. With ids 7, 7 and 9, the first two
                                // entries share one list and the third has its own.
                                arrayList.add(new MessageWithGroupIds(_item, _tmpGroupIdsCollection));
                            } else {
                                throw new IllegalStateException("Required value was null.");
                            }
                        }
                        // Empty when no row matches the id.
                        return arrayList;
                    } finally {
                        // Closes the statement on every path, the throw above included.
                        _sQLStatement.close();
                    }
                }
                case 2: {
                    // The cast throws ClassCastException if source is not a SearchFragment.
                    SearchFragment _this = (SearchFragment) source;
                    // A null input passes the cast, so the null check below is what decides
                    // whether the popup is shown.
                    Media media = (Media) input;
                    // A null media skips the popup but still returns the unit value.
                    if (media != null) {
                        // entityId is handed through unchanged as the third argument.
                        CommonUtils.showMediaPreviewPopup(_this, media, entityId);
                    }
                    // The same instance comes back whether or not the popup was shown, so a caller
                    // cannot tell the two cases apart from the result.
                    return UnitValue.instance;
                }
            }
            // Reached for any kind other than 0 and 2, such as 1. The message then reads "Unknown
            // kind: 1".
            throw new IllegalStateException("Unknown kind: " + this.kind);
    }

}
