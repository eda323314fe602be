/*
 * Holds the settings for a GIF and sticker picker and carries them across process boundaries as a
 * Parcelable. The no-argument constructor fills in defaults, and the full constructor stores each
 * value as given. writeToParcel flattens the fields in a fixed order that the reading side has to
 * follow. equals, hashCode and toString each cover all 23 fields, so two settings are equal only
 * when every field matches. theme, mediaTypeConfig, stickerColumnCount and selectedContentType are
 * not final, so changing them after construction changes the hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.giphy.sdk.core.models.GPHAgeGroup;
import com.giphy.sdk.core.models.GPHGender;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.models.enums.RenditionType;

import java.util.Arrays;

public final class GiphySettings implements Parcelable {
    /**
     * The Parcelable contract uses this CREATOR to rebuild instances; whatever it reads must match
     * writeToParcel field for field and in the same order.
     */
    public static final Parcelable.Creator<GiphySettings> CREATOR = new SwitchingParcelCreator(21);

    /**
     * Mutable, unlike most fields; changing it while the object sits in a hash-based collection
     * leaves the object filed under its old hash.
     */
    public GiphyTheme theme;
    /**
     * Must be non-null and hold non-null elements: writeToParcel writes its length and then calls
     * writeToParcel on each element.
     */
    public ContentType[] mediaTypeConfig;
    public final boolean showConfirmationScreen;
    public final boolean showAttribution;
    public final RatingType rating;
    public final RenditionType renditionType;
    public final RenditionType clipsPreviewRenditionType;
    public final RenditionType confirmationRenditionType;
    public final boolean showCheckeredBackground;
    public int stickerColumnCount;
    public ContentType selectedContentType;
    public final boolean showSuggestionsBar;
    public final boolean suggestionsBarFixedPosition;
    public final boolean enableDynamicText;
    public final boolean enablePartnerProfiles;
    public final MediaFormat2 imageFormat;
    public final boolean disableEmojiVariations;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0f and -0.0f count as
     * different.
     */
    public final float trayHeightMultiplier;
    public final boolean autoCloseOnMediaSelect;
    public final boolean enableEdgeToEdge;
    public final GPHGender gender;
    public final GPHAgeGroup ageGroup;
    /**
     * May be null; writeToParcel passes it straight to Parcel.writeString, which accepts null.
     */
    public final String dobISOString;

    /**
     * Defaults are the automatic theme, six content types starting with recents, gif selected, a
     * pg13 rating, two sticker columns, WEBP images and a 0.75 tray height multiplier.
     * Attribution, the suggestions bar, partner profiles and auto-close are on, the other flags
     * are off, and every nullable field is null.
     */
    public GiphySettings() {
        this(GiphyTheme.Automatic, new ContentType[]{ContentType.recents, ContentType.gif, ContentType.sticker, ContentType.text, ContentType.emoji, ContentType.clips}, false, true, RatingType.pg13, null, null, null, false, 2, ContentType.gif, true, false, false, true, MediaFormat2.WEBP, false, 0.75f, true, false, null, null, null);
    }

    /**
     * Stores each argument without checks. theme, mediaTypeConfig, rating, selectedContentType and
     * imageFormat must be non-null because writeToParcel and hashCode call methods on them. The
     * three rendition types, gender, ageGroup and dobISOString may be null.
     */
    public GiphySettings(GiphyTheme theme, ContentType[] mediaTypeConfig, boolean showConfirmationScreen, boolean showAttribution, RatingType rating, RenditionType renditionType, RenditionType clipsPreviewRenditionType, RenditionType confirmationRenditionType, boolean showCheckeredBackground, int stickerColumnCount, ContentType selectedContentType, boolean showSuggestionsBar, boolean suggestionsBarFixedPosition, boolean enableDynamicText, boolean enablePartnerProfiles, MediaFormat2 imageFormat, boolean disableEmojiVariations, float trayHeightMultiplier, boolean autoCloseOnMediaSelect, boolean enableEdgeToEdge, GPHGender gender, GPHAgeGroup ageGroup, String dobISOString) {
        this.theme = theme;
        this.mediaTypeConfig = mediaTypeConfig;
        this.showConfirmationScreen = showConfirmationScreen;
        this.showAttribution = showAttribution;
        this.rating = rating;
        this.renditionType = renditionType;
        this.clipsPreviewRenditionType = clipsPreviewRenditionType;
        this.confirmationRenditionType = confirmationRenditionType;
        this.showCheckeredBackground = showCheckeredBackground;
        this.stickerColumnCount = stickerColumnCount;
        this.selectedContentType = selectedContentType;
        this.showSuggestionsBar = showSuggestionsBar;
        this.suggestionsBarFixedPosition = suggestionsBarFixedPosition;
        this.enableDynamicText = enableDynamicText;
        this.enablePartnerProfiles = enablePartnerProfiles;
        this.imageFormat = imageFormat;
        this.disableEmojiVariations = disableEmojiVariations;
        this.trayHeightMultiplier = trayHeightMultiplier;
        this.autoCloseOnMediaSelect = autoCloseOnMediaSelect;
        this.enableEdgeToEdge = enableEdgeToEdge;
        this.gender = gender;
        this.ageGroup = ageGroup;
        this.dobISOString = dobISOString;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiphySettings)) {
            return false;
        }
        GiphySettings other = (GiphySettings) obj;
        // The first twenty fields are checked in one short-circuit chain, so the first mismatch
        // returns false without looking further.
        if (this.theme != other.theme || !Intrinsics.areEqual(this.mediaTypeConfig, other.mediaTypeConfig) || this.showConfirmationScreen != other.showConfirmationScreen || this.showAttribution != other.showAttribution || this.rating != other.rating || this.renditionType != other.renditionType || this.clipsPreviewRenditionType != other.clipsPreviewRenditionType || this.confirmationRenditionType != other.confirmationRenditionType || this.showCheckeredBackground != other.showCheckeredBackground || this.stickerColumnCount != other.stickerColumnCount || this.selectedContentType != other.selectedContentType || this.showSuggestionsBar != other.showSuggestionsBar || this.suggestionsBarFixedPosition != other.suggestionsBarFixedPosition || this.enableDynamicText != other.enableDynamicText || this.enablePartnerProfiles != other.enablePartnerProfiles || this.imageFormat != other.imageFormat || this.disableEmojiVariations != other.disableEmojiVariations || Float.compare(this.trayHeightMultiplier, other.trayHeightMultiplier) != 0 || this.autoCloseOnMediaSelect != other.autoCloseOnMediaSelect || this.enableEdgeToEdge != other.enableEdgeToEdge) {
            return false;
        }
        GPHGender otherGender = other.gender;
        GPHGender ownGender = this.gender;
        // These last three may be null. The enums are compared by identity, so two nulls match,
        // and the string goes through the null-safe Intrinsics.areEqual.
        return ownGender == otherGender && this.ageGroup == other.ageGroup && Intrinsics.areEqual(this.dobISOString, other.dobISOString);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        // Enums are written by name() rather than by ordinal.
        dest.writeString(this.theme.name());
        ContentType[] contentTypeArr = this.mediaTypeConfig;
        int length = contentTypeArr.length;
        // The length prefix tells the reader how many content types follow; an empty array writes
        // just 0.
        dest.writeInt(length);
        for (int index = 0; index != length; index++) {
            contentTypeArr[index].writeToParcel(dest, i);
        }
        // Booleans go out as ints, 1 for true and 0 for false.
        dest.writeInt(this.showConfirmationScreen ? 1 : 0);
        dest.writeInt(this.showAttribution ? 1 : 0);
        dest.writeString(this.rating.name());
        RenditionType renditionType = this.renditionType;
        // Each nullable enum is written as a presence flag: 0 alone for null, or 1 followed by the
        // name. For example, a null renditionType writes only 0.
        if (renditionType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(renditionType.name());
        }
        RenditionType clipsPreview = this.clipsPreviewRenditionType;
        if (clipsPreview == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(clipsPreview.name());
        }
        RenditionType confirmation = this.confirmationRenditionType;
        if (confirmation == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(confirmation.name());
        }
        dest.writeInt(this.showCheckeredBackground ? 1 : 0);
        dest.writeInt(this.stickerColumnCount);
        // Written through its own writeToParcel, like each array element, rather than by name.
        this.selectedContentType.writeToParcel(dest, i);
        dest.writeInt(this.showSuggestionsBar ? 1 : 0);
        dest.writeInt(this.suggestionsBarFixedPosition ? 1 : 0);
        dest.writeInt(this.enableDynamicText ? 1 : 0);
        dest.writeInt(this.enablePartnerProfiles ? 1 : 0);
        dest.writeString(this.imageFormat.name());
        dest.writeInt(this.disableEmojiVariations ? 1 : 0);
        dest.writeFloat(this.trayHeightMultiplier);
        dest.writeInt(this.autoCloseOnMediaSelect ? 1 : 0);
        dest.writeInt(this.enableEdgeToEdge ? 1 : 0);
        // gender and ageGroup use the same presence-flag layout as the rendition types.
        GPHGender gPHGender = this.gender;
        if (gPHGender == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(gPHGender.name());
        }
        GPHAgeGroup gPHAgeGroup = this.ageGroup;
        if (gPHAgeGroup == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(gPHAgeGroup.name());
        }
        dest.writeString(this.dobISOString);
    }

    public final int hashCode() {
        // Fields are folded in the same order as equals, multiplying by 31 between steps.
        // Arrays.hashCode hashes the content types element by element, so an empty array adds 1.
        int hashCode = HashUtils.combineHash(HashUtils.combineHash((this.theme.hashCode() * 31 + Arrays.hashCode(this.mediaTypeConfig)) * 31, 31, this.showConfirmationScreen), 31, this.showAttribution);
        int hashCode2 = (this.rating.hashCode() + hashCode) * 31;
        RenditionType renditionType = this.renditionType;
        // Each nullable field adds 0 when null, and then the running total is multiplied by 31.
        int hashCode3 = (hashCode2 + (renditionType == null ? 0 : renditionType.hashCode())) * 31;
        RenditionType clipsPreview = this.clipsPreviewRenditionType;
        int hashCode4 = (hashCode3 + (clipsPreview == null ? 0 : clipsPreview.hashCode())) * 31;
        RenditionType confirmation = this.confirmationRenditionType;
        int hashCode5 = HashUtils.combineHash((hashCode4 + (confirmation == null ? 0 : confirmation.hashCode())) * 31, 31, this.showCheckeredBackground);
        // stickerColumnCount is folded in through DateLabelUtils.combineIntHash with the same
        // multiplier, 31.
        int d = DateLabelUtils.combineIntHash(this.stickerColumnCount, hashCode5, 31);
        int hashCode6 = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash((this.selectedContentType.hashCode() + d) * 31, 31, this.showSuggestionsBar), 31, this.suggestionsBarFixedPosition), 31, this.enableDynamicText), 31, this.enablePartnerProfiles);
        // trayHeightMultiplier enters as a float via MixedUtils.combineFloatHash, between the
        // emoji flag and the auto-close flag.
        int combineFloatHash = HashUtils.combineHash(HashUtils.combineHash(MixedUtils.combineFloatHash(HashUtils.combineHash((this.imageFormat.hashCode() + hashCode6) * 31, 31, this.disableEmojiVariations), this.trayHeightMultiplier, 31), 31, this.autoCloseOnMediaSelect), 31, this.enableEdgeToEdge);
        GPHGender gPHGender = this.gender;
        int hashCode7 = (combineFloatHash + (gPHGender == null ? 0 : gPHGender.hashCode())) * 31;
        GPHAgeGroup gPHAgeGroup = this.ageGroup;
        int hashCode8 = (hashCode7 + (gPHAgeGroup == null ? 0 : gPHAgeGroup.hashCode())) * 31;
        String str = this.dobISOString;
        return hashCode8 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // The output starts with the label GPHSettings( and lists every field as name=value in
        // declaration order, with the content types printed element by element through
        // Arrays.toString.
        StringBuilder sb = new StringBuilder("GPHSettings(theme=");
        sb.append(this.theme);
        sb.append(", mediaTypeConfig=");
        sb.append(Arrays.toString(this.mediaTypeConfig));
        sb.append(", showConfirmationScreen=");
        sb.append(this.showConfirmationScreen);
        sb.append(", showAttribution=");
        sb.append(this.showAttribution);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", renditionType=");
        sb.append(this.renditionType);
        sb.append(", clipsPreviewRenditionType=");
        sb.append(this.clipsPreviewRenditionType);
        sb.append(", confirmationRenditionType=");
        sb.append(this.confirmationRenditionType);
        sb.append(", showCheckeredBackground=");
        sb.append(this.showCheckeredBackground);
        sb.append(", stickerColumnCount=");
        sb.append(this.stickerColumnCount);
        sb.append(", selectedContentType=");
        sb.append(this.selectedContentType);
        sb.append(", showSuggestionsBar=");
        sb.append(this.showSuggestionsBar);
        sb.append(", suggestionsBarFixedPosition=");
        sb.append(this.suggestionsBarFixedPosition);
        sb.append(", enableDynamicText=");
        sb.append(this.enableDynamicText);
        sb.append(", enablePartnerProfiles=");
        sb.append(this.enablePartnerProfiles);
        sb.append(", imageFormat=");
        sb.append(this.imageFormat);
        sb.append(", disableEmojiVariations=");
        sb.append(this.disableEmojiVariations);
        sb.append(", trayHeightMultiplier=");
        sb.append(this.trayHeightMultiplier);
        sb.append(", autoCloseOnMediaSelect=");
        sb.append(this.autoCloseOnMediaSelect);
        sb.append(", enableEdgeToEdge=");
        sb.append(this.enableEdgeToEdge);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", ageGroup=");
        sb.append(this.ageGroup);
        sb.append(", dobISOString=");
        return AppendUtils.appendAndClose(sb, this.dobISOString, ')');
    }
}
