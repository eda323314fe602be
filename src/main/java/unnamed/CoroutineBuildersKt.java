/*
 * Static helpers shared by the list and editor fragments for dialogs and resources. The main path
 * creates a profile. The neutral button of showChoiceDialog calls showNewProfileDialog. That
 * method first registers a result listener on the fragment manager, then fetches the next user id
 * in a lifecycle coroutine, and only then shows ProfileDialog with arguments naming the request
 * key the listener waits on. A saved result comes back through that listener to the caller's
 * callback. The remaining helpers resolve fragments, colours and drawables from an attached
 * fragment or a context.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixlefen.fakemessages.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The screens' small Fragment and Context helpers.
 */
public final class CoroutineBuildersKt {
    /** The request key under which ProfileDialog answers the lists' "new profile". */
    public static final String NEW_PROFILE_RESULT = "profile_dialog_result";

    private CoroutineBuildersKt() {
    }

    /** A Material dialog builder on the fragment's context, with the title when one is given. */
    public static MaterialAlertDialogBuilder createDialogBuilder(Fragment fragment, Integer titleRes) {
        // requireContext throws if the fragment is not attached, so this helper and the dialogs
        // built on it must run while it is.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        if (titleRes != null) {
            builder.setTitle(titleRes);
        }
        return builder;
    }

    /**
     * The lists' "choose user" dialog: the positive button picks an existing user, the neutral one
     * opens ProfileDialog for a new profile, whose saved result goes to the fragment's
     * UserPickerListener.
     */
    public static AlertDialog showChoiceDialog(Fragment fragment, int titleRes, String message, int positiveRes,
                                               DialogInterface.OnClickListener onPositive, int neutralRes,
                                               DialogInterface.OnClickListener onNeutral) {
        // The title is left out here and set just below from titleRes.
        return createDialogBuilder(fragment, null)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveButton(positiveRes, onPositive)
                .setNeutralButton(neutralRes, (dialog, which) -> {
                    // The caller's neutral handler runs first, then the new-profile dialog opens
                    // from the same click.
                    onNeutral.onClick(dialog, which);
                    showNewProfileDialog(fragment);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void showNewProfileDialog(Fragment fragment) {
        // Request code 1 is used here. Only a fragment implementing UserPickerListener gets the
        // saved profile; any other fragment discards it.
        showNewProfileDialog(fragment.getChildFragmentManager(), fragment, 1, profile -> {
            if (fragment instanceof UserPickerListener) {
                ((UserPickerListener) fragment).onUserSelected(profile);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * ProfileDialog for a new profile on this fragment manager (a list's, or post details' quote
     * menu); its saved ProfileResult, of type requestCode, goes to onSaved.
     */
    public static void showNewProfileDialog(FragmentManager manager, LifecycleOwner owner, int requestCode,
                                            Function1<ProfileResult, Unit> onSaved) {
        // The listener is registered before the dialog is shown, so the result is not missed. It
        // replaces any earlier listener for the same key on this manager and is removed when owner
        // is destroyed.
        manager.setFragmentResultListener(NEW_PROFILE_RESULT, owner, (key, result) -> {
            // Any action other than "save" is ignored, and so is a save whose result holds no
            // ProfileResult.
            if ("save".equals(result.getString("action"))) {
                ProfileResult profile = (ProfileResult) UiUtils.getParcelableCompat(result, "data_result", ProfileResult.class);
                if (profile != null) {
                    onSaved.invoke(profile);
                }
            }
        });
        // The new profile takes the next user id (MAX(user_id) + 1), read before the dialog opens.
        Function1<Continuation<? super Integer>, Object> nextUserId = UiUtils.getApplicationInstance().getRepository()::countUsers;
        Function1<Object, Unit> show = newUserId -> {
            // newUserId is the value read by nextUserId, cast to Integer, and requestCode travels
            // inside the state so the result can name its type.
            ProfileState state = new ProfileState(null, (Integer) newUserId, requestCode, R.string.save, false, false, false, false, true, false, false, true);
            Bundle arguments = new Bundle();
            arguments.putParcelable("INPUT_KEY", state);
            // The dialog answers under this key, the same one the listener above waits on.
            arguments.putString("REQUEST_KEY_ARG", NEW_PROFILE_RESULT);
            ProfileDialog dialog = new ProfileDialog();
            dialog.setArguments(arguments);
            dialog.show(manager, "ProfileDialog");
            return Unit.INSTANCE;
        };
        // Both the id lookup and the dialog run in a coroutine of owner's lifecycle scope, so
        // neither happens if owner is destroyed first; mask 3 leaves the context empty.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new TaskRunCoroutine(nextUserId, show, null, 1), 3);
    }

    public static Fragment findFragment(FragmentActivity activity, int containerId) {
        // Returns null when the container holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * What the profile's bottom sheet does when it expands with a fragment in it
     * (ProfileSheetCallback): the keyboard goes; the fragment stays, as the sheet opened to show it.
     */
    public static void removeFragment(Fragment fragment) {
        // requireActivity throws if the fragment is detached; nothing is removed here.
        IntHasher.hideKeyboard(fragment.requireActivity());
    }

    public static int getColor(Fragment fragment, int colorRes) {
        return ContextCompat.getColor(fragment.requireContext(), colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
