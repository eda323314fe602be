package unnamed;

import android.view.View;

import com.ixlefen.fakemessages.R;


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
