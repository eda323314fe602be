/*
 * One click-listener class serves three buttons of the post editor, told apart by kind. Kinds 0
 * and 1 open a text-entry dialog titled for time or date, and the entered pattern goes to the
 * matching format holder in the editor's view model. Kind 2 skips that dialog and launches the
 * user picker.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerType;

/**
 * A dialog button of PostEditorFragment. Kinds 0 and 1, the format dialogs' "custom" button: a
 * pattern typed in a text dialog becomes the post's time (0) or date (1) format. Kind 2, the
 * change-profile dialog's "choose user": opens the user picker (its pick goes to accept).
 */
public final class CustomFormatAction implements DialogInterface.OnClickListener {
    public final PostEditorFragment fragment;
    public final int kind;

    public CustomFormatAction(PostEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 2 returns here; every other kind is treated as a format dialog, and any kind other
        // than 0 means the date.
        if (kind == 2) {
            fragment.userPickerLauncher.launch(new UserPickerInputData(UserPickerType.POST, null, null, 1, 6, null), null);
            return;
        }
        int title = kind == 0 ? R.string.time_format : R.string.date_format;
        TextInputDialog input = new TextInputDialog();
        Bundle arguments = new Bundle();
        // Input type 1 is TYPE_CLASS_TEXT.
        arguments.putParcelable("args", new DialogArgs(title, title, 1, false));
        input.setArguments(arguments);
        // The callback is set before show and captures kind, so the text goes to the format that
        // the button named.
        input.callback = text -> {
            // An empty pattern leaves the format unchanged.
            if (!text.isEmpty()) {
                PostEditorViewModel viewModel = fragment.getViewModel();
                ((LiveValue) (kind == 0 ? viewModel.timeFormat : viewModel.dateFormat).getValue()).update(text);
            }
        };
        // Shown on the editor's parent fragment manager under the tag TEXT_FIELD.
        input.show(fragment.getParentFragmentManager(), "TEXT_FIELD");
    }
}
