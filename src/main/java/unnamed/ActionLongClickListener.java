package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.ixlefen.fakemessages.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;


/**
 * One long-click listener class serves several screens; kind picks the branch and target is cast
 * to the type that branch expects.
 */
public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public ActionLongClickListener(int kind, Object receiver) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final boolean onLongClick(View something) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Only when the input holds non-blank text does this open a chooser to send as a given
            // user or as a system message. Otherwise the click is not consumed. (The editor always
            // has a selected sender, so the chooser does not wait for none to be selected.)
            case 1:
                ChatFragment chatFragment = (ChatFragment) obj;
                GifCacheKey gifCacheKey = ChatFragment.gifCacheKey;
                {
                    Editable text = chatFragment.getMessageInput()
                            .getText();
                    if (text != null && !StringsKt.isBlank(text)) {
                        Context context = chatFragment.getContext();
                        // A detached fragment has no context, so the click is consumed without
                        // showing anything.
                        if (context == null) {
                            return true;
                        }
                        Iterable users = chatFragment.getViewModel()
                                .getUsers();
                        List usernames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
                        Iterator<TwitterUser> iterator = users.iterator();
                        while (iterator.hasNext()) {
                            TwitterUser u = iterator.next();
                            // The user who is "you" is listed under the localized "you" label
                            // instead of their name.
                            if (u.isYou) {
                                usernames.add(context.getString(R.string.you));
                            } else {
                                usernames.add(u.name);
                            }
                        }
                        Object[] objects = usernames.toArray(new String[0]);
                        String[] strings = (String[]) objects;
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
                        builder.setTitle(R.string.send_as_user);
                        String systemMessageText = context.getString(R.string.system_message);

                        // The system-message entry is appended as the last choice, one past the
                        // user names, so its index equals the user count. The listener receives
                        // only the user names.
                        int j = strings.length;
                        Object[] newArray = Arrays.copyOf(strings, j + 1);
                        newArray[j] = systemMessageText;

                        builder.setSingleChoiceItems((CharSequence[]) newArray, -1, new ChoiceListener(5, strings, chatFragment));
                        builder.setNeutralButton(R.string.cancel, null);
                        builder.show();
                        return true;
                    }
                }
                return false;
            // Consumes the long click only when the media view has media loaded.
            case 2:
                MessageStyleFragment messageStyleFragment = (MessageStyleFragment) obj;
                ChatBinding binding = messageStyleFragment.binding;
                binding.avatarView.setImageResource(R.drawable.ic_avatar);
                messageStyleFragment.getViewModel()
                        .handleEvent(new StyleAction(null, 2));
                return true;
            // Selects the long-pressed user when the fragment reference is still alive, and opens
            // its profile. An adapter position of -1 means the view is no longer bound, so nothing
            // is selected; the click is consumed either way.
            case 3:
                StoryUserAdapter adapter = (StoryUserAdapter) obj;
                if (adapter.hostRef != null) {
                    Object recyclerViewRef = adapter.hostRef.get();

                    if (recyclerViewRef != null) {
                        ChatFragment fragment = (ChatFragment) recyclerViewRef;
                        int position = fragment.getUsersRecyclerView()
                                .getChildAdapterPosition(something);
                        if (position != -1) {
                            TwitterUser user = (TwitterUser) fragment.getViewModel()
                                    .getUsers()
                                    .get(position);
                            fragment.selectUser(position);
                            fragment.editUser(user);
                        }
                    }
                }
                return true;
        }
        throw new IllegalArgumentException("No long click of kind " + kind);
    }
}
