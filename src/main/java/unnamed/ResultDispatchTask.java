/*
 * A Runnable whose work is picked by the type passed at construction. Only type 10 is handled; it
 * fills a date-separator row's title with the encrypted-message text, puts a lock icon in place of
 * its placeholder, and styles the learn-more phrase. Any other type throws
 * IllegalArgumentException when run. The two constructors take their arguments in different orders
 * but fill the same fields.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ResultDispatchTask implements Runnable {

  public final int type;
  public final Object first;
  public final int second;
  public final Object third;

  public ResultDispatchTask(Object c, int i, Object e, int type) {
    this.type = type;
    first = c;
    second = i;
    third = e;
  }

  @Override
  public void run() {
    switch (type) {
      case 10:
        DateSeparatorViewHolder dateSeparatorViewHolder = (DateSeparatorViewHolder) first;
        Typeface typeface = (Typeface) third;
        String encryptedMessage = dateSeparatorViewHolder.getContext()
                .getString(R.string.encrypted_message);
        encryptedMessage.getClass();
        HeaderViewHolder lazyViewModel2 = dateSeparatorViewHolder.binding;
        ((TextView) lazyViewModel2.titleText).setText(encryptedMessage);
        // The icon's side length is second plus 11 dp, converted to pixels; for example, second =
        // 14 gives a 25 dp square.
        int dpToPx = UiUtils.dpToPx(second + 11.0F);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(encryptedMessage);
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(dateSeparatorViewHolder.getContext(),
                R.drawable.ic_whatsapp_encrypted_message);
        if (drawable != null) {
          // mutate keeps the bounds change from spreading to other users of the same drawable
          // resource.
          drawable.mutate();
          drawable.setBounds(0, 0, dpToPx, dpToPx);
          int lockIndex = StringsKt.indexOf(encryptedMessage, "[lock-icon]", 0, false);
          // 11 is the length of "[lock-icon]", so the icon span covers exactly the placeholder. 17
          // is Spannable.SPAN_INCLUSIVE_EXCLUSIVE.
          spannableStringBuilder2.setSpan(new IconSpan(drawable),
                  lockIndex, lockIndex + 11, 17);
          String learnMore = dateSeparatorViewHolder.getString(R.string.whatsapp_learn_more);
          // Checking contains first means the style span is only applied when the learn-more
          // phrase is actually present in the message.
          if (StringsKt.contains(encryptedMessage, learnMore, false)) {
            int absoluteIndexes = StringsKt.indexOf(encryptedMessage, learnMore, 0, false);
            int plus = learnMore.length() + absoluteIndexes;
            // Covers the learn-more phrase with the given typeface and the label colour.
            spannableStringBuilder2.setSpan(new TextStyleSpan(null,
                            typeface, 0.0F, androidx.core.content.ContextCompat.getColor(dateSeparatorViewHolder.getContext(), R.color.label)),
                    absoluteIndexes, plus, 17);
          }
          TextView textView = (TextView) lazyViewModel2.titleText;
          textView.setText(
                  spannableStringBuilder2, TextView.BufferType.SPANNABLE);
        }
        return;
      default:
        throw new IllegalArgumentException("type " + type);
    }
  }

  /**
   * Same fields as the first constructor, with the int and the second object swapped in the
   * argument list.
   */
  public ResultDispatchTask(Object c, Object e, int i, int type) {
    this.type = type;
    first = c;
    third = e;
    second = i;
  }
}
