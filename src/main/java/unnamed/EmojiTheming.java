/*
 * Holds the six colour values of an emoji theme as an immutable, parcelable value. equals compares
 * all six ints, and hashCode folds them in constructor order. writeToParcel writes them in that
 * same order, which whatever reads the parcel through CREATOR must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmojiTheming implements Parcelable {
    public static final Parcelable.Creator<EmojiTheming> CREATOR = new SwitchingParcelCreator(14);
    public final int backgroundColor;
    public final int dividerColor;
    public final int primaryColor;
    public final int secondaryColor;
    public final int textColor;
    public final int textSecondaryColor;

    public EmojiTheming(int backgroundColor, int primaryColor, int secondaryColor, int dividerColor, int textColor, int textSecondaryColor) {
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSecondaryColor = textSecondaryColor;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiTheming)) {
            return false;
        }
        EmojiTheming emojiTheming = (EmojiTheming) obj;
        return this.backgroundColor == emojiTheming.backgroundColor && this.primaryColor == emojiTheming.primaryColor && this.secondaryColor == emojiTheming.secondaryColor && this.dividerColor == emojiTheming.dividerColor && this.textColor == emojiTheming.textColor && this.textSecondaryColor == emojiTheming.textSecondaryColor;
    }

    public final int hashCode() {
        // The hash starts from backgroundColor's hash times 31. Each following colour is passed
        // through DateLabelUtils.combineHash with 31, innermost first, and textSecondaryColor's
        // hash is added last. All six fields that equals compares take part, which keeps equal
        // themes at equal hashes.
        return Integer.hashCode(this.textSecondaryColor) + DateLabelUtils.combineHash(this.textColor, DateLabelUtils.combineHash(this.dividerColor, DateLabelUtils.combineHash(this.secondaryColor, DateLabelUtils.combineHash(this.primaryColor, Integer.hashCode(this.backgroundColor) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Produces text of the form EmojiTheming(backgroundColor=…, primaryColor=…, …). The
        // MixedUtils helpers write the first captions and values, and the last two fields and the
        // closing bracket are appended here.
        StringBuilder builder = MixedUtils.appendCaptionFields(this.backgroundColor, this.primaryColor, "EmojiTheming(backgroundColor=", ", primaryColor=", ", secondaryColor=");
        MixedUtils.appendQuadFields(builder, this.secondaryColor, ", dividerColor=", this.dividerColor, ", textColor=");
        builder.append(this.textColor);
        builder.append(", textSecondaryColor=");
        builder.append(this.textSecondaryColor);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass acts as a null check, so a null parcel throws NullPointerException before
        // anything is written. The six writes follow the constructor's parameter order, so a
        // reader that consumes six ints in that order rebuilds an equal theme.
        parcel.getClass();
        parcel.writeInt(this.backgroundColor);
        parcel.writeInt(this.primaryColor);
        parcel.writeInt(this.secondaryColor);
        parcel.writeInt(this.dividerColor);
        parcel.writeInt(this.textColor);
        parcel.writeInt(this.textSecondaryColor);
    }
}
