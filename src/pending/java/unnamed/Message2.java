package unnamed;

import com.ixlefen.fakemessages.models.CallType;
import com.ixlefen.fakemessages.models.LayoutAspectRatio;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessageStatus;
import com.ixlefen.fakemessages.models.ViewOnceMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Message2 {
   public String caption;
   public boolean isDeleted;
   public boolean isRead;
   public boolean isHidden;
   public boolean isLocked;
   public boolean isLocation;
   public ViewOnceMedia viewOnceMedia;
   public boolean isSelected;
   public ArrayList mediaPaths;
   public boolean isBroadcast;
   public String reply;
   public LayoutAspectRatio aspectRatio;
   public Date date;
   public DateSeparatorItem dateSeparator;
   public ReactionSet reactions;
   public boolean isHighlighted;
   public int groupId;
   public int type;
   public String attachment;
   public boolean isImage;
   public boolean isCall;
   public boolean isFileItem;
   public String senderName;
   public Integer senderColor;
   public boolean downloadable;
   public String mediaUrl;
   public boolean isSticker;
   public boolean isForwarded;
   public String link;
   public Integer mediaSize;
   public Date customDate;
   public String reaction;
   public boolean isEdited;
   public boolean isSystem;
   public boolean isStarred;
   public boolean isPinned;
   public MessageTheme theme;
   public int id;
   public int index;
   public String text;
   public String status;
   public boolean showTail;
   public boolean showTime;

   /**
    * New messages start as empty text with status SEEN and show both tail and time.
    */
   public Message2(int id, int index) {
      this.id = id;
      this.index = index;
      this.text = "";
      this.status = "SEEN";
      this.showTail = true;
      this.showTime = true;
   }

   /**
    * Caches the image again when the path differs from the current text; returns the suspension
    * marker when the IO work suspends, otherwise the unit value.
    */
   public final Object refreshContent(Continuation continuation, String path, boolean force) {
      boolean isImage = this.isImage;
      UnitValue unit = UnitValue.instance;
      if ((isImage || force) && !ObjectUtils.areEqual(this.text, path)) {
         String text = this.text;
         String folder = MessageFiles.directoryName(this.id);
         Object result = CoroutineBuilders.withContext(CoroutineContextHolder.io, new ResolveFavicon(text, folder, null, 11), continuation);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Any finished result becomes the unit value, so callers see only unit or suspended.
         if (result != suspended) {
            result = unit;
         }

         if (result == suspended) {
            return result;
         }
      }

      return unit;
   }

   public final boolean isThemeAvailable(MessageApp app) {
      MessageTheme theme = this.theme;
      if (theme != null) {
         List themes = MessageThemes.forApp(app);
         if (!themes.isEmpty()) {
            Iterator iterator = themes.iterator();
            while (iterator.hasNext()) {
               if ((MessageTheme)iterator.next() == theme) {
                  return true;
               }
            }
         }

         // CUSTOM counts as available for every app, even when it is not in that app's list.
         return theme == MessageTheme.CUSTOM;
      }

      return false;
   }

   public final boolean hasMediaSize() {
      return this.mediaSize != null;
   }

   public final Date getEffectiveDate() {
      Date customDate = this.customDate;
      Date result = customDate;
      if (customDate == null) {
         result = this.date;
      }

      return result;
   }

   /**
    * File and system items cache their attachment; images cache the text, and every media path is
    * cached too.
    */
   public final void cacheMedia() {
      if (this.hasMedia()) {
         TextUtils2.saveImage(this.text, MessageFiles.directoryName(this.id));
      }

      String path;
      if (this.isFileItem) {
         path = this.attachment;
         if (path != null) {
            TextUtils2.saveImage(path, MessageFiles.directoryName(this.id));
         }
      }

      if (this.isSystem) {
         path = this.attachment;
         if (path != null) {
            TextUtils2.saveImage(path, MessageFiles.directoryName(this.id));
         }
      }

      if (this.hasMediaUrls()) {
         ArrayList paths = this.mediaPaths;
         if (paths != null) {
            Iterator iterator = paths.iterator();

            while (iterator.hasNext()) {
               path = (String)iterator.next();
               String folder = MessageFiles.directoryName(this.id);
               TextUtils2.saveImage(path, folder);
            }
         }
      }

   }

   /**
    * Identity is id and index only; all other fields are ignored, and hashCode follows the same
    * two fields.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof Message2)) {
         return false;
      }

      Message2 message = (Message2)other;
      if (this.id != message.id) {
         return false;
      }

      return this.index == message.index;
   }

   /**
    * Any attachment that is not an exact enum name, and a null attachment, give AUDIO, so valueOf
    * never throws.
    */
   public final CallType getCallType() {
      String attachment = this.attachment;
      if (attachment != null) {
         EnumEntries entries = CallType.getEntries();
         CallType type = CallType.AUDIO;
         if (entries == null || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
               if (ObjectUtils.areEqual(((CallType)iterator.next()).name(), attachment)) {
                  type = CallType.valueOf(attachment);
                  break;
               }
            }
         }

         return type;
      }

      return CallType.AUDIO;
   }

   public final String getLocalFilePath() {
      String path;
      if (this.isImage) {
         path = this.attachment;
      } else {
         path = null;
      }

      return path;
   }

   /**
    * Both id and index set to Integer.MIN_VALUE mark a placeholder row.
    */
   public final boolean isPlaceholder() {
      return this.id == Integer.MIN_VALUE && this.index == Integer.MIN_VALUE;
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.id) * 31;
      return Integer.hashCode(this.index) + result;
   }

   /**
    * Negative ids mark messages that are not stored yet.
    */
   public final boolean isTemporary() {
      return this.id < 0;
   }

   public final boolean isSameGroup(Integer group) {
      int groupId = this.groupId;
      boolean same;
      // A null group never matches.
      if (group != null && groupId == group) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public final boolean hasPlayableMedia() {
      boolean playable;
      if (this.isDownloadable() && this.mediaUrl != null) {
         playable = true;
      } else {
         playable = false;
      }

      return playable;
   }

   public final boolean hasReply() {
      boolean result;
      if (this.reply != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasMediaUrls() {
      boolean result;
      if (this.mediaPaths != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isPlainText() {
      return !this.isCall && !this.isSticker && !this.isFileItem && !this.isSystem && !this.hasMedia() && !this.isLocation && !this.hasViewOnce();
   }

   public final boolean isShortEmojiText() {
      boolean result;
      // Emoji-only text counts as short up to 50 emoji.
      if (com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(this.text) && com.vanniktech.emoji.EmojiUtils.emojisCount(this.text) <= 50) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasMedia() {
      boolean result;
      if (!this.isImage && !this.hasMediaUrls()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final boolean isSingleEmoji() {
      boolean result;
      if (this.isShortEmojiText() && com.vanniktech.emoji.EmojiUtils.emojisCount(this.text) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean isDownloadable() {
      boolean result;
      if (this.isImage && this.downloadable) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasViewOnce() {
      boolean result;
      if (this.viewOnceMedia != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The first media path wins over the image text; a relative path gets the message folder
    * appended after a '/'.
    */
   public final String getMediaPath() {
      String path;
      if (this.hasMediaUrls()) {
         ArrayList paths = this.mediaPaths;
         if (paths != null) {
            path = (String)ListUtils.firstOrNull(paths);
         } else {
            path = null;
         }
      } else if (this.isImage) {
         path = this.text;
      } else {
         path = null;
      }

      String folder = MessageFiles.directoryName(this.id);
      if (path != null) {
         if (TextUtils2.isFullPath(path)) {
            return path;
         }

         return StringConcat.of(path, "/", folder);
      } else {
         return null;
      }
   }

   public final String toString() {
      return StringConcat.ofInts(this.id, this.index, "Message(id=", ", index=", ")");
   }

   public final String getImagePath() {
      String path;
      if (this.isFileItem) {
         path = this.attachment;
      } else {
         path = null;
      }

      return path;
   }

   /**
    * An unknown or null status string gives SEEN, the default the constructor sets.
    */
   public final MessageStatus getStatus() {
      Iterator iterator = MessageStatus.getEntries().iterator();

      Object entry;
      while (true) {
         if (iterator.hasNext()) {
            entry = iterator.next();
            MessageStatus candidate = (MessageStatus)entry;
            boolean matches;
            if (ObjectUtils.areEqual(candidate.name(), this.status)) {
               matches = true;
            } else {
               matches = false;
            }

            if (!matches) {
               continue;
            }
         } else {
            entry = null;
         }
         break;
      }

      MessageStatus status = (MessageStatus)entry;
      if (status == null) {
         status = MessageStatus.SEEN;
      }

      return status;
   }

   public final void setText(String text) {
      this.text = text;
   }

   public final void setStatus(String status) {
      this.status = status;
   }
}
