/*
 * Holds text styling values and derives textColor, plus a single-colour ColorStateList, from
 * colorHex once, at construction.
 */
package unnamed;

import android.content.res.ColorStateList;

public final class TextStyleSpec {

  public final int id;
  public String text;
  public final boolean bold;
  public Integer size;
  public Integer spacing;
  public final Integer extra;
  public String colorHex;
  public final int textColor;
  public final ColorStateList colorStateList;

  // Bits 0x10, 0x20 and 0x40 of defaultsMask replace size, spacing and extra with null.
  public TextStyleSpec(String text, String colorHex, Integer size, Integer spacing, Integer extra, int defaultsMask) {
    // id is 0 and bold is true here; e.g. defaultsMask 0x30 nulls size and spacing but keeps
    // extra.
    this(0, text, colorHex, true, (defaultsMask & 0x10) != 0 ? null : size, (defaultsMask & 0x20) != 0 ? null : spacing,
        (defaultsMask & 0x40) != 0 ? null : extra);
  }

  public TextStyleSpec(int id, String text, String colorHex, boolean bold, Integer size, Integer spacing, Integer extra) {
    this.id = id;
    this.text = text;
    this.colorHex = colorHex;
    this.bold = bold;
    this.size = size;
    this.spacing = spacing;
    this.extra = extra;
    // Parsed only here, so later assignments to colorHex leave textColor and colorStateList
    // unchanged.
    this.textColor = SizeUtils.parseColor(colorHex);
    ColorStateList list = ColorStateList.valueOf(this.textColor);
    this.colorStateList = list;
  }
}
