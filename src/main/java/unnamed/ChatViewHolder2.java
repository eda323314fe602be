package unnamed;

import com.ixlefen.fakemessages.screens.chats.editor.ChatView;

/**
 * View holder wrapping a ChatView; clicks on its clickable view go to a shared click listener.
 */
public final class ChatViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ChatView chatView;
    public final ChatsMenuAction listener;

    /**
     * A tap on the chat view's clickable view opens the row's menu: the listener gets the row's
     * position and the tapped view.
     */
    public ChatViewHolder2(ChatView view, ChatsMenuAction iconActionListener) {
        super(view);
        chatView = view;
        listener = iconActionListener;
        view.getClickableView().setOnClickListener(v -> listener.accept(new kotlin.Pair(getBindingAdapterPosition(), v)));
    }
}
