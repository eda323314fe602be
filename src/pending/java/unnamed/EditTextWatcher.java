/*
 * TextWatcher shared by three screens, with eventType choosing the behaviour in afterTextChanged.
 * Type 0 debounces a search query, type 1 forwards edits from whichever of two emoji fields has
 * focus, and any other type stores the text into a suggestions list. The before and on callbacks
 * do nothing for any type.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.vanniktech.emoji.EmojiEditText;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class EditTextWatcher implements TextWatcher {
   /**
    * 0 means search, 1 means editor. Any other value makes target a SuggestionsAdapter and owner a
    * SuggestionViewHolder.
    */
   public final int eventType;
   public final Object target;
   public final Object owner;

   public EditTextWatcher(int eventType, Object target, Object extra) {
      this.eventType = eventType;
      this.target = target;
      this.owner = extra;
   }

   private final void beforeSearchTextChanged(CharSequence s, int start, int count, int after) {}

   private final void beforeEditorTextChanged(CharSequence s, int start, int count, int after) {}

   private final void beforeItemTextChanged(CharSequence s, int start, int count, int after) {}

   private final void onSearchTextChanged(CharSequence s, int start, int before, int count) {}

   private final void onEditorTextChanged(CharSequence s, int start, int before, int count) {}

   private final void onItemTextChanged(CharSequence s, int start, int before, int count) {}

   @Override
   public final void afterTextChanged(Editable s) {
      switch ((int)this.eventType) {
         case 0:
            SearchController controller = (SearchController)this.target;
            SearchCallback callback = (SearchCallback)this.owner;
            String query = s.toString();
            // Cancels the search scheduled by the previous keystroke, so only the last text typed
            // within the delay is searched.
            Future pending = controller.pendingSearch;
            if (pending != null) {
               pending.cancel(true);
            }

            // Passing null removes every pending callback and message on this handler, not only
            // those posted for search.
            controller.handler.removeCallbacksAndMessages((Object)null);
            // The new search runs after 300 ms unless the next keystroke cancels it first.
            controller.pendingSearch = controller.executor.schedule(new DelayedStatusUpdate(15, controller, query, callback), 300L, TimeUnit.MILLISECONDS);
            break;
         case 1:
            WhatsNewBinding application = (WhatsNewBinding)this.target;
            EditorScreen presenter = (EditorScreen)this.owner;
            // Only the focused field is reported. When neither field has focus, the change is
            // dropped.
            if (true == ((EmojiEditText)((FooterViewBinding)application.content).firstEditText).hasFocus()) {
               presenter.handleTextChanged((EmojiEditText)((FooterViewBinding)application.content).firstEditText, s);
            } else if (true == ((EmojiEditText)((FooterViewBinding)application.content).secondEditText).hasFocus()) {
               presenter.handleTextChanged((EmojiEditText)((FooterViewBinding)application.content).secondEditText, s);
            }
            break;
         default:
            // String.valueOf also accepts null. set replaces the entry at the holder's position,
            // so the list must already hold that index.
            String newText = String.valueOf(s);
            SuggestionViewHolder holder = (SuggestionViewHolder)this.owner;
            SuggestionsAdapter adapter = (SuggestionsAdapter)this.target;
            adapter.suggestions.set(holder.getLayoutPosition(), newText);
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Empty for every type. Only afterTextChanged reacts to edits.
      switch ((int)this.eventType) {
         case 0:
         case 1:
         case 2:
      }

   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      switch ((int)this.eventType) {
         case 0:
         case 1:
         case 2:
      }

   }
}
