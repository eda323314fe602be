/*
 * Adds to ProviderBase: build a Drawable from a source and context, and give a catalog's item
 * type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawableProvider2 extends ProviderBase {
   Drawable createDrawable(DrawableSource source, Context context);

   int getItemType(FlagCatalog catalog);
}
