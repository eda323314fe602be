package unnamed;

import com.ixlefen.fakemessages.screens.chats.editor.ChatView;

/**
 * View holder wrapping a ChatView; clicks on its clickable view go to a shared click listener.
 */
public final class ChatViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ChatView chatView;
    public final ChatsMenuAction listener;

    /**
     * Listener kind 3 routes clicks from the chat view's clickable view to this holder.
     */
    public ChatViewHolder2(ChatView view, ChatsMenuAction iconActionListener) {
        super(view);
        chatView = view;
        listener = iconActionListener;
        view.getClickableView().setOnClickListener(new ViewClickListener(3, this));
    }
}
