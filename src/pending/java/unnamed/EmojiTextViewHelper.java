/*
 * Connects a TextView to a helper whose delegate, cast to SizeUtils, handles every call here:
 * input filters, enabled state and all-caps. loadAttributes reads one boolean style attribute,
 * defaulting to true, and passes it to setEnabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {

   public final TextView textView;
   public final CacheCallbackHandler helper;

   public EmojiTextViewHelper(TextView textView) {
      this.textView = textView;
      this.helper = new CacheCallbackHandler(textView);
   }

   public final InputFilter[] getFilters(InputFilter[] filters) {
      // The cast throws ClassCastException if the delegate is of another type; every method here
      // relies on it.
      return ((SizeUtils)this.helper.delegate).applyInputFilters(filters);
   }

   public final boolean isEnabled() {
      return ((SizeUtils)this.helper.delegate).isEnabled();
   }

   public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
      Context context = this.textView.getContext();
      TypedArray array = context.obtainStyledAttributes(attrs, ResourceIdSets.attrSetI, defStyleAttr, 0);
      boolean enabled = true;

      boolean result;
      try {
         // When the attribute is absent, enabled stays true.
         if (array.hasValue(14)) {
            enabled = array.getBoolean(14, true);
         }

         result = enabled;
      } finally {
         // Recycling in finally returns the TypedArray even if reading throws; result is used only
         // after that.
         array.recycle();
      }

      this.setEnabled(result);
   }

   public final void setAllCaps(boolean allCaps) {
      ((SizeUtils)this.helper.delegate).setEditing(allCaps);
   }

   public final void setEnabled(boolean enabled) {
      ((SizeUtils)this.helper.delegate).setPressed(enabled);
   }

}
