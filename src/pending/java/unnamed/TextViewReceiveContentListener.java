/*
 * Inserts received clip content into a TextView's editable text. After optional debug logging, a
 * payload whose source is 2 is returned untouched. Otherwise every clip item is coerced to text:
 * the first replaces the current selection, and each later one is appended after a newline. null
 * is returned once the clip has been processed.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextViewReceiveContentListener implements ReceiveContentListener {
   @Override
   public final ContentPayload onReceive(View view, ContentPayload payload) {
      String TAG = "ReceiveContent";
      // 3 is Log.DEBUG, so the payload is stringified only when debug logging is enabled for the
      // tag.
      if (Log.isLoggable(TAG, 3)) {
         Log.d(TAG, "onReceive: " + payload);
      }

      ContentPayloadCompat paylod = payload.compat;
      if (paylod.getSource() == 2) {
         return payload;
      }

      ClipData clip = paylod.getClip();
      int flags = paylod.getFlags();

      // Insert all the items in to the EditText at the current cursor position

      TextView view1 = (TextView) view;
      // The view's text must be Editable, as in an EditText; a TextView holding non-editable text
      // fails this cast.
      Editable editable = (Editable) view1.getText();
      Context context = view1.getContext();

      boolean didFirst = false;
      for (int i = 0; i < clip.getItemCount(); i++) {
         ClipData.Item item = clip.getItemAt(i);

         CharSequence text;
         // Flag bit 1 asks for plain text, so any spans are dropped by converting to String;
         // without it, styled text is kept.
         if ((flags & 1) != 0) {
            text = item.coerceToText(context);
            if (text instanceof Spanned) {
               text = text.toString();
            }
         } else {
            text = item.coerceToStyledText(context);
         }

         // Items that coerce to null are skipped and do not take the first-item path.
         if (text != null) {
            if (!didFirst) {
               didFirst = true;

               // Min and max handle a backwards selection, and clamping to 0 covers the -1 that
               // Selection reports when there is none. An anchor at 8 with the cursor at 3 gives
               // start 3 and end 8; no selection gives 0 and 0.
               int start = Math.max(0, Math.min(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
               int end = Math.max(0, Math.max(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));

               Selection.setSelection(editable, end);
               editable.replace(start, end, text);
            } else {
               // Later items go at the current selection end, each on its own line.
               editable.insert(Selection.getSelectionEnd(editable), "\n");
               editable.insert(Selection.getSelectionEnd(editable), text);
            }
         }
      }

      return null;
   }
}
