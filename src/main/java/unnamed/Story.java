/*
 * Holds one story's settings as a Parcelable value: app, group and wallpaper data, dates, status
 * and note text, theme, and font choices. The long constructor sets every field; the short one
 * fills in defaults. copyWith builds a new Story from an old one, replacing selected fields under
 * bit masks, which is how QueryTask swaps in a new dateTime. equals, hashCode, toString and
 * writeToParcel each walk the constructor's fields in declaration order, and CREATOR must read
 * parcels back in that same order. Two helpers derive image file paths from the id and a stored
 * directory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.ReceiverType;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TelegramWallpaper;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.ArrayList;
import java.util.Date;

/**
 * Several fields are public and non-final (bitmap, updatedAt, app, isGroup, note, the font ids and
 * others). equals and hashCode read the non-final ones too, so changing them while a Story sits in
 * a hash-based collection changes its hash.
 */
public final class Story implements Parcelable {
    /**
     * Rebuilds a Story from a parcel. It has to consume values in exactly the order and format
     * that writeToParcel produces.
     */
    public static final Creator<Story> CREATOR = new ParcelableCreator(25);
    /**
     * Passed by the short constructor as the autocompleteSuggestion list, so every Story built
     * that way holds this same ArrayList object.
     */
    public static final ArrayList STOP_WORDS = ListUtils2.toArrayList(new String[]{"\"The\"", "the", "to"});
    /**
     * Not set by either constructor and not used by equals, hashCode, toString or writeToParcel,
     * so it stays null after construction and is absent from any parceled form.
     */
    public Bitmap bitmap;
    /**
     * Forms part of both image file names built below and is the first field compared in equals
     * and hashed in hashCode.
     */
    public final int id;
    public Date updatedAt;
    public MessageApp app;
    public final String groupName;
    public final String groupAvatarPath;
    public final boolean isDefaultGroupInfo;
    public boolean isGroup;
    public final boolean isUseDefaultWallpaper;
    public final String wallpaperPath;
    public final Date dateTime;
    public final boolean isNew;
    public final String lastMessageStatus;
    public final boolean isDimMode;
    public String note;
    public final boolean isDefaultNoted;
    public final boolean isDefaultSubtitle;
    public final String subtitle;
    public String sceneRatio;
    public ReceiverType receiverType;
    public final boolean messagesNewFont;
    public final String unreadMessages;
    public final String backgroundColor;
    public final boolean usePhotoWallpaper;
    public final boolean customTheme;
    public final MessengerTheme messengerTheme;
    public String inputtingText;
    public Tag tag;
    public ArrayList autocompleteSuggestion;
    public String emoji;
    public Integer fontId;
    public TextStyle textStyle;
    public SfFont sfFont;
    public final boolean applyCustomFontForHeader;
    public final boolean applyCustomFontForFooter;
    public TelegramWallpaper telegramWallpaper;
    public Integer lightFontId;
    public Integer regularFontId;
    public Integer mediumFontId;
    public Integer semiBoldFontId;
    public Integer boldFontId;
    public final Integer heavyFontId;
    public FontType fontType;
    public Integer rightUserId;

