// Members of InstagramMessageViewHolder3.kt left out of the build: bindForwarded and isMediaMessage override members that this version's MessageRow does not have, and nothing calls them
package unnamed

    /**
     * Shows the forwarded label in the name view, built from the user's display name, and records
     * in isForwarded whether it did so.
     */
    override fun bindForwarded(message: Message2, user: TwitterUser?) {
        // Both conditions are needed; the flag is cleared otherwise so a recycled holder does not
        // keep suppressing the sender name from an earlier forwarded message.
        if (message.forwarded && user != null) {
            isForwarded = true
            val nameView = views.nameView
            nameView.visibility = View.VISIBLE
            nameView.setText(
                nameView.context.getString(
                    R.string.forwarded_an_image_format,
                    user.displayName(nameView.context)
                )
            )
            return
        }
        isForwarded = false
    }

    /**
     * Always returns true, so this holder reports every message it binds as media.
     */
    override fun isMediaMessage(): Boolean {
        return true
    }

