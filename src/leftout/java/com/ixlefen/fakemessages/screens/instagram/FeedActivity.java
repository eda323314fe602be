// Members of com.ixlefen.fakemessages.screens.instagram.FeedActivity left out of the build: they need the
// feed fragment SliderHost and the comment editor fragment ChatViewHolder, which the tree does not hold
// (SliderHost's callers name several other-version fragments under one name).

    // onCreate, before setResult(-1):
        // After recreation the fragment manager restores the feed fragment itself.
        if (bundle == null) {
            SliderHost feedFragment = new SliderHost();
            feedFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.feed_container, feedFragment, "FeedFragment")
                    .commit();
        }

    /** Reloads the feed fragment after a post or comment was saved. */
    public final void reloadFeed() {
        Fragment feedFragment = getSupportFragmentManager().findFragmentByTag("FeedFragment");
        if (feedFragment instanceof SliderHost) {
            ((SliderHost) feedFragment).refresh();
        }
    }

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
