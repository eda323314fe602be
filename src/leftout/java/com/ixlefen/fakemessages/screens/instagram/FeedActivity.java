// Members of com.ixlefen.fakemessages.screens.instagram.FeedActivity left out of the build: editComment
// needs the comment editor fragment ChatViewHolder, which the tree does not hold.

    /** Opens the comment editor for the comment in the bottom sheet and expands it. */
    public final void editComment(CommentEntity comment) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("COMMENT_KEY", comment);
        arguments.putInt("KEY_FEED_ID", getIntent().getIntExtra("KEY_FEED_ID", 0));
        ChatViewHolder editor = new ChatViewHolder();
        editor.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, editor, "CommentEditorFragment")
                .commit();
        bottomSheetFragment = editor;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
