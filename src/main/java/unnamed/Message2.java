/*
 * Models one chat message as a mutable record. Its flags and fields describe text, media, file,
 * call, reply, reaction and date state, and the query methods combine them into derived facts,
 * such as whether it is plain text, carries media or fits a given messaging app. Identity rests
 * only on messageId and index. Files are tied to a per-message folder from
 * MessageFiles.directoryName, which cacheMedia, refreshContent and getMediaPath use. The status is
 * stored as a string and read back as a MessageStatus.
 */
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.enums.EnumEntries;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Message2 {
   /**
    * The order of a chat's messages: by effective date (the one the user set, else the generated
    * one), undated ones last.
    */
   public static final java.util.Comparator<Message2> MESSAGE_COMPARATOR =
         java.util.Comparator.comparing(Message2::getEffectiveDate, java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder()));

   public String caption;
   public boolean isDeleted;
   public boolean isRead;
   public boolean isHidden;
   public boolean isLocked;
   public boolean hasError;
   public ViewOnceMedia viewOnceMedia;
   public boolean isSelected;
   public ArrayList mediaUrls;
   public boolean isBroadcast;
   public String replyId;
   public LayoutAspectRatio aspectRatio;
   public Date date;
   public DateSeparatorItem dateSeparator;
   public ReactionSet reactions;
   public boolean isHighlighted;
   public int groupIndex;
   public int type;
   public String filePath;
   public boolean hasLocalFile;
   public boolean hasFile;
   public boolean isFileItem;
   public String senderName;
   public Integer senderColor;
   public boolean hasDuration;
   public String giphyMediaId;
   public boolean isStarredItem;
   public boolean isForwarded;
   public String link;
   public Integer mediaSize;
   /**
    * When set, this wins over date in getEffectiveDate, and so in MESSAGE_COMPARATOR.
    */
   public Date editedDate;
   public String reaction;
   public boolean isEdited;
   public boolean isSystem;
   public boolean isStarred;
   public boolean isPinned;
   /**
    * matchesApp compares this against the reactions an app offers.
    */
   public ReactionSet appKind;
   public int messageId;
   public int index;
   public String text;
   /**
    * Holds the name of a MessageStatus constant; getStatus turns any other string, or null, into
    * SEEN.
    */
   public String status;
   public boolean showTail;
   public boolean showTime;
   public int sequence;
   public boolean isVoiceNote;
   public String thumbnailUrl;
   public Integer duration;
   public boolean isPlaceholder;
   public String imageUrl;
   public String displayName;
   public boolean showAvatar;
   public boolean edited;
   public boolean starred;
   public boolean forwarded;
   public boolean deleted;
   public boolean hasAttachment;
   /** The preview card of the message's link, when the screen has loaded one; not stored. */
   public MediaAttachment linkPreview;

   /**
    * Starts with empty text, status SEEN, and both tail and time shown. Every other field keeps
    * Java's default of false, 0 or null.
    */
   public Message2(int id, int index) {
      this.messageId = id;
      this.index = index;
      this.text = "";
      this.status = "SEEN";
      this.showTail = true;
      this.showTime = true;
   }

   /**
    * Runs ResolveFavicon with the text and the message folder on the IO dispatcher. It does so
    * only when the message has a local file or force is set, and its text differs from path.
    * Following the coroutine convention, it returns COROUTINE_SUSPENDED when the work suspended
    * and Unit otherwise; the work's own result is dropped.
    */
   public final Object refreshContent(Continuation continuation, String path, boolean force) {
      boolean isImage = this.hasLocalFile;
      UnitValue unit = UnitValue.instance;
      if ((isImage || force) && !Intrinsics.areEqual(this.text, path)) {
         String text = this.text;
         String folder = MessageFiles.directoryName(this.messageId);
         Object result = CoroutineBuilders.withContext(Dispatchers.getIO(), new ResolveFavicon(text, folder, null, 11), continuation);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (result != suspended) {
            result = unit;
         }

         if (result == suspended) {
            return result;
         }
      }

      return unit;
   }

   /**
    * True when appKind is among the reactions availableReactions lists for the app, or when
    * appKind is CUSTOM, which matches any app. False when appKind is null.
    */
   public final boolean matchesApp(MessageApp app) {
      ReactionSet theme = this.appKind;
      if (theme != null) {
         List themes = ReactionSet.Companion.availableReactions(app);
         if (!themes.isEmpty()) {
            Iterator iterator = themes.iterator();
            while (iterator.hasNext()) {
               if ((ReactionSet)iterator.next() == theme) {
                  return true;
               }
            }
         }

         return theme == ReactionSet.CUSTOM;
      }

      return false;
   }

   public final boolean hasMediaSize() {
      return this.mediaSize != null;
   }

   public final Date getEffectiveDate() {
      Date customDate = this.editedDate;
      Date result = customDate;
      if (customDate == null) {
         result = this.date;
      }

      return result;
   }

   /**
    * Saves each file the message refers to into its folder: the text when it is a local file,
    * filePath for file items and system messages, and each media URL.
    */
   public final void cacheMedia() {
      if (this.hasLocalFile) {
         TextUtils2.saveImage(this.text, MessageFiles.directoryName(this.messageId));
      }

      String path;
      if (this.isFileItem) {
         path = this.filePath;
         if (path != null) {
            TextUtils2.saveImage(path, MessageFiles.directoryName(this.messageId));
         }
      }

      if (this.isSystem) {
         path = this.filePath;
         if (path != null) {
            TextUtils2.saveImage(path, MessageFiles.directoryName(this.messageId));
         }
      }

      if (this.hasMediaUrls()) {
         ArrayList paths = this.mediaUrls;
         if (paths != null) {
            Iterator iterator = paths.iterator();

            while (iterator.hasNext()) {
               path = (String)iterator.next();
               String folder = MessageFiles.directoryName(this.messageId);
               TextUtils2.saveImage(path, folder);
            }
         }
      }

   }

   /**
    * Every field other than messageId and index is ignored; hashCode uses the same two ints, so
    * the two methods stay consistent.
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
      if (this.messageId != message.messageId) {
         return false;
      }

      return this.index == message.index;
   }

   /**
    * filePath holds a call type's name. An exact, case-sensitive match with a CallType constant
    * returns that constant; any other string, or null, gives AUDIO. The loop checks the name
    * first, so valueOf is never given an unknown name and cannot throw.
    */
   public final CallType getCallType() {
      String attachment = this.filePath;
      if (attachment != null) {
         EnumEntries entries = CallType.getEntries();
         CallType type = CallType.AUDIO;
         if (entries == null || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
               if (Intrinsics.areEqual(((CallType)iterator.next()).name(), attachment)) {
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
      if (this.hasLocalFile) {
         path = this.filePath;
      } else {
         path = null;
      }

      return path;
   }

   /**
    * True only when both messageId and index equal Integer.MIN_VALUE; one of them alone is not
    * enough.
    */
   public final boolean isUnset() {
      return this.messageId == Integer.MIN_VALUE && this.index == Integer.MIN_VALUE;
   }

   @Override
   public final int hashCode() {
      // Computes 31 * messageId + index; for example, id 2 and index 3 give 65. Overflow simply
      // wraps.
      int result = Integer.hashCode(this.messageId) * 31;
      return Integer.hashCode(this.index) + result;
   }

   /**
    * Any negative id counts, including the Integer.MIN_VALUE checked by isUnset.
    */
   public final boolean isTemporary() {
      return this.messageId < 0;
   }

   /**
    * A null group never matches.
    */
   public final boolean isSameGroup(Integer group) {
      int groupId = this.groupIndex;
      boolean same;
      if (group != null && groupId == group) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * Needs all three: a local file, a duration and a giphy id.
    */
   public final boolean hasPlayableMedia() {
      boolean playable;
      if (this.isDownloadable() && this.giphyMediaId != null) {
         playable = true;
      } else {
         playable = false;
      }

      return playable;
   }

   public final boolean hasReply() {
      boolean result;
      if (this.replyId != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasMediaUrls() {
      boolean result;
      if (this.mediaUrls != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True only when the message has no file, duration, file item, system role, media, error or
    * view-once media; the text itself is not checked.
    */
   public final boolean isPlainText() {
      return !this.hasFile && !this.hasDuration && !this.isFileItem && !this.isSystem && !this.hasMedia() && !this.hasError && !this.hasViewOnce();
   }

   public final boolean isShortEmojiText() {
      boolean result;
      if (com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(this.text) && com.vanniktech.emoji.EmojiUtils.emojisCount(this.text) <= 50) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * A local file alone is enough, even when mediaUrls is null.
    */
   public final boolean hasMedia() {
      boolean result;
      if (!this.hasLocalFile && !this.hasMediaUrls()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Builds on the isShortEmojiText checks and then requires a count of exactly one, so the text
    * is counted twice.
    */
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
      if (this.hasLocalFile && this.hasDuration) {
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
    * Takes the first media URL when mediaUrls is set, or else the text when it is a local file. A
    * full path is returned as it is, a relative one is joined with the message folder, and null is
    * returned when there is no path.
    */
   public final String getMediaPath() {
      String path;
      if (this.hasMediaUrls()) {
         ArrayList paths = this.mediaUrls;
         if (paths != null) {
            path = (String)ListUtils.firstOrNull(paths);
         } else {
            path = null;
         }
      } else if (this.hasLocalFile) {
         path = this.text;
      } else {
         path = null;
      }

      String folder = MessageFiles.directoryName(this.messageId);
      if (path != null) {
         if (TextUtils2.isFullPath(path)) {
            return path;
         }

         return path + "/" + folder;
      } else {
         return null;
      }
   }

   public final String toString() {
      return "Message(id=" + this.messageId + ", index=" + this.index + ")";
   }

   public final String getImagePath() {
      String path;
      if (this.isFileItem) {
         path = this.filePath;
      } else {
         path = null;
      }

      return path;
   }

   /**
    * Scans the MessageStatus constants for one whose name equals status exactly. A null or unknown
    * string yields SEEN, the same default the constructor sets.
    */
   public final MessageStatus getStatus() {
      Iterator iterator = MessageStatus.getEntries().iterator();

      Object entry;
      while (true) {
         if (iterator.hasNext()) {
            entry = iterator.next();
            MessageStatus candidate = (MessageStatus)entry;
            boolean matches;
            if (Intrinsics.areEqual(candidate.name(), this.status)) {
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
