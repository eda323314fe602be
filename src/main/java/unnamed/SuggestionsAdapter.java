/*
 * RecyclerView adapter that shows a list of suggestion strings, either read-only or editable. The
 * editable flag fixes a single view type for every row. onCreateViewHolder inflates the matching
 * layout and finds its child views by ID, and onBindViewHolder writes the string at the row
 * position into whichever holder it receives. Holders read the strings through their adapter
 * reference, so assigning a new suggestions list changes what later binds show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.vanniktech.emoji.EmojiEditText;

import java.util.ArrayList;

public final class SuggestionsAdapter extends RecyclerView.Adapter {

    public ArrayList<String> suggestions;
    public final boolean editable;

    public SuggestionsAdapter(ArrayList<String> arrayList, boolean z) {
        this.suggestions = arrayList;
        this.editable = z;
    }

    @Override
    public final int getItemCount() {
        return suggestions.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every row shares one view type, 2 when editable and 1 otherwise, so one adapter never
        // mixes the two layouts.
        if (editable) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        viewHolder.getClass();
        // Both holder types read from holder.adapter.suggestions; a holder of any other type is
        // left unbound.
        if (true == (viewHolder instanceof SuggestionViewHolder)) {
            SuggestionViewHolder holder = (SuggestionViewHolder) viewHolder;
            UiUtils.setTextAndVisibility(holder.binding.textView, holder.adapter.suggestions.get(i), false);
            return;
        }
        if (true == (viewHolder instanceof EditSuggestionViewHolder)) {
            EditSuggestionViewHolder holder = (EditSuggestionViewHolder) viewHolder;
            UiUtils.setTextAndVisibility((EmojiEditText) holder.binding.content, holder.adapter.suggestions.get(i), false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // Message prefix used when a required child view is missing; that view's resource name is
        // appended to it.
        String str = "Missing required view with ID: ";
        int i2 = R.id.text_view;
        // Type 2 uses the editable layout, which needs both a remove button and a text field; any
        // other type uses the read-only layout.
        if (i == 2) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_edit_suggestion_message_item, viewGroup, false);
            int i3 = R.id.remove_button;
            ImageButton imageButton = (ImageButton) ViewBinder.findView(R.id.remove_button, view);
            if (imageButton != null) {
                EmojiEditText emojiEditText = (EmojiEditText) ViewBinder.findView(R.id.text_view, view);
                if (emojiEditText != null) {
                    EditSuggestionBinding editBinding = new EditSuggestionBinding((LinearLayout) view, imageButton, emojiEditText);
                    return new EditSuggestionViewHolder(this, editBinding);
                }
            } else {
                // The remove button is missing, so its ID is reported. If the button exists but
                // the text field is missing, i2 still names text_view.
                i2 = i3;
            }
            str += view.getResources().getResourceName(i2);
        } else {
            View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_suggestion_message_item, viewGroup, false);
            DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText) ViewBinder.findView(R.id.text_view, view2);
            if (disabledEmojiEditText != null) {
                MessageBinding messageBinding = new MessageBinding((FrameLayout) view2, disabledEmojiEditText);
                return new SuggestionViewHolder(this, messageBinding);
            }
            str += view2.getResources().getResourceName(R.id.text_view);
        }
        // Reached only when a required view was not found in the inflated layout.
        Preconditions2.fail(str);
        return null;
    }
}
