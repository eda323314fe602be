/*
 * Shows TwitterUser rows in a RecyclerView through ListAdapter, which diffs submitted lists with
 * ItemDiffCallback. onCreateViewHolder inflates a row and checks seven child views before wrapping
 * them in a FooterViewBinding held by an ItemViewHolder. onBindViewHolder fills a row from the
 * user at its position. It reads the current selection from the UsersActivity in owner.target, so
 * owner must wrap that activity. The selectionHidden flag, fixed at construction, controls whether
 * row checkboxes appear.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import androidx.recyclerview.widget.ListAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.users.UsersActivity;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;

/** Adapter for the list of users. */
public final class UserListAdapter extends ListAdapter {

    /**
     * When true, every bind sets the checkbox to GONE (8) instead of VISIBLE (0).
     */
    public final boolean selectionHidden;

    /**
     * Its target is cast to UsersActivity on each bind to read the view model's selectedUsers
     * list.
     */
    @NonNull
    public final TypedDelegate owner;

    @NonNull
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.layout_user_item;

        // Inflated without attaching, because the RecyclerView adds the row to the list itself.
        View root = inflater.inflate(layoutId, parent, false);
        // i tracks the ID being looked up so that a failed lookup is named in the error. The
        // avatar container is checked but is not passed to the binding.
        int i = R.id.avatar_container;
        FrameLayout cont = (FrameLayout) ViewBinder.findChildViewById(R.id.avatar_container, root);
        if (cont != null) {
            i = R.id.avatar_image_view;
            CircleImageView avatarView = (CircleImageView) ViewBinder.findChildViewById(R.id.avatar_image_view, root);
            if (avatarView != null) {
                i = R.id.checkbox;
                CheckBox checkBox = (CheckBox) ViewBinder.findChildViewById(R.id.checkbox, root);
                if (checkBox != null) {
                    i = R.id.more_button;
                    ImageButton moreBtn = (ImageButton) ViewBinder.findChildViewById(R.id.more_button, root);
                    if (moreBtn != null) {
                        i = R.id.pin_button;
                        ImageButton pinBtn = (ImageButton) ViewBinder.findChildViewById(R.id.pin_button, root);
                        if (pinBtn != null) {
                            i = R.id.text_view;
                            DisabledEmojiEditText text = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.text_view, root);
                            if (text != null) {
                                i = R.id.verified_icon;
                                ImageView verifIcon = (ImageView) ViewBinder.findChildViewById(R.id.verified_icon, root);
                                if (verifIcon != null) {
                                    // This cast requires the row layout's root to be a
                                    // FrameLayout.
                                    FooterViewBinding binding = new FooterViewBinding(
                                        (FrameLayout) root,
                                        avatarView,
                                        checkBox,
                                        moreBtn,
                                        pinBtn,
                                        text,
                                        verifIcon
                                    );
                                    return new ItemViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; for example, a missing pin button leaves i at
        // R.id.pin_button, and its resource name goes into the message.
        String missingName = root.getResources().getResourceName(i);
        String message = "Missing required view with ID: ".concat(missingName);
        Preconditions2.throwNullPointer(message);
        return null;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int index) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        FooterViewBinding binding = itemHolder.binding;
        TwitterUser user = (TwitterUser) getItem(index);
        boolean selected;

        // Get selected users and check if this item is selected or not
        TypedDelegate owner = this.owner;
        UsersActivity activity = (UsersActivity) owner.target;
        int requestCode = UsersActivity.requestCode;
        // Selection is matched by id rather than by object identity, so a user held as a different
        // object still shows as checked.
        ArrayList selectedUsers = activity.getViewModel().selectedUsers;
        if (!selectedUsers.isEmpty()) {
            selected = false;
            Iterator iterator = selectedUsers.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                TwitterUser itemUsr = (TwitterUser) item;
                // Stops at the first match; for example, with selected ids 3 and 7, a user with id
                // 7 gives selected = true on the second step.
                if (itemUsr.id == user.id) {
                    selected = true;
                    break;
                }
            }
        } else {
            selected = false;
        }

        DisabledEmojiEditText fullnameView = (DisabledEmojiEditText) binding.textView;
        String name = user.name;
        fullnameView.setText(name);

        ImageButton imageButton = (ImageButton) binding.moreButton;
        // 8 is View.GONE and 0 is View.VISIBLE, so the row for isYou has no more button.
        imageButton.setVisibility(user.isYou ? 8 : 0);

        // The user's color string is parsed into an int by UiUtils.parseRgbColor and used as the
        // avatar border.
        int userColor = UiUtils.parseRgbColor(user.color);
        CircleImageView avatarView = (CircleImageView) binding.avatarImageView;
        avatarView.setBorderColor(userColor);

        String avatarPath = user.getAvatarPath();
        String path = avatarPath;
        // Coil loads the avatar path into avatarView at 44 dp converted to pixels, and shows
        // ic_avatar until the image arrives.
        ImageLoader imgLoader = SingletonImageLoader.get(avatarView.getContext());
        ImageRequest.Builder rq = new ImageRequest.Builder(avatarView.getContext());
        rq.data(path);

        ImageRequests_androidKt.target(rq, avatarView);
        rq.size(UiUtils.dpToPx(44.0f));
        ImageRequests_androidKt.placeholder(rq, R.drawable.ic_avatar);

        // Enqueue the avatar image request
        imgLoader.enqueue(rq.build());

        // Checkbox visibility and checked state are set on every bind, so a recycled row never
        // keeps the previous user's state.
        boolean hideCheckbox = itemHolder.adapter.selectionHidden;
        CheckBox checkbox = (CheckBox) binding.checkbox;
        int visibility = hideCheckbox ? 8 : 0;
        checkbox.setVisibility(visibility);

        ((CheckBox) binding.checkbox).setChecked(selected);

        ((ImageView) binding.verifiedIcon).setVisibility(8);

        // The verified icon is hidden on every bind. The pin button shows a slashed pin at alpha
        // 0.5 when there is no pin date, and a full-opacity pin otherwise.
        ImageButton pinBtn = (ImageButton) binding.pinButton;
        float alpha;
        // The local flag is true when user.pinnedDate is null.
        boolean pinnedDate = user.pinnedDate == null;
        if (pinnedDate) {
            int slash = R.drawable.ic_mappin_slash;
            pinBtn.setImageResource(slash);
            alpha = 0.5f;
        } else {
            int pin = R.drawable.ic_mappin;
            pinBtn.setImageResource(pin);
            alpha = 1f;
        }

        pinBtn.setAlpha(alpha);
    }

    /** The user at this position (the row's click listener, UserItemClickListener, reads it). */
    public Object getItemAt(int index) {
        // Exposes ListAdapter's protected getItem so code outside the adapter can read the item at
        // a position.
        return getItem(index);
    }

    public UserListAdapter(boolean selectionHidden, @NonNull TypedDelegate owner) {
        // ListAdapter uses the ItemDiffCallback built here, with the constant 15, to diff
        // submitted lists.
        super(new ItemDiffCallback(15));
        this.selectionHidden = selectionHidden;
        this.owner = owner;
    }
}
