// Lines of MessageListAdapter2.onBindViewHolder left out of the build: the branch for a post's editState (a
// participant overriding the post's name, username and avatar). This version's TwitterPost has no such member
// (its posts carry their own profileName, username and avatarPath), so only the post's own values are bound.
package unnamed

        // A non-null editState overrides the post's own name, username and avatar.
        val data = m.editState
        if (data != null) {
            binding!!.nameTextView.text = data.name
            binding.subtitleTextView.text = data.username?.ensureAtPrefix()

            binding.avatarView.load(data.getAvatarPath()) {
                applyAvatarStyle()
                defaultImage(MessageApp.X.defaultAvatar())
            }
        } else {
        }
