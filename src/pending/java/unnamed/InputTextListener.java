/*
 * Text-entry callback for a WhatsAppStatusFragment story, with mode choosing the field. Mode 0
 * stores the string as the story's caption, commits it through the view model and mirrors it into
 * the binding's text view. Any other mode stores it as the title, commits it and shows it in the
 * name view. Both return Unit.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import kotlin.Unit;

public final class InputTextListener implements Block {
    public final int mode;
    public final WhatsAppStatusFragment id;

    public InputTextListener(WhatsAppStatusFragment fragment, int i) {
        this.mode = i;
        this.id = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit objectInstance = Unit.INSTANCE;
        WhatsAppStatusFragment fragment = this.id;
        // A non-String argument fails this cast, and a null one fails the getClass check in each
        // branch.
        String str = (String) obj;
        switch (i) {
            case 0:
                str.getClass();
                StoryViewModel viewModel = fragment.getViewModel();
                viewModel.getStory().caption = str;
                viewModel.commit(viewModel.getStory());
                MessageItemBinding2 messageItemBinding2 = fragment.binding;
                messageItemBinding2.getClass();
                ((DisabledEmojiEditText) messageItemBinding2.textView).setText(str);
                return objectInstance;
            default:
                str.getClass();
                StoryViewModel viewModel2 = fragment.getViewModel();
                viewModel2.getStory().title = str;
                viewModel2.commit(viewModel2.getStory());
                UiUtils.setTextAndVisibility(fragment.getNameTextView(), str, false);
                return objectInstance;
        }
    }
}
