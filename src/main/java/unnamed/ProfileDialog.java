/*
 * Shows a dialog for creating or editing a profile (display name, username, bio, account type,
 * username colour, avatar and a right-side flag) and reports the outcome to the parent fragment
 * manager as a fragment result. Its settings come from a ProfileState read lazily from the
 * "INPUT_KEY" argument. onCreateDialog builds the view binding, onCreateView fills and wires it,
 * and onClick routes each button. Each outcome is a Bundle whose "action" is save, delete, recents
 * or cancelled, keyed by the "REQUEST_KEY_ARG" argument or "profile_dialog_result". The resultSent
 * flag, saved and restored with the avatar, account type and colour, lets at most one result leave
 * a dialog.
 */
package unnamed;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TwitterAccount;
import com.vanniktech.emoji.EmojiEditText;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;

/**
 * One listener serves all nine clickable views; onClick tells them apart by view id.
 */
public final class ProfileDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Null until onCreateDialog assigns it; each use checks it and throws Kotlin's
     * uninitialized-property exception if it is read earlier.
     */
    public MessageItemBinding4 binding;
    /**
     * Read on first access from the arguments bundle, so requireArguments throws if the dialog was
     * shown without arguments; later calls reuse the same ProfileState.
     */
    public final kotlin.Lazy stateLazy = kotlin.LazyKt.lazy(() -> UiUtils.getParcelableCompat(requireArguments(), "INPUT_KEY", ProfileState.class));
    /**
     * Current avatar as a Uri, null meaning no avatar; onCreateView observes it,
     * onSaveInstanceState saves it, and the save and cancel paths read it.
     */
    public final MutableLiveData avatarUri = new MutableLiveData(null);
    /**
     * Selected account type, NORMAL until set from the user, from restored state or through the
     * account-type popup.
     */
    public final MutableLiveData accountType = new MutableLiveData(TwitterAccount.NORMAL);
    /**
     * Starts as a random colour string; onCreateView replaces it with the edited user's colour and
     * onCreate with a saved one, and parseRgbColor turns it into the tint of the colour button.
     */
    public String usernameColor = ColorGenerator.generateRandomColor(new ColorGenerator(24), 1);
    /**
     * The same listener object is set on a new colour picker in onClick and on a picker restored
     * in onCreate.
     */
    public final ColorPickerListener colorPickerListener = new ColorPickerListener(this, 1);
    /**
     * Marks the avatar as changed in this dialog; the delete-avatar button sets it,
     * deleteReplacedAvatar acts only when it is true, and saving an existing user sends the avatar
     * only when it is set.
     */
    public boolean newAvatar;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Set before any result is posted and checked by every posting path, so a second click, or a
     * cancel after a save, posts nothing more.
     */
    public boolean resultSent;

    // Deletes the newly picked avatar if it is not the one being kept.
    public final void deleteReplacedAvatar(Uri uri) {
        // Nothing is deleted unless the avatar was changed in this dialog.
        if (!this.newAvatar) {
            return;
        }
        Uri uri1 = (Uri) avatarUri.getValue();
        if (uri1 == null) {
            return;
        }
        String string = uri1.toString();
        if (string == null) {
            return;
        }
        // The URI to keep is compared as a string; with null, as both cancel paths pass, s is
        // null, the test fails and the current avatar is deleted.
        String s = uri != null ? uri.toString() : null;
        if (string.equals(s)) {
            return;
        }
        // Example: an image was picked and the dialog is then cancelled, so
        // deleteReplacedAvatar(null) passes that image's URI string to TextUtils2.deleteFile.
        TextUtils2.deleteFile(string, null);
    }

    /**
     * Returns the lazily read arguments, so every call after the first yields the same
     * ProfileState.
     */
    public final ProfileState getState() {
        return (ProfileState) stateLazy.getValue();
    }

    /**
     * Resolves the colour button through the binding, throwing if called before onCreateDialog has
     * run.
     */
    public final ImageButton getColorButton() {
        MessageItemBinding4 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return (ImageButton) binding.usernameColorButton;
    }

    /**
     * Posts one result: it returns at once if any result was already sent, otherwise builds a
     * Bundle with "action", lets configure add more keys and sends it to the parent fragment
     * manager.
     */
    public final void sendResult(String action, Function1 configure) {
        Bundle bundle;
        String string;
        if (resultSent) {
            return;
        }
        // Set before posting, so a callback that reaches this method again during the post returns
        // early.
        resultSent = true;
        Bundle arguments = getArguments();
        // A missing arguments bundle and a missing request key both fall back to the fixed key
        // "profile_dialog_result".
        if (arguments == null || (string = arguments.getString("REQUEST_KEY_ARG")) == null) {
            string = "profile_dialog_result";
        }
        bundle = new Bundle();
        bundle.putString("action", action);
        // Only the cancelled action also carries "status"; configure runs afterwards, so it can
        // add to or overwrite these entries.
        if (action.equals("cancelled")) {
            bundle.putString("status", "cancelled");
        }
        configure.invoke(bundle);
        getParentFragmentManager().setFragmentResult(string, bundle);
    }

    /**
     * Collects the form into a ProfileResult and posts it as a save result; userIdOverride is null
     * when editing an existing user and the state's newUserId when creating one.
     */
    public final void saveProfile(Integer userIdOverride, String avatarUriString) {
        MessageItemBinding4 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String displayName = ParcelUtils.readText((EmojiEditText) binding.displayNameEditText);
        MessageItemBinding4 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String username = ParcelUtils.readText((EmojiEditText) binding2.usernameEditText);
        TwitterAccount twitterAccount = (TwitterAccount) accountType.getValue();
        // A null LiveData value is saved as NORMAL.
        if (twitterAccount == null) {
            twitterAccount = TwitterAccount.NORMAL;
        }
        // When the bio is hidden its field is not read and the result carries a null bio.
        String bio = getState().hideBio ? null : ParcelUtils.readText((EmojiEditText) binding.bioEditText);
        String str = this.usernameColor;
        boolean z = this.newAvatar;
        MessageItemBinding4 messageItemBinding4Var = this.binding;
        if (messageItemBinding4Var == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean isChecked = ((CheckBox) messageItemBinding4Var.rightSideUserCheckBox).isChecked();
        // The state's requestCode goes back unchanged inside the result.
        int mask = getState().requestCode;
        ProfileResult result = new ProfileResult(userIdOverride, displayName, username, str, twitterAccount, z, avatarUriString, bio, isChecked, mask);
        // DispatchLambda with variant 10 is the configure callback that receives the result, so it
        // runs after "action" is already "save".
        sendResult("save", new DispatchLambda(10, result));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // getClass on the parameter throws NullPointerException if dialog is null.
        dialog.getClass();
        super.onCancel(dialog);
        if (resultSent) {
            return;
        }
        // Drops a newly picked avatar file before reporting the cancel.
        deleteReplacedAvatar(null);
        // Checked again after the deletion step, as the cancel-button path does, before the flag
        // is claimed.
        if (resultSent) {
            return;
        }
        resultSent = true;
        String string;
        Bundle arguments = getArguments();
        if (arguments == null || (string = arguments.getString("REQUEST_KEY_ARG")) == null) {
            string = "profile_dialog_result";
        }
        // Same Bundle shape sendResult("cancelled", ...) would build: action and status are both
        // "cancelled".
        Bundle bundle = new Bundle();
        bundle.putString("action", "cancelled");
        bundle.putString("status", "cancelled");
        getParentFragmentManager().setFragmentResult(string, bundle);
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, which matches no branch and ends at the plain return.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // Shows the account_types menu for the tapped view through UiUtils.showPopupMenu, with
        // ProfileDialogCallback receiving the choice; nothing happens if the fragment has no
        // context.
        if (valueOf != null && valueOf.intValue() == R.id.account_type_text_view) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            UiUtils.showPopupMenu(context, v, R.menu.account_types, 0, null, new ProfileDialogCallback(this), null, 44);
            return;
        }
        MutableLiveData mutableLiveData = avatarUri;
        // Clears the avatar and marks it changed; no file is deleted here, and a later
        // deleteReplacedAvatar finds the null URI and returns.
        if (valueOf != null && valueOf.intValue() == R.id.delete_avatar_button) {
            mutableLiveData.setValue(null);
            newAvatar = true;
            return;
        }
        // The nested negative tests send each id to the code after that test's closing brace:
        // avatar_image_view to the picker launch at the end, username_color_button to the colour
        // picker, then random, delete, recents and cancel, with save innermost; any other id
        // returns there.
        if (valueOf == null || valueOf.intValue() != R.id.avatar_image_view) {
            if (valueOf == null || valueOf.intValue() != R.id.username_color_button) {
                if (valueOf == null || valueOf.intValue() != R.id.random_button) {
                    if (valueOf == null || valueOf.intValue() != R.id.delete_button) {
                        if (valueOf == null || valueOf.intValue() != R.id.recents_button) {
                            if (valueOf == null || valueOf.intValue() != R.id.cancel_button) {
                                if (valueOf != null && valueOf.intValue() == R.id.save_button) {
                                    // Save reads the current avatar, posts the result and then
                                    // dismisses.
                                    Uri uri = (Uri) mutableLiveData.getValue();
                                    String uriString;
                                    if (getState().user != null) {
                                        // An existing user only passes the avatar when a new one was picked.
                                        if (this.newAvatar && uri != null) {
                                            uriString = uri.toString();
                                        } else {
                                            uriString = null;
                                        }
                                        saveProfile(null, uriString);
                                    } else {
                                        // This branch runs only when the state held no user at the
                                        // test above, so the id comes from newUserId and any
                                        // current avatar is passed.
                                        TwitterUser twitterUser = getState().user;
                                        Integer valueOf2 = twitterUser != null ? Integer.valueOf(twitterUser.id) : getState().newUserId;
                                        uriString = uri != null ? uri.toString() : null;
                                        saveProfile(valueOf2, uriString);
                                    }
                                    // The dialog closes even when sendResult returned early
                                    // because a result had already gone out.
                                    dismiss();
                                    return;
                                }
                                return;
                            }
                            // The cancel button repeats onCancel's work: delete any newly picked
                            // avatar, then post one cancelled result; the dialog is dismissed
                            // either way.
                            if (!resultSent) {
                                deleteReplacedAvatar(null);
                                if (!resultSent) {
                                    resultSent = true;
                                    String cancelResultKey = "profile_dialog_result";
                                    Bundle arguments = getArguments();
                                    if (arguments != null) {
                                        String requestKey = arguments.getString("REQUEST_KEY_ARG");
                                        if (requestKey != null) {
                                            cancelResultKey = requestKey;
                                        }
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("action", "cancelled");
                                    bundle.putString("status", "cancelled");
                                    getParentFragmentManager().setFragmentResult(cancelResultKey, bundle);
                                }
                            }
                            dismiss();
                            return;
                        }
                        // Recents posts only an "action" of "recents", with no status, and then
                        // dismisses.
                        if (!resultSent) {
                            resultSent = true;
                            String string = "profile_dialog_result";
                            Bundle arguments = getArguments();
                            if (arguments != null) {
                                String recentsResultKey = arguments.getString("REQUEST_KEY_ARG");
                                if (recentsResultKey != null) {
                                    string = recentsResultKey;
                                }
                            }
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("action", "recents");
                            getParentFragmentManager().setFragmentResult(string, bundle2);
                        }
                        dismiss();
                        return;
                    }
                    // A delete result is posted only when editing an existing user, carrying that
                    // user through DispatchLambda variant 11; with no user the dialog just closes.
                    TwitterUser user = getState().user;
                    if (user != null) {
                        sendResult("delete", new DispatchLambda(11, user));
                    }
                    // dismissNow removes the dialog synchronously instead of scheduling the
                    // removal.
                    dismissNow();
                    return;
                }
                // Picks a fresh random colour and retints the button at once; onSaveInstanceState
                // keeps the new value.
                usernameColor = ColorGenerator.generateRandomColor(new ColorGenerator(24), 2);
                getColorButton().setImageTintList(ColorStateList.valueOf(UiUtils.parseRgbColor(usernameColor)));
                return;
            }
            // A fragment already present under this tag means a picker is open, so a second one is
            // not stacked.
            if (getChildFragmentManager().findFragmentByTag("color-picker-dialog") != null) {
                return;
            }
            // Starts the picker at the current colour; the tag lets onCreate find and rewire it
            // after recreation.
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setColor(UiUtils.parseRgbColor(usernameColor));
            ColorPickerDialog dialog = builder.create();
            dialog.setColorPickerDialogListener(colorPickerListener);
            dialog.show(getChildFragmentManager(), "color-picker-dialog");
            return;
        }
        // The image picker is launched only when the hosting activity is an EditorLauncher, with
        // pickerType set to PROFILE_DIALOG just before the launch.
        FragmentActivity activity = getActivity();
        EditorLauncher editorLauncher = activity instanceof EditorLauncher ? (EditorLauncher) activity : null;
        if (editorLauncher == null) {
            return;
        }
        editorLauncher.pickerType = ImageEditTarget.PROFILE_DIALOG;
        editorLauncher.launchImagePicker("ProfileDialog", ProfileDialogTag.DEFAULT);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TwitterAccount entry;
        super.onCreate(savedInstanceState);
        // Restores the fields written by onSaveInstanceState; on first creation they keep their
        // initial values.
        if (savedInstanceState != null) {
            Uri avatarUriState = (Uri) UiUtils.getParcelableCompat(savedInstanceState, "state.avatar_uri", Uri.class);
            avatarUri.setValue(avatarUriState);
            newAvatar = savedInstanceState.getBoolean("state.is_new_avatar");
            String string3 = "state.account_type";
            String str = savedInstanceState.getString(string3);
            if (str != null) {
                // The account type is saved by enum name and found again by a linear search of
                // TwitterAccount entries; a name with no match leaves the current value.
                Iterator it = TwitterAccount.getEntries().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        entry = null;
                        break;
                    }
                    entry = (TwitterAccount) it.next();
                    if (Intrinsics.areEqual(entry.name(), str)) {
                        break;
                    }
                }
                if (entry != null) {
                    accountType.setValue(entry);
                }
            }
            String color = "state.username_color";
            String savedUsernameColor = savedInstanceState.getString(color);
            // A missing saved colour keeps the random one from the field initializer.
            if (savedUsernameColor != null) {
                usernameColor = savedUsernameColor;
            }
            // Restoring the flag keeps a recreated dialog from posting a second result.
            resultSent = savedInstanceState.getBoolean("state.result_sent");
        }
        // A colour picker restored among the child fragments gets this instance's listener, so a
        // colour chosen after recreation still reaches this dialog.
        Fragment colorDialogFragment = getChildFragmentManager().findFragmentByTag("color-picker-dialog");
        if (!(colorDialogFragment instanceof ColorPickerDialog)) {
            colorDialogFragment = null;
        }
        ColorPickerDialog picker = (ColorPickerDialog) colorDialogFragment;
        if (picker != null) {
            picker.setColorPickerDialogListener(colorPickerListener);
        }
        // Listens on the parent fragment manager for an "avatar_result" result; passing this as
        // lifecycle owner removes the listener when the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("avatar_result", this, new ProfileDialogCallback(this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent and then searched view by view; viewId always holds the id being
        // searched, so a failed lookup leaves the id of the first missing view.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_profile, null, false);
        int viewId = R.id.account_type_text_view;
        TextView textView = (TextView) ViewBinder.findChildView(R.id.account_type_text_view, inflate);
        if (textView != null) {
            viewId = R.id.avatar_image_view;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.findChildView(R.id.avatar_image_view, inflate);
            if (shapeableImageView != null) {
                viewId = R.id.bio_edit_text;
                EmojiEditText emojiEditText = (EmojiEditText) ViewBinder.findChildView(R.id.bio_edit_text, inflate);
                if (emojiEditText != null) {
                    viewId = R.id.bio_layout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBinder.findChildView(R.id.bio_layout, inflate);
                    if (textInputLayout != null) {
                        viewId = R.id.cancel_button;
                        Button button = (Button) ViewBinder.findChildView(R.id.cancel_button, inflate);
                        if (button != null) {
                            viewId = R.id.delete_avatar_button;
                            ImageView imageView = (ImageView) ViewBinder.findChildView(R.id.delete_avatar_button, inflate);
                            if (imageView != null) {
                                viewId = R.id.delete_button;
                                Button button2 = (Button) ViewBinder.findChildView(R.id.delete_button, inflate);
                                if (button2 != null) {
                                    viewId = R.id.deleting_note_text_view;
                                    TextView textView2 = (TextView) ViewBinder.findChildView(R.id.deleting_note_text_view, inflate);
                                    if (textView2 != null) {
                                        viewId = R.id.display_name_edit_text;
                                        EmojiEditText emojiEditText2 = (EmojiEditText) ViewBinder.findChildView(R.id.display_name_edit_text, inflate);
                                        if (emojiEditText2 != null) {
                                            viewId = R.id.random_button;
                                            TextView textView3 = (TextView) ViewBinder.findChildView(R.id.random_button, inflate);
                                            if (textView3 != null) {
                                                viewId = R.id.recents_button;
                                                Button button3 = (Button) ViewBinder.findChildView(R.id.recents_button, inflate);
                                                if (button3 != null) {
                                                    viewId = R.id.right_side_layout;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildView(R.id.right_side_layout, inflate);
                                                    if (frameLayout != null) {
                                                        viewId = R.id.right_side_user_check_box;
                                                        CheckBox checkBox = (CheckBox) ViewBinder.findChildView(R.id.right_side_user_check_box, inflate);
                                                        if (checkBox != null) {
                                                            viewId = R.id.save_button;
                                                            Button button4 = (Button) ViewBinder.findChildView(R.id.save_button, inflate);
                                                            if (button4 != null) {
                                                                viewId = R.id.username_color_button;
                                                                ImageButton imageButton = (ImageButton) ViewBinder.findChildView(R.id.username_color_button, inflate);
                                                                if (imageButton != null) {
                                                                    viewId = R.id.username_color_layout;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildView(R.id.username_color_layout, inflate);
                                                                    if (linearLayout != null) {
                                                                        viewId = R.id.username_edit_text;
                                                                        EmojiEditText emojiEditText3 = (EmojiEditText) ViewBinder.findChildView(R.id.username_edit_text, inflate);
                                                                        if (emojiEditText3 != null) {
                                                                            viewId = R.id.username_layout;
                                                                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBinder.findChildView(R.id.username_layout, inflate);
                                                                            if (textInputLayout2 != null) {
                                                                                // Reached only when every required view was found;
                                                                                // the inflated root is kept as the binding's root.
                                                                                this.binding = new MessageItemBinding4((LinearLayout) inflate, textView, shapeableImageView, emojiEditText, textInputLayout, button, imageView, button2, textView2, emojiEditText2, textView3, button3, frameLayout, checkBox, button4, imageButton, linearLayout, emojiEditText3, textInputLayout2);
                                                                                // CoroutineBuildersKt.createDialogBuilder supplies
                                                                                // the Material builder, and the binding root becomes
                                                                                // the dialog's content.
                                                                                MaterialAlertDialogBuilder builder = CoroutineBuildersKt.createDialogBuilder(this, null);
                                                                                MessageItemBinding4 messageItemBinding4Var0 = this.binding;
                                                                                if (messageItemBinding4Var0 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                LinearLayout root = (LinearLayout) messageItemBinding4Var0.root;
                                                                                builder.setView(root);
                                                                                androidx.appcompat.app.AlertDialog create = builder.create();
                                                                                create.getClass();
                                                                                this.dialog = create;
                                                                                // An outside tap no longer cancels the dialog, so it
                                                                                // cannot trigger onCancel's cancelled result.
                                                                                create.setCanceledOnTouchOutside(false);
                                                                                androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
                                                                                if (alertDialog != null) {
                                                                                    return alertDialog;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if bio_layout were absent, viewId would still be R.id.bio_layout and the
        // message would name that resource; null is returned only if Preconditions2.fail returns.
        String missingId = inflate.getResources().getResourceName(viewId);
        Preconditions2.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass on inflater throws NullPointerException if it is null.
        inflater.getClass();
        MutableLiveData mutableLiveData = avatarUri;
        MutableLiveData mutableLiveData2 = accountType;
        // The user's values are copied into the views only on first creation; after recreation the
        // values restored in onCreate are kept.
        if (savedInstanceState == null) {
            TwitterUser twitterUser = getState().user;
            if (twitterUser != null) {
                String path = twitterUser.getAvatarPath();
                // A user with no avatar path gets a null avatar.
                Uri avatarUriState = path != null ? Uri.parse(path) : null;
                mutableLiveData.setValue(avatarUriState);
                MessageItemBinding4 binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EmojiEditText displayNameEdit = (EmojiEditText) binding.displayNameEditText;
                String displayName = twitterUser.name;
                UiUtils.setTextAndVisibility(displayNameEdit, displayName, false);
                MessageItemBinding4 binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EmojiEditText usernameEdit = (EmojiEditText) binding2.usernameEditText;
                String username = twitterUser.username;
                UiUtils.setTextAndVisibility(usernameEdit, username, false);
                MessageItemBinding4 binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EmojiEditText bioEdit = (EmojiEditText) binding3.bioEditText;
                String bio = twitterUser.bio;
                UiUtils.setTextAndVisibility(bioEdit, bio, false);
                TwitterAccount accountTypeValue = twitterUser.getTwitterAccount();
                mutableLiveData2.setValue(accountTypeValue);
                String colorValue = twitterUser.color;
                // The user's stored colour replaces the random starting colour.
                usernameColor = colorValue;
                MessageItemBinding4 binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CheckBox) binding4.rightSideUserCheckBox).setChecked(getState().rightSideUser);
            }
        }
        MessageItemBinding4 binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding5.deleteButton).setVisibility(getState().showDeleteButton ? 0 : 8);
        MessageItemBinding4 binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding6.recentsButton).setVisibility((getState().showDeleteButton || !getState().showRecentsIfPossible) ? 8 : 0);
        MessageItemBinding4 binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding7.saveButton).setText(getState().positiveButtonTextId);
        MessageItemBinding4 binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView accountTypeView = binding8.accountTypeTextView;
        MessageItemBinding4 binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView deleteAvatarButton = (ImageView) binding9.deleteAvatarButton;
        MessageItemBinding4 binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeableImageView avatarButton = (ShapeableImageView) binding10.avatarImageView;
        ImageButton usernameColorButton = getColorButton();
        MessageItemBinding4 binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView randomButton = (TextView) binding11.randomButton;
        MessageItemBinding4 binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button deleteButton = (Button) binding12.deleteButton;
        MessageItemBinding4 binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button recentsButton = (Button) binding13.recentsButton;
        MessageItemBinding4 binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button cancelButton = (Button) binding14.cancelButton;
        MessageItemBinding4 binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button saveButton = (Button) binding15.saveButton;
        // All nine views share this fragment as click listener; onClick branches on their ids.
        Iterator it = ListUtils2.listOf(new View[]{accountTypeView, deleteAvatarButton, avatarButton, usernameColorButton, randomButton, deleteButton, recentsButton, cancelButton, saveButton}).iterator();
        while (it.hasNext()) {
            ((View) it.next()).setOnClickListener(this);
        }
        MessageItemBinding4 binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each hide flag in the state turns its section GONE, freeing its space.
        binding16.accountTypeTextView.setVisibility(!getState().hideAccountType ? 0 : 8);
        MessageItemBinding4 binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputLayout) binding17.usernameLayout).setVisibility(!getState().hideUsername ? 0 : 8);
        MessageItemBinding4 binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputLayout) binding18.bioLayout).setVisibility(!getState().hideBio ? 0 : 8);
        MessageItemBinding4 binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) binding19.usernameColorLayout).setVisibility(!getState().hideUsernameColor ? 0 : 8);
        MessageItemBinding4 binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) binding20.rightSideLayout).setVisibility(!getState().hideRightSideUser ? 0 : 8);
        MessageItemBinding4 binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding21.deletingNoteTextView).setVisibility(4);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ProfileDialogObserver observer = new ProfileDialogObserver(this, 0);
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onCreateView; variant 0 serves avatarUri and variant 1
        // accountType.
        mutableLiveData.observe(viewLifecycleOwner, new FunctionWrapper(23, observer));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ProfileDialogObserver accountObserver = new ProfileDialogObserver(this, 1);
        mutableLiveData2.observe(viewLifecycleOwner2, new FunctionWrapper(23, accountObserver));
        ImageButton usernameButton = getColorButton();
        // Applies the current colour, whether from the user, restored or random, to the colour
        // button.
        usernameButton.setImageTintList(ColorStateList.valueOf(UiUtils.parseRgbColor(this.usernameColor)));
        MessageItemBinding4 binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout root = (LinearLayout) binding22.root;
        // getClass checks that root is not null before it is returned.
        root.getClass();
        return root;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // A null avatar is stored as null, and onCreate then sets the LiveData back to null.
        outState.putParcelable("state.avatar_uri", (Parcelable) avatarUri.getValue());
        outState.putBoolean("state.is_new_avatar", newAvatar);
        TwitterAccount twitterAccount = (TwitterAccount) accountType.getValue();
        // Stored by enum name, which onCreate matches against TwitterAccount entries; null when no
        // type is set.
        outState.putString("state.account_type", twitterAccount != null ? twitterAccount.name() : null);
        outState.putString("state.username_color", usernameColor);
        // Saving the flag means a result already posted is not posted again after recreation.
        outState.putBoolean("state.result_sent", resultSent);
    }
}
