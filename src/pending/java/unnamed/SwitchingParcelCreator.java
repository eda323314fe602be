package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.giphy.sdk.core.models.GPHAgeGroup;
import com.giphy.sdk.core.models.GPHGender;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.models.enums.RenditionType;


/**
 * Parcelable creator shared by several types; {@code kind} selects which type is read or allocated.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray, so one value must name the same
     * type in each. Values 0 to 28 each have their own case, and any other value falls through to
     * the MediaDescriptionCompat default.
     */
    public final int kind;

    public SwitchingParcelCreator(int kind)
    {
        this.kind = kind;
    }

    /**
     * Each case must read fields in exactly the order and encoding the matching writer used,
     * because a Parcel has no field names. One read too many or too few shifts every later value
     * and can make a valueOf call throw.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        boolean flag;
        int kind = this.kind;
        flag = false;
        switch (kind) {
            default:
                throw new IllegalArgumentException("No Parcelable of kind " + kind);
            case 25:
                return new StringParcelable(parcel);
            case 21: {
                GiphyTheme gridKind = GiphyTheme.valueOf(parcel.readString());
                // An element count is written first, and that many ContentType records follow back to
                // back. A count of 0 produces an empty array.
                Object[] vals = new ContentType[parcel.readInt()];
                int length = ((Object[]) vals).length;
                for (int i = 0; i != length; ++i) {
                    ((Object[]) vals)[i] = ContentType.CREATOR.createFromParcel(parcel);
                }
                boolean sticker = parcel.readInt() != 0;
                boolean includeTrendingGIFs = parcel.readInt() != 0;
                RatingType rating = RatingType.valueOf(parcel.readString());
                RenditionType rendition = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                RenditionType stickerRendition = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                RenditionType emoji = parcel.readInt() == 0 ? null : RenditionType.valueOf(parcel.readString());
                boolean includeTrendyEmoji = parcel.readInt() != 0;
                int availableMediaTypes = parcel.readInt();
                // This asset is always present, with no presence marker, unlike the nullable enums
                // around it.
                ContentType selectedAsset = ContentType.CREATOR.createFromParcel(parcel);
                boolean enableGlobalVideoCache = parcel.readInt() != 0;
                boolean enableDynamicText = parcel.readInt() != 0;
                boolean includeBottomGradient = parcel.readInt() != 0;
                boolean includeVideoAssets = parcel.readInt() != 0;
                MediaFormat2 gifMediaType = MediaFormat2.valueOf(parcel.readString());
                boolean forceOriginalMediaReturn = parcel.readInt() != 0;
                float aspectRatio = parcel.readFloat();
                boolean perpetuallyAutomute = parcel.readInt() != 0;
                boolean disableProgressBar = parcel.readInt() != 0;
                GPHGender gender = parcel.readInt() == 0 ? null : GPHGender.valueOf(parcel.readString());
                GPHAgeGroup ageGroup = parcel.readInt() == 0 ? null : GPHAgeGroup.valueOf(parcel.readString());
                // The final string argument is read last, after the age group, because Java
                // evaluates arguments left to right. Moving it into a local would not change the
                // order only if it stays after the ageGroup read.
                return new GiphySettings(gridKind, (ContentType[]) vals, sticker, includeTrendingGIFs, rating, rendition,
                        stickerRendition, emoji, includeTrendyEmoji, availableMediaTypes, selectedAsset, enableGlobalVideoCache, enableDynamicText, includeBottomGradient, includeVideoAssets, gifMediaType, forceOriginalMediaReturn, aspectRatio, perpetuallyAutomute, disableProgressBar, gender, ageGroup, parcel.readString());
            }
            case 13:
                return new NamedParcelable(parcel);
            case 12:
                return new DrmSchemeInfo(parcel);
            case 8: {
                float aspectRatio = parcel.readFloat();
                float textureSize = parcel.readFloat();
                boolean useTextureView = parcel.readInt() != 0;
                int numberOfTopBarButtons = parcel.readInt();
                int numberOfBottomBarButtons = parcel.readInt();
                return new ProfileDialogTag(aspectRatio, textureSize, useTextureView, numberOfTopBarButtons,
                        numberOfBottomBarButtons);
            }
            case 6:
                return new PackedId(parcel.readInt());
        }
    }

    /**
     * Must return an array of the type that createFromParcel builds for the same kind. A mismatch
     * causes ArrayStoreException or ClassCastException when typed arrays are filled.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            default: throw new IllegalArgumentException("No Parcelable of kind " + this.kind);
            case 25: return new StringParcelable[size];
            case 21: return new GiphySettings[size];
            case 13: return new NamedParcelable[size];
            case 12: return new DrmSchemeInfo[size];
            case 8: return new ProfileDialogTag[size];
            case 6: return new PackedId[size];
        }
    }
}
