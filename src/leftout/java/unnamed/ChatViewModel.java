// Member of unnamed.ChatViewModel left out of the build: loadMessage, which nothing calls (the
// Instagram comment editor ChatViewHolder builds ChatViewModel through ViewModelFactory2 and loads
// the picked author itself). Its coroutine, ChatMessageSendCoroutine, calls sendMessage on the view
// model's CommentEntity and launchSend on its CoroutineUtils, members that no file of this version
// holds or explains.

    /**
     * A non-null userId always builds a fresh user and wins over the stored latest user; a null
     * userId with no stored user does nothing and the consumer is not called.
     */
    public final void loadMessage(Integer userId, Consumer newMsg) {
        if (userId != null) {
            TwitterUser twitterUser = new TwitterUser(userId.intValue());
            // The consumer is called synchronously before the coroutine is launched, so it sees
            // the user before any background work on it.
            newMsg.accept(twitterUser);
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new ChatMessageSendCoroutine(this, twitterUser, null, 1), 3);
            return;
        }
        TwitterUser latestUser = (TwitterUser) this.latestMessage.getValue();
        if (latestUser == null) {
            return;
        }
        newMsg.accept(latestUser);
        // The stored-user path passes mode 3 where the new-user path passes 1, so the two paths
        // launch the same coroutine type in different modes.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new ChatMessageSendCoroutine(this, latestUser, null, 3), 3);
    }
