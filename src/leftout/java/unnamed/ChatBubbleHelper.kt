// Members of ChatBubbleHelper.kt left out of the build: its roles as a Cronet channel read task and file
// channel provider (a library's), another version's profile header adapter getter, and the X sent bubble's
// background applier (BubbleBackgroundApplier, which no file holds; it read TwitterMessageViewHolder3's
// private state). The original header line `FontLoadListener,` now ends the supertype list.
package unnamed

    ChannelProvider,
    ReadTask,
    BubbleBackgroundApplier {
    fun getAdapter(): TweetAdapter {
        return (target as ProfileHeaderHolder).recyclerView.adapter as TweetAdapter
    }

    override fun apply(text: LayoutedDisabledEmojiEditText) {
        val drawable = GradientDrawable()
        val target = target as TwitterMessageViewHolder3
        // Emoji-only messages get no bubble, so the background is cleared below.
        val color = if (target.isEmojiOnly) null
        else {
            // An explicit tintColor wins; both dim and normal modes fall back to the same
            // sent-message color.
            target.tintColor
                ?: if (target.isDimMode) {
                    target.getColor(R.color.x_sent_message_background)
                } else {
                    target.getColor(R.color.x_sent_message_background)
                }
        }
        if (color != null) {
            drawable.setColor(color)
            // GradientDrawable takes eight values, an X and Y radius per corner, in the order
            // top-left, top-right, bottom-right, bottom-left.
            val radii = FloatArray(8)
            for (i in radii.indices) {
                radii[i] = target.getDimension(R.dimen.dp24)
            }
            val corners = target.corners
            // Only the right-hand corners are tightened to dp5; every other Corner value keeps the
            // dp24 rounding.
            if (corners.isNotEmpty()) {
                target.corners.forEach { corner ->
                    when (corner) {
                        Corner.TOP_RIGHT -> {
                            radii[2] = target.getDimension(R.dimen.dp5) // Top-right X radius
                            radii[3] = target.getDimension(R.dimen.dp5) // Top-right Y radius
                        }
                        Corner.BOTTOM_RIGHT -> {
                            radii[4] = target.getDimension(R.dimen.dp5) // Bottom-right X radius
                            radii[5] = target.getDimension(R.dimen.dp5) // Bottom-right Y radius
                        }
                        else -> {}
                    }
                }
            }
            drawable.cornerRadii = radii
            target.binding.messageTextView.background = drawable
        } else {
            target.binding.messageTextView.background = null
        }
    }

    @Throws(IOException::class)
    override fun run() {
        when (type) {
            3 -> {
                val target = target as ChannelReader
                val buffer = target.buffer
                // The channel reads into the reader's own buffer before a follow-up task of type 3
                // is queued on its executor.
                target.channel.read(target, buffer)
                val task = CronetTask(3, target)
                target.executor.execute(task)
            }
            else -> {
                val target = target as ChannelCloser
                target.close()
            }
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel {
        // The caller owns the returned channel and must close it, which also releases the
        // underlying stream.
        return FileInputStream(target as File).channel
    }
