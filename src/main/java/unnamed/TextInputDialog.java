/*
 * Dialog fragment that asks for one text value: it inflates a frame holding an EditText, takes its
 * hint, input type, title and outside-touch behaviour from DialogArgs in the arguments, and builds
 * a Material alert dialog around it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixlefen.fakemessages.R;

public final class TextInputDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Set in onCreateDialog and cleared in onDestroyView, so it is null outside that span.
     */
    public ItemBinding binding;
    public DialogArgs args;
    public androidx.appcompat.app.AlertDialog dialog;
    public TextInputListener callback;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_text_field, null, false);
        int id = R.id.edit_text;
        EditText editText = (EditText) ViewBinder.findView(id, inflate);
        if (editText == null) {
            Preconditions2.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            return null;
        }
        // primary holds the root frame and secondary the edit text, as read below.
        this.binding = new ItemBinding(28, (FrameLayout) inflate, editText);
        Bundle arguments = getArguments();
        // Without arguments or an args entry, the hint and input type stay unchanged, the title is
        // null and outside touches cancel.
        if (arguments != null) {
            this.args = (DialogArgs) UiUtils.getParcelableCompat(arguments, "args", DialogArgs.class);
        }
        DialogArgs dialogArgs = this.args;
        if (dialogArgs != null) {
            this.binding.getClass();
            ((EditText) this.binding.secondary).setHint(dialogArgs.hintResId);
            this.binding.getClass();
            ((EditText) this.binding.secondary).setInputType(dialogArgs.inputType);
        }
        DialogArgs dialogArgs2 = this.args;
        MaterialAlertDialogBuilder createBuilder = CoroutineBuildersKt.createDialogBuilder(this, dialogArgs2 != null ? Integer.valueOf(dialogArgs2.titleResId) : null);
        this.binding.getClass();
        createBuilder.setView((FrameLayout) this.binding.primary);
        // The OK handler receives this fragment; Cancel has no listener, so it only dismisses.
        createBuilder.setPositiveButton(R.string.ok, new DialogClickListener3(17, this));
        createBuilder.setNegativeButton(R.string.cancel, null);
        androidx.appcompat.app.AlertDialog create = createBuilder.create();
        create.getClass();
        this.dialog = create;
        DialogArgs dialogArgs3 = this.args;
        // Outside-touch cancelling defaults to true when no args were given.
        create.setCanceledOnTouchOutside(dialogArgs3 != null ? dialogArgs3.canceledOnTouchOutside : true);
        androidx.appcompat.app.AlertDialog alertDialog2 = this.dialog;
        // dialog was assigned just above, so this check does not fail here.
        if (alertDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return alertDialog2;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the fragment holds no views once its view is destroyed.
        this.binding = null;
    }
}
