/*
 * Rebuilds the font picker's parcelled objects. Kind 0 hands the parcel to InputItem's parcel
 * constructor, and any other kind reads a FontInput field by field. A parcel carries no field
 * names, so every read must match the writer's order and types exactly. One shifted read misaligns
 * every value after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the font picker's parcels in the order that their writeToParcel sets: kind 0 InputItem,
 * kind 1 FontInput.
 */
public final class InputCreator implements Parcelable.Creator {
    public final int kind;

    public InputCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 0) {
            return new InputItem(parcel);
        }
        String title = parcel.readString();
        // A leading int marks presence: 0 means null and no name follows. Otherwise the enum name
        // is read and resolved by valueOf, which throws IllegalArgumentException for a name that
        // matches no constant.
        TweetFont font = parcel.readInt() == 0 ? null : TweetFont.valueOf(parcel.readString());
        TweetFontWeight weight = parcel.readInt() == 0 ? null : TweetFontWeight.valueOf(parcel.readString());
        // Each list is a count followed by that many entries, so a count of 0 gives an empty list.
        // Each InputItem reads its own fields from the current parcel position.
        int count = parcel.readInt();
        List<InputItem> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            items.add(new InputItem(parcel));
        }
        count = parcel.readInt();
        List<FontWeight> types = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            types.add(FontWeight.valueOf(parcel.readString()));
        }
        return new FontInput(title, font, weight, items, types);
    }

    @Override
    public Object[] newArray(int size) {
        // Kind 0 gives InputItem arrays and every other kind gives FontInput arrays, matching the
        // split in createFromParcel.
        return kind == 0 ? new InputItem[size] : new FontInput[size];
    }
}
