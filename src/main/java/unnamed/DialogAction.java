/*
 * A dialog button listener that acts only for kind 7. It finds the PostDetailsActivity behind the
 * dialog and opens the new-profile dialog there. Once a profile comes back, it stores the profile
 * through TaggedEntityRepository and continues with MultiActionLambda.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelProvider;

import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

import kotlin.Unit;

/**
 * A dialog button's own action. Kind 1 is the lists' "new profile" button: the dialog closes and
 * CoroutineBuildersKt.showChoiceDialog opens ProfileDialog, so it adds nothing. Kind 1 is also the
 * Cancel of the lock screen's date and time dialogs (OptionsViewHolder): the dialog just closes.
 * Kind 7 is "New profile" of post details' quote menu (new tweet): ProfileDialog opens on the
 * dialog's activity, the saved profile (type 9) is stored as the lists store theirs, and
 * MultiActionLambda kind 26 goes on with the stored user. The other kinds do nothing.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every other kind returns at once, so only kind 7 does anything.
        if (kind != 7) {
            return;
        }
        Context context = ((Dialog) dialog).getContext();
        // A dialog's context can be a chain of ContextWrappers, and getBaseContext unwraps one
        // layer at a time until it reaches the activity. The dialog must be built on a
        // PostDetailsActivity, or the cast fails once the chain runs out.
        while (!(context instanceof PostDetailsActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        PostDetailsActivity activity = (PostDetailsActivity) context;
        CoroutineBuildersKt.showNewProfileDialog(activity.getSupportFragmentManager(), activity, 9, profile -> {
            // The view model is looked up from the activity on each callback, so it is the same
            // instance the activity itself uses.
            TaggedEntityRepository users = new ViewModelProvider(activity, TaggedEntityRepository.FACTORY).get(TaggedEntityRepository.class);
            // FakeMessageCoroutine stores the profile, and MultiActionLambda 26 receives the
            // profile and the activity for the next step.
            users.launch(new FakeMessageCoroutine(profile, users, null), new MultiActionLambda(26, profile, activity));
            // The Kotlin callback type requires a Unit result.
            return Unit.INSTANCE;
        });
    }
}