    /**
     * Seven arguments are required to be non-null: updatedAt, lastMessageStatus, sceneRatio,
     * messengerTheme, autocompleteSuggestion, textStyle and telegramWallpaper. hashCode and
     * writeToParcel dereference some of these without a null guard. All other reference arguments
     * may be null.
     */
    public Story(int id, Date updatedAt, MessageApp app, String groupName, String groupAvatarPath, boolean isDefaultGroupInfo, boolean isGroup, boolean isUseDefaultWallpaper, String wallpaperPath, Date dateTime, boolean isNew, String lastMessageStatus, boolean isDimMode, String note, boolean isDefaultNoted, boolean isDefaultSubtitle, String subtitle, String sceneRatio, ReceiverType receiverType, boolean messagesNewFont, String unreadMessages, String backgroundColor, boolean usePhotoWallpaper, boolean customTheme, MessengerTheme messengerTheme, String inputtingText, Tag tag, ArrayList autocompleteSuggestion, String emoji, Integer fontId, TextStyle textStyle, SfFont sfFont, boolean applyCustomFontForHeader, boolean applyCustomFontForFooter, TelegramWallpaper telegramWallpaper, Integer lightFontId, Integer regularFontId, Integer mediumFontId, Integer semiBoldFontId, Integer boldFontId, Integer heavyFontId, FontType fontType, Integer rightUserId) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned, so no half-built Story exists.
        updatedAt.getClass();
        lastMessageStatus.getClass();
        sceneRatio.getClass();
        messengerTheme.getClass();
        autocompleteSuggestion.getClass();
        textStyle.getClass();
        telegramWallpaper.getClass();
        this.id = id;
        this.updatedAt = updatedAt;
        this.app = app;
        this.groupName = groupName;
        this.groupAvatarPath = groupAvatarPath;
        this.isDefaultGroupInfo = isDefaultGroupInfo;
        this.isGroup = isGroup;
        this.isUseDefaultWallpaper = isUseDefaultWallpaper;
        this.wallpaperPath = wallpaperPath;
        this.dateTime = dateTime;
        this.isNew = isNew;
        this.lastMessageStatus = lastMessageStatus;
        this.isDimMode = isDimMode;
        this.note = note;
        this.isDefaultNoted = isDefaultNoted;
        this.isDefaultSubtitle = isDefaultSubtitle;
        this.subtitle = subtitle;
        this.sceneRatio = sceneRatio;
        this.receiverType = receiverType;
        this.messagesNewFont = messagesNewFont;
        this.unreadMessages = unreadMessages;
        this.backgroundColor = backgroundColor;
        this.usePhotoWallpaper = usePhotoWallpaper;
        this.customTheme = customTheme;
        this.messengerTheme = messengerTheme;
        this.inputtingText = inputtingText;
        this.tag = tag;
        this.autocompleteSuggestion = autocompleteSuggestion;
        this.emoji = emoji;
        this.fontId = fontId;
        this.textStyle = textStyle;
        this.sfFont = sfFont;
        this.applyCustomFontForHeader = applyCustomFontForHeader;
        this.applyCustomFontForFooter = applyCustomFontForFooter;
        this.telegramWallpaper = telegramWallpaper;
        this.lightFontId = lightFontId;
        this.regularFontId = regularFontId;
        this.mediumFontId = mediumFontId;
        this.semiBoldFontId = semiBoldFontId;
        this.boldFontId = boldFontId;
        this.heavyFontId = heavyFontId;
        this.fontType = fontType;
        this.rightUserId = rightUserId;
    }

    // A set bit in mask/mask2 keeps the source story's value instead of the given argument.
    public static Story copyWith(Story story, MessageApp app, String groupAvatarPath, boolean isUseDefaultWallpaper, String wallpaperPath, Date dateTime, boolean isDimMode, ReceiverType receiverType, String backgroundColor, boolean usePhotoWallpaper, boolean customTheme, MessengerTheme messengerTheme, TelegramWallpaper telegramWallpaper, int mask, int mask2) {
        // Fields that have no mask bit (id, updatedAt, groupName, note, the font fields and
        // others) are always taken from the source story. Reference values are shared with the
        // source, not duplicated, so the new story holds the same autocompleteSuggestion list
        // object.
        int id = story.id;
        Date updatedAt = story.updatedAt;
        // Each masked field keeps the source value when its bit is set and takes the argument when
        // it is clear. For example, with mask 0x4 the source app is kept, and with mask 0 the app
        // argument, even null, replaces it.
        MessageApp newApp = (mask & 4) != 0 ? story.app : app;
        String groupName = story.groupName;
        String newGroupAvatarPath = (mask & 0x10) != 0 ? story.groupAvatarPath : groupAvatarPath;
        boolean isDefaultGroupInfo = story.isDefaultGroupInfo;
        boolean isGroup = story.isGroup;
        boolean newIsUseDefaultWallpaper = (mask & 0x80) != 0 ? story.isUseDefaultWallpaper : isUseDefaultWallpaper;
        String newWallpaperPath = (mask & 0x100) != 0 ? story.wallpaperPath : wallpaperPath;
        Date newDateTime = (mask & 0x200) != 0 ? story.dateTime : dateTime;
        boolean isNew = story.isNew;
        String lastMessageStatus = story.lastMessageStatus;
        boolean newIsDimMode = (mask & 0x1000) != 0 ? story.isDimMode : isDimMode;
        String note = story.note;
        boolean isDefaultNoted = story.isDefaultNoted;
        boolean isDefaultSubtitle = story.isDefaultSubtitle;
        String subtitle = story.subtitle;
        String sceneRatio = story.sceneRatio;
        ReceiverType newReceiverType;
        // Bit 0x40000 keeps receiverType; when it is clear, a null argument is accepted because
        // this field may be null.
        if ((mask & 0x40000) != 0) {
            newReceiverType = story.receiverType;
        } else {
            newReceiverType = receiverType;
        }
        boolean messagesNewFont = story.messagesNewFont;
        String unreadMessages = story.unreadMessages;
        String newBackgroundColor;
        if ((mask & 0x200000) != 0) {
            newBackgroundColor = story.backgroundColor;
        } else {
            newBackgroundColor = backgroundColor;
        }
        boolean newUsePhotoWallpaper = (mask & 0x400000) != 0 ? story.usePhotoWallpaper : usePhotoWallpaper;
        boolean newCustomTheme = (mask & 0x800000) != 0 ? story.customTheme : customTheme;
        MessengerTheme newMessengerTheme;
        // When bit 0x1000000 is clear the messengerTheme argument is used, and a null one makes
        // the constructor throw NullPointerException.
        if ((mask & 0x1000000) != 0) {
            newMessengerTheme = story.messengerTheme;
        } else {
            newMessengerTheme = messengerTheme;
        }
        String inputtingText = story.inputtingText;
        Tag tag = story.tag;
        ArrayList autocompleteSuggestion = story.autocompleteSuggestion;
        String emoji = story.emoji;
        Integer fontId = story.fontId;
        TextStyle textStyle = story.textStyle;
        SfFont sfFont = story.sfFont;
        boolean applyCustomFontForHeader = story.applyCustomFontForHeader;
        boolean applyCustomFontForFooter = story.applyCustomFontForFooter;
        TelegramWallpaper newTelegramWallpaper;
        // Only bit 4 of mask2 is examined. When it is clear, the telegramWallpaper argument must
        // be non-null or the constructor throws.
        if ((mask2 & 4) != 0) {
            newTelegramWallpaper = story.telegramWallpaper;
        } else {
            newTelegramWallpaper = telegramWallpaper;
        }
        Integer lightFontId = story.lightFontId;
        Integer regularFontId = story.regularFontId;
        Integer mediumFontId = story.mediumFontId;
        Integer semiBoldFontId = story.semiBoldFontId;
        Integer boldFontId = story.boldFontId;
        Integer heavyFontId = story.heavyFontId;
        FontType fontType = story.fontType;
        Integer rightUserId = story.rightUserId;
        return new Story(id, updatedAt, newApp, groupName, newGroupAvatarPath, isDefaultGroupInfo, isGroup, newIsUseDefaultWallpaper, newWallpaperPath, newDateTime, isNew, lastMessageStatus, newIsDimMode, note, isDefaultNoted, isDefaultSubtitle, subtitle, sceneRatio, newReceiverType, messagesNewFont, unreadMessages, newBackgroundColor, newUsePhotoWallpaper, newCustomTheme, newMessengerTheme, inputtingText, tag,
                autocompleteSuggestion, emoji, fontId, textStyle, sfFont, applyCustomFontForHeader, applyCustomFontForFooter, newTelegramWallpaper, lightFontId, regularFontId, mediumFontId, semiBoldFontId, boldFontId,
                heavyFontId, fontType, rightUserId);
    }

    /**
     * Returns null when groupAvatarPath is null. An empty path is returned unchanged, so callers
     * get the empty string rather than a bare file name. Otherwise the result is the path, a
     * slash, and a file name built from the id with "story_" and ".png".
     */
    public final String getStoryImagePath() {
        String fileName = MixedUtils.joinIntWithTwoStrings(this.id, "story_", ".png");
        String path = this.groupAvatarPath;
        if (path != null) {
            if (android.text.TextUtils.isEmpty(path)) {
                return path;
            }
            return MixedUtils.joinThreeStrings(path, "/", fileName);
        }
        return null;
    }

    /**
     * Works like getStoryImagePath but uses wallpaperPath and builds the file name with
     * "wallpaper_": null gives null, empty is returned unchanged, and otherwise the directory and
     * file name are joined with a slash.
     */
    public final String getWallpaperImagePath() {
        String fileName = MixedUtils.joinIntWithTwoStrings(this.id, "wallpaper_", ".png");
        String path = this.wallpaperPath;
        if (path != null) {
            if (android.text.TextUtils.isEmpty(path)) {
                return path;
            }
            return MixedUtils.joinThreeStrings(path, "/", fileName);
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0, the Parcelable value meaning no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Story)) {
            return false;
        }
        Story story = (Story) obj;
        if (this.id != story.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, story.updatedAt)) {
            return false;
        }
        if (this.app != story.app) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, story.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupAvatarPath, story.groupAvatarPath)) {
            return false;
        }
        if (this.isDefaultGroupInfo != story.isDefaultGroupInfo) {
            return false;
        }
        if (this.isGroup != story.isGroup) {
            return false;
        }
        if (this.isUseDefaultWallpaper != story.isUseDefaultWallpaper) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaperPath, story.wallpaperPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, story.dateTime)) {
            return false;
        }
        if (this.isNew != story.isNew) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessageStatus, story.lastMessageStatus)) {
            return false;
        }
        if (this.isDimMode != story.isDimMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, story.note)) {
            return false;
        }
        if (this.isDefaultNoted != story.isDefaultNoted) {
            return false;
        }
        if (this.isDefaultSubtitle != story.isDefaultSubtitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, story.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sceneRatio, story.sceneRatio)) {
            return false;
        }
        if (this.receiverType != story.receiverType) {
            return false;
        }
        if (this.messagesNewFont != story.messagesNewFont) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unreadMessages, story.unreadMessages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, story.backgroundColor)) {
            return false;
        }
        if (this.usePhotoWallpaper != story.usePhotoWallpaper) {
            return false;
        }
        if (this.customTheme != story.customTheme) {
            return false;
        }
        if (this.messengerTheme != story.messengerTheme) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputtingText, story.inputtingText)) {
            return false;
        }
        if (this.tag != story.tag) {
            return false;
        }
        // autocompleteSuggestion is compared through its equals, so two different lists with the
        // same elements in the same order count as equal.
        if (!Intrinsics.areEqual(this.autocompleteSuggestion, story.autocompleteSuggestion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emoji, story.emoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontId, story.fontId)) {
            return false;
        }
        if (this.textStyle != story.textStyle) {
            return false;
        }
        if (this.sfFont != story.sfFont) {
            return false;
        }
        if (this.applyCustomFontForHeader != story.applyCustomFontForHeader) {
            return false;
        }
        if (this.applyCustomFontForFooter != story.applyCustomFontForFooter) {
            return false;
        }
        if (this.telegramWallpaper != story.telegramWallpaper) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lightFontId, story.lightFontId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regularFontId, story.regularFontId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediumFontId, story.mediumFontId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.semiBoldFontId, story.semiBoldFontId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boldFontId, story.boldFontId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heavyFontId, story.heavyFontId)) {
            return false;
        }
        if (this.fontType != story.fontType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightUserId, story.rightUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.id) * 31;
        // updatedAt is hashed without a null check; the constructor rejects null, but because the
        // field is mutable, setting it to null later would make this line throw.
        hash = (this.updatedAt.hashCode() + hash) * 31;
        MessageApp app = this.app;
        hash = (hash + (app == null ? 0 : app.hashCode())) * 31;
        String groupName = this.groupName;
        hash = (hash + (groupName == null ? 0 : groupName.hashCode())) * 31;
        String groupAvatarPath = this.groupAvatarPath;
        hash = HashUtils.combineHashBoolean(HashUtils.combineHashBoolean(HashUtils.combineHashBoolean((hash + (groupAvatarPath == null ? 0 : groupAvatarPath.hashCode())) * 31, 31, this.isDefaultGroupInfo), 31, this.isGroup), 31, this.isUseDefaultWallpaper);
        String wallpaperPath = this.wallpaperPath;
        hash = (hash + (wallpaperPath == null ? 0 : wallpaperPath.hashCode())) * 31;
        Date dateTime = this.dateTime;
        hash = HashUtils.combineHashBoolean(DateLabelUtils.combineHashString(HashUtils.combineHashBoolean((hash + (dateTime == null ? 0 : dateTime.hashCode())) * 31, 31, this.isNew), 31, this.lastMessageStatus), 31, this.isDimMode);
        String note = this.note;
        hash = HashUtils.combineHashBoolean(HashUtils.combineHashBoolean((hash + (note == null ? 0 : note.hashCode())) * 31, 31, this.isDefaultNoted), 31, this.isDefaultSubtitle);
        String subtitle = this.subtitle;
        hash = DateLabelUtils.combineHashString((hash + (subtitle == null ? 0 : subtitle.hashCode())) * 31, 31, this.sceneRatio);
        ReceiverType receiverType = this.receiverType;
        hash = HashUtils.combineHashBoolean((hash + (receiverType == null ? 0 : receiverType.hashCode())) * 31, 31, this.messagesNewFont);
        String unreadMessages = this.unreadMessages;
        hash = (hash + (unreadMessages == null ? 0 : unreadMessages.hashCode())) * 31;
        String backgroundColor = this.backgroundColor;
        hash = HashUtils.combineHashBoolean(HashUtils.combineHashBoolean((hash + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31, 31, this.usePhotoWallpaper), 31, this.customTheme);
        // messengerTheme, autocompleteSuggestion, textStyle and telegramWallpaper are also hashed
        // directly, relying on the constructor's non-null checks.
        hash = (this.messengerTheme.hashCode() + hash) * 31;
        String inputtingText = this.inputtingText;
        hash = (hash + (inputtingText == null ? 0 : inputtingText.hashCode())) * 31;
        Tag tag = this.tag;
        hash = (hash + (tag == null ? 0 : tag.hashCode())) * 31;
        hash = (this.autocompleteSuggestion.hashCode() + hash) * 31;
        String emoji = this.emoji;
        hash = (hash + (emoji == null ? 0 : emoji.hashCode())) * 31;
        Integer fontId = this.fontId;
        hash = (hash + (fontId == null ? 0 : fontId.hashCode())) * 31;
        hash = (this.textStyle.hashCode() + hash) * 31;
        SfFont sfFont = this.sfFont;
        hash = HashUtils.combineHashBoolean(HashUtils.combineHashBoolean((hash + (sfFont == null ? 0 : sfFont.hashCode())) * 31, 31, this.applyCustomFontForHeader), 31, this.applyCustomFontForFooter);
        hash = (this.telegramWallpaper.hashCode() + hash) * 31;
        Integer lightFontId = this.lightFontId;
        hash = (hash + (lightFontId == null ? 0 : lightFontId.hashCode())) * 31;
        Integer regularFontId = this.regularFontId;
        hash = (hash + (regularFontId == null ? 0 : regularFontId.hashCode())) * 31;
        Integer mediumFontId = this.mediumFontId;
        hash = (hash + (mediumFontId == null ? 0 : mediumFontId.hashCode())) * 31;
        Integer semiBoldFontId = this.semiBoldFontId;
        hash = (hash + (semiBoldFontId == null ? 0 : semiBoldFontId.hashCode())) * 31;
        Integer boldFontId = this.boldFontId;
        hash = (hash + (boldFontId == null ? 0 : boldFontId.hashCode())) * 31;
        Integer heavyFontId = this.heavyFontId;
        hash = (hash + (heavyFontId == null ? 0 : heavyFontId.hashCode())) * 31;
        FontType fontType = this.fontType;
        hash = (hash + (fontType == null ? 0 : fontType.hashCode())) * 31;
        Integer rightUserId = this.rightUserId;
        // The last field is added without a final multiplication by 31, which ends the chain.
        return hash + (rightUserId != null ? rightUserId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Date updatedAt = this.updatedAt;
        MessageApp app = this.app;
        boolean isGroup = this.isGroup;
        String note = this.note;
        String sceneRatio = this.sceneRatio;
        ReceiverType receiverType = this.receiverType;
        String inputtingText = this.inputtingText;
        Tag tag = this.tag;
        ArrayList autocompleteSuggestion = this.autocompleteSuggestion;
        String emoji = this.emoji;
        Integer fontId = this.fontId;
        TextStyle textStyle = this.textStyle;
        SfFont sfFont = this.sfFont;
        TelegramWallpaper telegramWallpaper = this.telegramWallpaper;
        Integer lightFontId = this.lightFontId;
        Integer regularFontId = this.regularFontId;
        Integer mediumFontId = this.mediumFontId;
        Integer semiBoldFontId = this.semiBoldFontId;
        Integer boldFontId = this.boldFontId;
        FontType fontType = this.fontType;
        Integer rightUserId = this.rightUserId;
        StringBuilder builder = new StringBuilder("Story(id=");
        builder.append(this.id);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", app=");
        builder.append(app);
        builder.append(", groupName=");
        builder.append(this.groupName);
        builder.append(", groupAvatarPath=");
        builder.append(this.groupAvatarPath);
        builder.append(", isDefaultGroupInfo=");
        builder.append(this.isDefaultGroupInfo);
        builder.append(", isGroup=");
        AppendUtils.appendBooleans(builder, isGroup, ", isUseDefaultWallpaper=", this.isUseDefaultWallpaper, ", wallpaperPath=");
        builder.append(this.wallpaperPath);
        builder.append(", dateTime=");
        builder.append(this.dateTime);
        builder.append(", isNew=");
        builder.append(this.isNew);
        builder.append(", lastMessageStatus=");
        builder.append(this.lastMessageStatus);
        builder.append(", isDimMode=");
        builder.append(this.isDimMode);
        builder.append(", note=");
        builder.append(note);
        builder.append(", isDefaultNoted=");
        AppendUtils.appendBooleans(builder, this.isDefaultNoted, ", isDefaultSubtitle=", this.isDefaultSubtitle, ", subtitle=");
        DateLabelUtils.appendStringFields(builder, this.subtitle, ", sceneRatio=", sceneRatio, ", receiverType=");
        builder.append(receiverType);
        builder.append(", messagesNewFont=");
        builder.append(this.messagesNewFont);
        builder.append(", unreadMessages=");
        DateLabelUtils.appendStringFields(builder, this.unreadMessages, ", backgroundColor=", this.backgroundColor, ", usePhotoWallpaper=");
        AppendUtils.appendBooleans(builder, this.usePhotoWallpaper, ", customTheme=", this.customTheme, ", messengerTheme=");
        builder.append(this.messengerTheme);
        builder.append(", inputtingText=");
        builder.append(inputtingText);
        builder.append(", tag=");
        builder.append(tag);
        builder.append(", autocompleteSuggestion=");
        builder.append(autocompleteSuggestion);
        builder.append(", emoji=");
        builder.append(emoji);
        builder.append(", fontId=");
        builder.append(fontId);
        builder.append(", textStyle=");
        builder.append(textStyle);
        builder.append(", sfFont=");
        builder.append(sfFont);
        builder.append(", applyCustomFontForHeader=");
        AppendUtils.appendBooleans(builder, this.applyCustomFontForHeader, ", applyCustomFontForFooter=", this.applyCustomFontForFooter, ", telegramWallpaper=");
        builder.append(telegramWallpaper);
        builder.append(", lightFontId=");
        builder.append(lightFontId);
        builder.append(", regularFontId=");
        builder.append(regularFontId);
        builder.append(", mediumFontId=");
        builder.append(mediumFontId);
        builder.append(", semiBoldFontId=");
        builder.append(semiBoldFontId);
        builder.append(", boldFontId=");
        builder.append(boldFontId);
        builder.append(", heavyFontId=");
        builder.append(this.heavyFontId);
        builder.append(", fontType=");
        builder.append(fontType);
        builder.append(", rightUserId=");
        builder.append(rightUserId);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Calling getClass() throws NullPointerException on a null parcel before anything is
        // written.
        parcel.getClass();
        parcel.writeInt(this.id);
        // Dates go in with writeSerializable. dateTime may be null here, while updatedAt is
        // non-null under the constructor checks.
        parcel.writeSerializable(this.updatedAt);
        MessageApp messageApp = this.app;
        if (messageApp == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(messageApp.name());
        }
        parcel.writeString(this.groupName);
        parcel.writeString(this.groupAvatarPath);
        parcel.writeInt(this.isDefaultGroupInfo ? 1 : 0);
        parcel.writeInt(this.isGroup ? 1 : 0);
        parcel.writeInt(this.isUseDefaultWallpaper ? 1 : 0);
        parcel.writeString(this.wallpaperPath);
        parcel.writeSerializable(this.dateTime);
        parcel.writeInt(this.isNew ? 1 : 0);
        parcel.writeString(this.lastMessageStatus);
        parcel.writeInt(this.isDimMode ? 1 : 0);
        parcel.writeString(this.note);
        parcel.writeInt(this.isDefaultNoted ? 1 : 0);
        parcel.writeInt(this.isDefaultSubtitle ? 1 : 0);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.sceneRatio);
        ReceiverType receiverType = this.receiverType;
        if (receiverType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(receiverType.name());
        }
        parcel.writeInt(this.messagesNewFont ? 1 : 0);
        parcel.writeString(this.unreadMessages);
        parcel.writeString(this.backgroundColor);
        parcel.writeInt(this.usePhotoWallpaper ? 1 : 0);
        parcel.writeInt(this.customTheme ? 1 : 0);
        // messengerTheme, textStyle and telegramWallpaper are written by name with no presence
        // flag, because the constructor requires them to be non-null.
        parcel.writeString(this.messengerTheme.name());
        parcel.writeString(this.inputtingText);
        Tag tag = this.tag;
        if (tag == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(tag.name());
        }
        // Writes the suggestion strings as a list, so the parceled form holds their values rather
        // than the shared list object.
        parcel.writeStringList(this.autocompleteSuggestion);
        parcel.writeString(this.emoji);
        Integer fontId = this.fontId;
        if (fontId == null) {
            parcel.writeInt(0);
        } else {
            // A nullable Integer is written as 0 when null. Otherwise
            // ParcelWriteUtils.writeMarkedInt receives the marker 1 together with the value.
            ParcelWriteUtils.writeMarkedInt(parcel, 1, fontId);
        }
        parcel.writeString(this.textStyle.name());
        SfFont sfFont = this.sfFont;
        if (sfFont == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(sfFont.name());
        }
        parcel.writeInt(this.applyCustomFontForHeader ? 1 : 0);
        parcel.writeInt(this.applyCustomFontForFooter ? 1 : 0);
        parcel.writeString(this.telegramWallpaper.name());
        Integer lightFontId = this.lightFontId;
        if (lightFontId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriteUtils.writeMarkedInt(parcel, 1, lightFontId);
        }
        Integer regularFontId = this.regularFontId;
        if (regularFontId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriteUtils.writeMarkedInt(parcel, 1, regularFontId);
        }
        Integer mediumFontId = this.mediumFontId;
        if (mediumFontId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriteUtils.writeMarkedInt(parcel, 1, mediumFontId);
        }
        Integer semiBoldFontId = this.semiBoldFontId;
        if (semiBoldFontId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriteUtils.writeMarkedInt(parcel, 1, semiBoldFontId);
        }
        Integer boldFontId = this.boldFontId;
        if (boldFontId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriteUtils.writeMarkedInt(parcel, 1, boldFontId);
        }
        Integer heavyFontId = this.heavyFontId;
        if (heavyFontId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriteUtils.writeMarkedInt(parcel, 1, heavyFontId);
        }
        FontType fontType = this.fontType;
        if (fontType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(fontType.name());
        }
        Integer rightUserId = this.rightUserId;
        if (rightUserId == null) {
            parcel.writeInt(0);
            // rightUserId is the last field, so the null case returns right after its 0 flag.
            return;
        }
        ParcelWriteUtils.writeMarkedInt(parcel, 1, rightUserId);
    }

    /**
     * Builds a story from just an id and updatedAt, with defaults for the rest.
     * isDefaultGroupInfo, isUseDefaultWallpaper, isDefaultSubtitle and usePhotoWallpaper are true,
     * the other booleans false, lastMessageStatus is "SEEN", sceneRatio "DEFAULT", and the theme,
     * text style and wallpaper are fixed values. The suggestion list is the shared STOP_WORDS,
     * rightUserId is 0, and everything else is null.
     */
    public Story(int id, Date updatedAt) {
        this(id, updatedAt, null, null, null, true, false, true, null, null, false, "SEEN", false, null, false, true, null,
                "DEFAULT", null, false, null, null, true, false, MessengerTheme.DEFAULT, null, null, STOP_WORDS, null, null, TextStyle.NORMAL, null, false,
                false, TelegramWallpaper.WARM_WINTER_SWEET_LOVE, null, null, null, null, null, null, null, 0);
    }
}
