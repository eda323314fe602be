/*
 * Carries the font choice between activities as a Parcelable. writeToParcel and CREATOR must
 * handle the fields in the same order: font, weight, regular id, bold id. The enums travel as
 * their names and the ids as tagged values, so nulls survive the round trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;

/**
 * XFontActivity's result (under DATA_KEY, contract 27): the tweet font and weight chosen, and for an
 * imported font its font id for the regular and the bold text (null otherwise).
 */
public final class XFontResult implements Parcelable {
    public static final Parcelable.Creator<XFontResult> CREATOR = new Parcelable.Creator<XFontResult>() {
        @Override
        public XFontResult createFromParcel(Parcel in) {
            String font = in.readString();
            String weight = in.readString();
            // valueOf throws if a name does not match a constant of its enum, and readValue gives
            // back null for an id written as null.
            return new XFontResult(font == null ? null : TweetFont.valueOf(font), weight == null ? null : TweetFontWeight.valueOf(weight),
                    (Integer) in.readValue(Integer.class.getClassLoader()), (Integer) in.readValue(Integer.class.getClassLoader()));
        }

        @Override
        public XFontResult[] newArray(int size) {
            return new XFontResult[size];
        }
    };

    public final TweetFont tweetFont;
    public final TweetFontWeight tweetFontWeight;
    public final Integer regularFontId;
    public final Integer boldFontId;

    public XFontResult(TweetFont tweetFont, TweetFontWeight tweetFontWeight, Integer regularFontId, Integer boldFontId) {
        this.tweetFont = tweetFont;
        this.tweetFontWeight = tweetFontWeight;
        this.regularFontId = regularFontId;
        this.boldFontId = boldFontId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null enum is written as a null string, which createFromParcel turns back into null.
        dest.writeString(tweetFont == null ? null : tweetFont.name());
        dest.writeString(tweetFontWeight == null ? null : tweetFontWeight.name());
        // writeValue tags the type, so a null Integer stays distinct from 0.
        dest.writeValue(regularFontId);
        dest.writeValue(boldFontId);
    }
}
