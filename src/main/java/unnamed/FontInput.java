/*
 * Parcelable value holding a title, an optional font and weight, a list of input items and a list
 * of required font weights, so it can travel between Android components. Equality and hashing
 * cover all five fields. writeToParcel writes them in a fixed order that any reader must mirror:
 * the title string, a 0/1 presence flag before each enum name, then each list prefixed by its
 * size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;

import java.util.List;

public final class FontInput implements Parcelable {

    public static final Parcelable.Creator<FontInput> CREATOR = new InputCreator(1);
    public final String title;
    public final TweetFont tweetFont;
    public final TweetFontWeight tweetFontWeight;
    public final List<InputItem> list;
    public final List<FontWeight> requiredTypes;

    public FontInput(String str, TweetFont tweetFont, TweetFontWeight tweetFontWeight, List<InputItem> list, List<FontWeight> list2) {
        this.title = str;
        this.tweetFont = tweetFont;
        this.tweetFontWeight = tweetFontWeight;
        this.list = list;
        this.requiredTypes = list2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontInput)) {
            return false;
        }
        FontInput other = (FontInput) obj;
        // Font and weight are enum constants, so they are compared by reference; title may be
        // null, but both lists must be non-null because equals is called on them directly.
        return Intrinsics.areEqual(this.title, other.title) && this.tweetFont == other.tweetFont && this.tweetFontWeight == other.tweetFontWeight && this.list.equals(other.list) && this.requiredTypes.equals(other.requiredTypes);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int i2 = 0;
        int i3 = (str == null ? 0 : str.hashCode()) * 31;
        TweetFont font = this.tweetFont;
        int i4 = (i3 + (font == null ? 0 : font.hashCode())) * 31;
        TweetFontWeight weight = this.tweetFontWeight;
        if (weight != null) {
            i2 = weight.hashCode();
        }
        // Hash uses the 31-multiplier pattern: title, font and weight hashes, each 0 when null,
        // are folded in, then the list through combineListHash, and the requiredTypes hash is
        // added last. With title, font and weight all null, the seed passed on is 0.
        return this.requiredTypes.hashCode() + MixedUtils.combineListHash((i4 + i2) * 31, 31, this.list);
    }

    @Override
    public final String toString() {
        return "Input(title=" + this.title + ", tweetFont=" + this.tweetFont + ", tweetFontWeight=" + this.tweetFontWeight + ", list=" + this.list + ", requiredTypes=" + this.requiredTypes + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() throws a NullPointerException here if parcel is null.
        parcel.getClass();
        parcel.writeString(this.title);
        TweetFont font = this.tweetFont;
        // A 0 marks a missing font. A 1 is followed by the constant's name, so a reader restores
        // the constant by name rather than by ordinal.
        if (font == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(font.name());
        }
        TweetFontWeight weight = this.tweetFontWeight;
        if (weight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(weight.name());
        }
        List<InputItem> arrayList = this.list;
        // Each list is written as its size and then its elements, so the reader knows how many to
        // consume; items write themselves and weights are written as enum names.
        parcel.writeInt(arrayList.size());
        for (InputItem item : arrayList) {
            item.writeToParcel(parcel, i);
        }
        List<FontWeight> arrayList2 = this.requiredTypes;
        parcel.writeInt(arrayList2.size());
        for (FontWeight type : arrayList2) {
            parcel.writeString(type.name());
        }
    }
}
