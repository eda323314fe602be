// Members of ContentHolder.kt left out of the build: its roles as another version's or a library's
// callbacks (cue parser, codec input queue, fling target, profile installer, toolbar actions, image load
// target, database driver, story item/user clicks, the other version's bubble text-layout holders, ...).
// They name types this version does not have, and nothing in this version creates those kinds. The build
// keeps the (key, target) holder and the story screen's "minutes ago" text input (kind 1).
package unnamed

/**
 * Each instance pairs an integer key with one target object, and every callback casts target to
 * the type it expects. onTextLayout and onSuccess also branch on key to pick that type. A holder
 * therefore has to be built with a key and target that match the callbacks it is given; any other
 * pairing fails with ClassCastException when the callback runs.
 */
class ContentHolder :
    CueParser,
    TextLayoutListener,
    IntExtractor,
    StoryItemListener,
    ImageLoadTarget,
    CodecInputQueue,
    FlingTarget,
    InstallDiagnostics,
    ToolbarActionListener,
    TextInputListener,
    PatternFinder,
    DatabaseDriver,
    LoadCallback,
    StoryUserListener,
    ViewCommand {
    /**
     * Set once by a constructor and fixed for the object's life. Of the methods shown, only
     * onTextLayout and onSuccess read it.
     */
    @JvmField
    val key: Int

    /**
     * JvmField exposes this var as a plain public field, so Java code can replace the target after
     * construction. Every method reads it again on each call.
     */
    @JvmField
    var target: Any? = null

    /**
     * marker is never read; only key decides which target is created.
     */
    constructor(marker: Byte, key: Int) {
        this.key = key
        // Key 13 holds a map from group name to its set of values; every other key uses a byte
        // reader.
        target = when (key) {
            // groups of strings, filled by addToGroup
            13 -> HashMap<String, HashSet<String>>()
            else -> ByteReader()
        }
    }


    /**
     * Fixes key at 21 and keeps the driver so that open can compare requested names against the
     * driver's databaseName.
     */
    constructor(driver: OpenHelperDriver) {
        key = 21
        target = driver
    }

    /**
     * host is not stored; only delegate is kept, and extract forwards unwrapped content to it.
     */
    constructor(host: ExtractorHost, delegate: IntExtractor) {
        key = 3
        target = delegate
    }

    /**
     * Allocates a zero-filled IntArray of the given size and stores the wrapped view of it. A
     * negative size throws NegativeArraySizeException before anything is stored.
     */
    constructor(size: Int) {
        key = 12
        target = IntArrayViews.wrap(IntArray(size))
    }

    private fun ignoreImage(image: LoadedImage) {}

    private fun ignorePlaceholder(image: LoadedImage) {}

    private fun ignoreError(image: LoadedImage) {}

    private fun ignoreResult(image: LoadedImage) {}

    /**
     * Returns true when value was newly added to group's set and false for a duplicate. For
     * example, adding "a" to group "g" twice returns true and then false. It needs the map that
     * key 13 installs as target.
     */
    @Suppress("UNCHECKED_CAST")
    fun addToGroup(value: String, group: String): Boolean {
        val groups = target as HashMap<String, HashSet<String>>
        val set = groups[group]
        if (set != null) {
            if (!set.contains(value)) {
                set.add(value)
                return true
            }
            return false
        }
        // A group seen for the first time gets a new set that already holds value, so the first
        // insert into any group always reports true.
        groups[group] = hashSetOf(value)
        return true
    }

    /**
     * item.id is read here on the calling thread and passed to StoryItemTask alongside the item
     * itself. The task runs in the fragment's coroutine scope.
     */
    override fun onStoryItemClick(item: StoryItem) {
        val fragment = target as StoryFragment
        val itemId = item.id
        Coroutines.launchTask(AndroidExt.scopeOf(fragment), null, StoryItemTask(fragment, item, itemId, null, 11), 3)
    }

    /**
     * Opens the user picker in STORY mode through the launcher the fragment already holds.
     */
    override fun onAddUsersClick() {
        val fragment = target as StoryFragment
        val launcher = fragment.userPickerLauncher
        val type = UserPickerType.STORY
        // Passes the currently selected users' ids so the picker can show them as already chosen.
        val ids = fragment.storyViewModel().selectedUsers().map { it.id }
        launcher.launch(UserPickerInputData(type, userIds = ids), null)
    }

    /**
     * The offset passed to MediaCodec is always 0, and the platform crypto info is unwrapped from
     * cryptoInfo before the call.
     */
    override fun queueSecureInputBuffer(index: Int, cryptoInfo: BufferCryptoInfo, timeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.platformCryptoInfo, timeUs, flags)
    }

    override fun setParameters(params: Bundle) {
        (target as MediaCodec).setParameters(params)
    }

    /**
     * The offset is always 0, so the size bytes are taken from the start of the buffer at index.
     */
    override fun queueInputBuffer(index: Int, size: Int, timeUs: Long, flags: Int) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    /**
     * item must be an ItemWrapper, otherwise the cast throws. The delegate extractor sees only the
     * wrapper's inner content, never the wrapper itself.
     */
    override fun extract(item: Any?): Int {
        val wrapper = item as ItemWrapper
        return (target as IntExtractor).extract(wrapper.inner.content())
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The requested name is checked against the driver's configured name before anything opens. A
     * mismatch throws IllegalArgumentException, and in that case no connection is created.
     */
    override fun open(fileName: String): DatabaseConnection {
        val driver = target as OpenHelperDriver
        val databaseName = driver.databaseName
        if (databaseName == null) {
            // With no database name configured, the driver only accepts the in-memory name; any
            // other name throws.
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
            }
        } else {
            // Names match when equal or when their last path segments match, so "/data/a.db" and
            // "a.db" both open "a.db".
            require(
                databaseName == fileName ||
                    databaseName.substringAfterLast('/') == fileName.substringAfterLast('/')
            ) {
                "This driver is configured to open a database named '${driver.databaseName}' but '$fileName' was requested."
            }
        }
        // fileName is only checked and never passed on; the driver opens its own configured
        // database.
        return SupportConnection(driver.openDatabase())
    }

    /**
     * Each call resumes from where the previous match ended, as Matcher.find does, and returns
     * false once no match remains.
     */
    override fun find(): Boolean {
        return (target as Matcher).find()
    }

    override fun flush() {}

    /**
     * Maps the code to a tag, logs it, and then stores the code on the receiver. For example, code
     * 7 is logged as an error with data as its throwable, and then the receiver's resultCode
     * becomes 7.
     */
    override fun onResult(resultCode: Int, data: Any?) {
        val tag = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are the failure results and are logged as errors with the optional
        // throwable; the rest are debug.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", tag)
        } else {
            // data must be a Throwable or null here; any other type throws ClassCastException
            // before resultCode is stored.
            Log.e("ProfileInstaller", tag, data as Throwable?)
        }
        (target as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * Rebuilds a chat bubble's corner radii after its text is laid out, choosing the holder type
     * by key. Key 9 means a BubbleMessageHolder, key 23 a TelegramSentHolder, and any other key a
     * TwitterReceivedHolder. Nothing happens when the text view has no context.
     */
    override fun onTextLayout(text: LayoutedDisabledEmojiEditText) {
        // Default radius in dp. Only branches 9 and 23 read or change it; the last branch uses a
        // fixed 20dp.
        var radius = 18.0f
        when (key) {
            9 -> {
                if (text.context != null) {
                    val holder = target as BubbleMessageHolder
                    val binding = holder.binding
                    // A single-line bubble uses a 20dp radius instead of 18dp.
                    if ((binding.messageText as LayoutedDisabledEmojiEditText).lineCount == 1) {
                        radius = 20.0f
                    }
                    // The eight values are x/y radius pairs in the order top-left, top-right,
                    // bottom-right, bottom-left, as GradientDrawable expects.
                    val radii = FloatArray(8)
                    for (index in 0 until 8) {
                        radii[index] = DisplayUnits.toPx(radius)
                    }
                    // Each listed corner gets a smaller 5dp radius; only the right-hand corners
                    // are changed here.
                    if (holder.corners.isNotEmpty()) {
                        // Worked case: a single-line bubble with corners [TOP_RIGHT] ends as
                        // 20,20,5,5,20,20,20,20 in dp before each value is converted to pixels.
                        val cornerRadius = DisplayUnits.toPx(5.0f)
                        for (corner in holder.corners) {
                            when (corner) {
                                Corner.TOP_RIGHT -> {
                                    radii[2] = cornerRadius
                                    radii[3] = cornerRadius
                                }

                                Corner.BOTTOM_RIGHT -> {
                                    radii[4] = cornerRadius
                                    radii[5] = cornerRadius
                                }

                                else -> {}
                            }
                        }
                    }
                    (binding.bubble as BackgroundAwareConstraintLayout).setCornerRadii(radii)
                }
            }

            23 -> {
                val context = text.context
                if (context != null) {
                    val holder = target as TelegramSentHolder
                    val binding = holder.binding
                    // A new drawable is built on every layout pass, so the color and radii never
                    // carry over from an earlier pass.
                    val drawable = GradientDrawable()
                    drawable.setColor(context.getColor(R.color.telegram_sent_bubble_bg))
                    // Multi-line sent bubbles use 16dp instead of the default 18dp; the flagged
                    // right corners drop to 8dp.
                    if ((binding.messageText as LayoutedDisabledEmojiEditText).lineCount != 1) {
                        radius = 16.0f
                    }
                    val radii = FloatArray(8)
                    for (index in 0 until 8) {
                        radii[index] = DisplayUnits.toPx(radius)
                    }
                    if (holder.corners.isNotEmpty()) {
                        // Worked case: a two-line bubble flagged BOTTOM_RIGHT gets 16dp everywhere
                        // except indices 4 and 5, which get 8dp.
                        val cornerRadius = DisplayUnits.toPx(8.0f)
                        for (corner in holder.corners) {
                            when (corner) {
                                Corner.TOP_RIGHT -> {
                                    radii[2] = cornerRadius
                                    radii[3] = cornerRadius
                                }

                                Corner.BOTTOM_RIGHT -> {
                                    radii[4] = cornerRadius
                                    radii[5] = cornerRadius
                                }

                                else -> {}
                            }
                        }
                    }
                    drawable.cornerRadii = radii
                    (binding.bubbleLayout as ConstraintLayout).background = drawable
                }
            }

            else -> {
                if (text.context != null) {
                    val holder = target as TwitterReceivedHolder
                    val drawable = GradientDrawable()
                    // A transparent holder wins over dim mode when picking the background color.
                    val color = if (holder.isTransparent) {
                        // The three colors are all read from the item view's resources with a null
                        // theme.
                        holder.itemView.context.resources.getColor(R.color.clear, null)
                    } else if (holder.isDimMode) {
                        holder.itemView.context.resources
                            .getColor(R.color.twitter_dim_mode_received_item_background, null)
                    } else {
                        holder.itemView.context.resources
                            .getColor(R.color.twitter_received_item_background, null)
                    }
                    drawable.setColor(color)
                    // Received bubbles always start at 20dp, whatever their line count. Right-side
                    // flags fall through to the empty else branch and change nothing.
                    val radii = FloatArray(8)
                    for (index in 0 until 8) {
                        radii[index] = DisplayUnits.toPx(20.0f)
                    }
                    // On received bubbles the flagged left corners become square (radius 0) while
                    // the rest stay at 20dp.
                    if (holder.corners.isNotEmpty()) {
                        for (corner in holder.corners) {
                            when (corner) {
                                Corner.TOP_LEFT -> {
                                    radii[0] = 0.0f
                                    radii[1] = 0.0f
                                }

                                Corner.BOTTOM_LEFT -> {
                                    radii[6] = 0.0f
                                    radii[7] = 0.0f
                                }

                                else -> {}
                            }
                        }
                    }
                    drawable.cornerRadii = radii
                    holder.bubbleView.background = drawable
                }
            }
        }
    }


    override fun reset() {}

    /**
     * user is not read. Unlike onStoryItemClick, the task is launched in the view lifecycle
     * owner's scope rather than the fragment's own.
     */
    override fun onStoryUserClick(user: StoryUser) {
        val fragment = target as StoryFragment
        val owner = fragment.viewLifecycleOwner
        Coroutines.launchTask(AndroidExt.scopeOf(owner), null, StoryRefreshTask(fragment, null, 3), 3)
    }

    /**
     * Turns one sample of boxed cues into TextCues and emits them all through a single output
     * call. target must be the ByteReader from the byte constructor. It is reset to the data on
     * every call, so no reader state carries between samples.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: CuesOutput) {
        val buffer = target as ByteReader
        buffer.reset(length + offset, data)
        // The position is set after reset so that reading starts at offset rather than at the
        // start of the array.
        buffer.setPosition(offset)
        val cues = ArrayList<TextCue>()
        while (buffer.bytesLeft() > 0) {
            // Each top-level box starts with a 4-byte size and a 4-byte type, so fewer than 8
            // bytes left means a truncated header and fails with an IllegalArgumentException.
            Preconditions.checkArgument(buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.")
            // The size counts the 8 header bytes, so a box of size 24 leaves 16 bytes of body once
            // the type is read.
            var remaining = buffer.readInt()
            // cue box ('vttc')
            if (buffer.readInt() == 1987343459) {
                // Drops the header just read, so remaining covers only the child boxes inside this
                // cue box.
                remaining -= 8
                // Both stay null until matching children appear. If a cue box holds several
                // settings or payload children, the last one of each kind wins.
                var cueText: CharSequence? = null
                var builder: TextCueBuilder? = null
                // Children of any other type still have their payload decoded as text, and then
                // that text is ignored.
                while (remaining > 0) {
                    // Every child box also needs its own 8-byte size and type header before its
                    // payload can be read.
                    Preconditions.checkArgument(remaining >= 8, "Incomplete vtt cue box header found.")
                    val boxSize = buffer.readInt()
                    val boxType = buffer.readInt()
                    remaining -= 8
                    // A child of size 20 has a 12-byte payload; the payload is decoded as UTF-8
                    // before skipBytes advances past it.
                    val payloadLength = boxSize - 8
                    val payload = String(buffer.data, buffer.position, payloadLength, StandardCharsets.UTF_8)
                    buffer.skipBytes(payloadLength)
                    // remaining drops by the whole child size, header plus payload (20 for a
                    // 20-byte child), so the loop ends exactly at the cue box's end.
                    remaining -= payloadLength
                    // settings box ('sttg')
                    if (boxType == 1937011815) {
                        val info = CueInfoBuilder()
                        VttCueParser.parseSettings(payload, info)
                        builder = info.toCueBuilder()
                        // The settings box only supplies layout; continue moves on to the next
                        // child without treating it as text.
                        continue
                    }
                    // payload box ('payl')
                    if (boxType == 1885436268) {
                        // Whitespace and control characters at or below space are trimmed before
                        // the cue text is parsed, with no style rules.
                        cueText = VttCueParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue box with no payload child still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }
                val cue: TextCue
                if (builder != null) {
                    builder.text = cueText
                    // Alignment from the settings box is cleared, so the text alignment is always
                    // null for cues built from settings.
                    builder.textAlignment = null
                    cue = builder.build()
                } else {
                    // Without a settings child, the cue gets default layout and carries only its
                    // text.
                    val info = CueInfoBuilder()
                    info.text = cueText
                    cue = info.toCueBuilder().build()
                }
                // Cues keep the order in which their boxes appear in the sample.
                cues.add(cue)
                continue
            }
            // Any box that is not a cue box is skipped whole; the 8 header bytes were already
            // read, so only the rest is skipped.
            remaining -= 8
            // Example: a non-cue top-level box of size 16 skips its remaining 8 bytes.
            buffer.skipBytes(remaining)
        }
        // One result carries every cue in the sample, with both times set to the same fixed
        // sentinel rather than a real time.
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * item is ignored; any toolbar action opens SettingsActivity from the preview activity.
     */
    override fun onToolbarAction(item: ActionItem) {
        val activity = target as PreviewNotificationActivity
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
    }

    override fun onToolbarEvent(event: ActionEvent) {}

    override fun onError(error: LoadedImage?) {}

    override fun onStart(placeholder: LoadedImage?) {}

    /**
     * Shows a loaded image in a holder chosen by key. Key 0 means a user picker avatar; any other
     * key means a message image whose height follows the image's aspect ratio.
     */
    override fun onSuccess(image: LoadedImage) {
        when (key) {
            0 -> {
                val holder = target as UserPickerUserHolder
                val binding = holder.binding
                val resources = holder.itemView.resources
                val drawable = ImageDrawables.toDrawable(image, resources)
                // The bitmap is used only to check for alpha; the drawable, not the bitmap, is
                // what gets displayed.
                val bitmap = AndroidExt.toBitmapOrNull(drawable)
                // Images with transparency get no stroke; opaque ones get a 0.5dp outline.
                if (bitmap != null && bitmap.hasAlpha()) {
                    (binding.avatarImage as ShapeableImageView).strokeWidth = 0.0f
                } else {
                    (binding.avatarImage as ShapeableImageView).strokeWidth = PixelSizes.dp(0.5f).toFloat()
                }
                (binding.avatarImage as ShapeableImageView).setImageDrawable(drawable)
            }

            else -> {
                val holder = target as MessageImageHolder
                val imageView = holder.binding.mediaImage as ImageView
                val resources = holder.itemView.resources
                imageView.setImageDrawable(ImageDrawables.toDrawable(image, resources))
                val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
                // The width is fixed at 265dp and the height keeps the aspect ratio, so a 400x300
                // image gets about 199dp; a zero width would divide by zero.
                layoutParams.height = (PixelSizes.dp(265.0f).toFloat() * image.height / image.width).toInt()
                // Reassigning layoutParams through the setter makes the view request a new layout
                // with the new height.
                imageView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Same behavior as onToolbarAction: any menu item opens SettingsActivity, and the item itself
     * is not read.
     */
    override fun onMenuAction(item: ActionItem) {
        val activity = target as PreviewNotificationActivity
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
    }

    override fun perform(view: View, arguments: ViewCommandArguments?): Boolean {
        val pager = view as ViewPager2
        val provider = target as PagerAccessibilityProvider
        // The new index is one past the current page of the view passed in, so page 2 gives 3.
        // arguments is ignored.
        val item = pager.currentItem + 1
        val viewPager = provider.viewPager as ViewPager2
        // Moves to the next page only when the pager allows it; the action is reported as handled
        // either way.
        if (viewPager.r) {
            viewPager.d(item, true)
        }
        return true
    }

    override fun startFling(velocity: Float): Boolean {
        // A zero velocity starts no fling and leaves any running fling alone.
        if (velocity == 0.0f) {
            return false
        }
        // Any running fling is aborted first, so the new one replaces it instead of stacking.
        stopFling()
        (target as NestedScrollView).fling(velocity.toInt())
        return true
    }

    override fun replacementBehavior(): Int {
        return 2
    }

    /**
     * Clearing the selection means setting the story view model's selected user to null.
     */
    override fun onClearSelection() {
        val fragment = target as StoryFragment
        fragment.storyViewModel().setSelectedUser(null)
    }

    override fun shutdown() {}

    override fun start() {}

    override fun isAvailable(): Boolean {
        return true
    }

    override fun scrollFactor(): Float {
        // The sign is flipped so the scroll direction matches the view's content movement.
        return -(target as NestedScrollView).verticalScrollFactorCompat
    }

    override fun stopFling() {
        (target as NestedScrollView).mScroller.abortAnimation()
    }

    /**
     * Suspends for as long as the held stream's collect call runs, handing each value to
     * collector.
     */
    suspend fun collectInto(collector: StreamCollector) {
        (target as HotStream).collect(collector)
    }

    /**
     * The error is always logged first. When it is forwarded, it reaches listeners as an
     * AudioEventTask posted to the dispatcher's handler, not on the caller's thread.
     */
    fun onAudioSinkError(e: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as AudioCodecRenderer).eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) {
            // The error is forwarded only when the dispatcher has a handler; otherwise it is just
            // logged.
            handler.post(AudioEventTask(dispatcher, e, 7))
        }
    }

    /**
     * Only a successful load changes the badge. Without one, the badge keeps whatever visibility
     * it already had.
     */
    override fun onSuccess() {
        ((target as ProfileBadgeHolder).binding.badgeImage as ShapeableImageView).visibility = View.VISIBLE
    }
}
