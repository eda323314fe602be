// Branches of FlowCollectorAdapter.emit left out of the build: its kinds other than 4 (the credit list)
// and 10 (the message style screen). Nothing in this version creates those kinds, and they name types it
// does not have (ActionHandler, OverflowMenuPopup's owner, Message3, FlowCollector3, SearchHolder,
// PresentingNotificationFragment's ChatItemState, BillingManager2 ...).
package unnamed

            /**
             * Kinds 0, 1, 2 and 9 repeat one pattern on different owners: owner is cast to its
             * receiver, value to Action, and the ordinal picks activate, nothing or deactivate. An
             * owner of the wrong type throws ClassCastException before value is looked at.
             */
            0 -> {
                val handler = owner as ActionHandler
                // Only the first and the last action do any work here.
                when ((value as Action).ordinal) {
                    // Action ordinal 0 activates and 2 deactivates; ordinal 1 is ignored.
                    0 -> ActionHandler.activate(handler)
                    1 -> {}
                    2 -> handler.deactivate()
                    else -> ErrorReporter.noWhenBranchMatched()
                }
            }
            /**
             * Kind 1 reaches its controller through the owner's ActionHost.controller property and
             * passes false to activate, as kind 9 does.
             */
            1 -> {
                val controller = (owner as ActionHost).controller
                when ((value as Action).ordinal) {
                    0 -> controller.activate(false)
                    1 -> {}
                    2 -> controller.deactivate()
                    else -> ErrorReporter.noWhenBranchMatched()
                }
            }
            /**
             * As in kind 0, activate is a static helper that takes the state, while deactivate is
             * called on the instance.
             */
            2 -> {
                val state = owner as SearchState
                when ((value as Action).ordinal) {
                    0 -> SearchState.activate(state)
                    1 -> {}
                    2 -> state.deactivate()
                    else -> ErrorReporter.noWhenBranchMatched()
                }
            }
            3 -> {
                // true shows the popup and false dismisses it.
                if (value as Boolean) (owner as OverflowMenuPopup).show() else (owner as OverflowMenuPopup).dismiss()
            }
            // send suspends while the channel cannot take the value, which holds back the upstream
            // flow.
            5 -> (owner as MessageRepository2).channel.send(value as Message3)
            /**
             * Kind 6 never reads value; each emission only decides whether the polling task
             * refreshes.
             */
            6 -> {
                val pi = owner as PollingTask
                // No refresh is started while the task is Idle.
                if (pi.state.current() !is Idle) {
                    pi.refresh(true)
                }
            }
            // A null value is sent as a sentinel object.
            7 -> (owner as FlowCollector3).channel.send(value ?: UnitValue.instance)
            // The value is handled in a block run on the holder's own context rather than the
            // collector's.
            8 -> CoroutineBuilders.runIn((owner as SearchHolder).context, SuspendBlock(owner, value, null, 3, false))
            /**
             * Kind 9 looks up the controller again through UiUtils.appOf on every action instead
             * of keeping a reference to it.
             */
            9 -> {
                val activity = owner as MainActivity
                when ((value as Action).ordinal) {
                    0 -> UiUtils.appOf(activity).controller().activate(false)
                    1 -> {}
                    2 -> UiUtils.appOf(activity).controller().deactivate()
                    else -> ErrorReporter.noWhenBranchMatched()
                }
            }
            /**
             * Kind 11 treats value as a sealed state. The two EmptyValue placeholders are matched
             * by equality before the type test, so they never reach the ChatItemState branch.
             */
            11 -> {
                val gr = value as SealedObject
                val cr = owner as PresentingNotificationFragment
                when {
                    // The initial and loading placeholders leave the views unchanged.
                    gr == EmptyValue.initial -> {}
                    gr == EmptyValue.loading -> {}
                    // Any state other than the two placeholders and ChatItemState goes to the
                    // error reporter.
                    gr !is ChatItemState -> ErrorReporter.noWhenBranchMatched()
                    else -> {
                        val context = cr.context
                        // Typeface and letter spacing need a Context. While the fragment has none
                        // they are skipped, but the texts and icons below are still set.
                        if (context != null) {
                            cr.messageView().typeface = TextStyleUtils.typefaceFor(context, gr.settings.textStyle)
                            cr.messageView().letterSpacing = TextStyleUtils.letterSpacingFor(gr.settings.textStyle)
                        }
                        val b1 = gr.item
                        (cr.binding!!.titleText as DisabledEmojiEditText).setText(b1.title)
                        (cr.binding!!.subtitleText as DisabledEmojiEditText).visibility =
                            if (b1.showsSubtitle) View.VISIBLE else View.GONE
                        (cr.binding!!.subtitleText as DisabledEmojiEditText).setText(b1.subtitle)
                        // The cast means a message that is not a CharSequence throws
                        // ClassCastException here, after the title, subtitle and earlier fields
                        // are already set.
                        cr.messageView().text = b1.message as CharSequence
                        cr.binding!!.timeText.text = b1.time
                        // valueOf throws IllegalArgumentException when appName matches no
                        // MessageApp entry.
                        val app = MessageApp.valueOf(b1.appName)
                        // OTHERS uses the item's custom icon; when there is none, both icon views
                        // keep their old image.
                        if (app == MessageApp.OTHERS) {
                            val image = b1.customAppIcon()
                            if (image != null) {
                                cr.iconView().setImageBitmap(image)
                                (cr.binding!!.appIconImage as ShapeableImageView).setImageBitmap(image)
                            }
                        } else {
                            // Both icon views get the same app resource, so iconView shows the app
                            // icon unless a sender image below replaces it.
                            cr.iconView().setImageResource(app.image)
                            (cr.binding!!.appIconImage as ShapeableImageView).setImageResource(app.image)
                        }
                        // A sender image replaces the app icon in iconView and gets rounded
                        // corners; without one the corners are reset to the default shape.
                        val customImage = b1.senderImage()
                        if (customImage != null) {
                            cr.iconView().setImageBitmap(customImage)
                            // The corner size is 19 passed through SizeUtils.toPx, and it is
                            // applied to all four corners.
                            cr.iconView().shapeAppearanceModel =
                                ShapeAppearanceModel.Builder().setAllCornerSizes(SizeUtils.toPx(19.0f)).build()
                        } else {
                            // The shape is set even when no sender image exists, so a view reused
                            // from an earlier item does not keep rounded corners.
                            cr.iconView().shapeAppearanceModel = ShapeAppearanceModel.Builder().build()
                        }
                        // Returns from emit once the views are filled, so nothing after the when
                        // runs for this state.
                        return
                    }
                }
            }
            else -> if (value as Boolean) (owner as BillingManager2).sync()

// Kind 10 and bindChat: the message style screen of another version (the story's showsAvatar, cachedWallpaper,

// optionEnabled, the fragment's appsRecyclerView, wallpaperData and themeData exist nowhere in this version).
            10 -> bindChat(value as Story)

    /**
     * Fills the message style screen from one story; must be called while the fragment's binding
     * is set.
     */
    suspend fun bindChat(story: Story) {
        // Requires owner to be a MessageStyleFragment; any other owner throws ClassCastException.
        val fragment = owner as MessageStyleFragment
        fragment.getViewModel().resolveTextStyle(story)
        // The !! throws NullPointerException if the view binding is already cleared, which is why
        // callers must bind while the view exists.
        val binding = fragment.binding!!
        if (story.showsAvatar) {
            val context = binding.avatarImage.context
            val loader = SingletonImageLoader.get(context)
            // The builder is configured in steps: the avatar URI as data, the avatar view as
            // target, a corner radius of 50 through toPx, and ic_avatar as placeholder. The
            // request is then built and enqueued, so bindChat does not wait for the image.
            val request = ImageRequest.Builder(context)
            request.data(story.avatarUri())
            ImageRequestHelper.into(request, binding.avatarImage)
            request.cornerRadius(SizeUtils.toPx(50.0f))
            ImageOptions.placeholder(request, R.drawable.ic_avatar)
            loader.enqueue(request.build())
        } else {
            // Without an avatar the whole avatar layout is hidden rather than showing the
            // placeholder.
            binding.avatarLayout.visibility = View.GONE
        }
        // The decoded wallpaper is cached on the story.
        var image = story.cachedWallpaper
        // The file is decoded only on the first bind; a missing path stores null, so a later bind
        // tries again.
        if (image == null) {
            val path = story.wallpaperPath()
            image = if (path != null) TextUtils2.decodeBitmap(path, null) else null
            story.cachedWallpaper = image
        }
        // When there is no path, or decodeBitmap gives null, the wallpaper view keeps its previous
        // image.
        if (image != null) fragment.getWallpaperImageView().setImageBitmap(image)
        // Apps are matched by name, and the list is scrolled to the matched app's index.
        val messagingApp = MessageApp.fakeMessageApps.firstOrNull { it.name == story.messageApp?.name }
        if (messagingApp != null) {
            // indexOf finds the matched entry itself, since it came from the same list.
            val appIndex = MessageApp.fakeMessageApps.indexOf(messagingApp)
            (binding.appsRecyclerView.adapter as? MessageAdapter)?.notifyItemChanged(appIndex)
            binding.appsRecyclerView.scrollToPosition(appIndex)
            // Each bind of a matching story adds the listener again.
            binding.appsRecyclerView.addOnScrollListener(
                (fragment.activity!! as MessageStyleActivity).appsScrollListener
            )
        }
        // A story with no date shows the current time.
        val instant = story.date ?: DateUtils.now()
        binding.timeView.setTime(instant)
        // The app passed here comes from the view model, not from the story matched above.
        fragment.bindMessageApp(fragment.getViewModel().messageApp(), false)
        binding.optionSwitch.isChecked = story.optionEnabled
        val ownerAdapter = fragment.viewLifecycleOwner
        // Observers are tied to the view lifecycle so they stop when the view is destroyed.
        fragment.getViewModel().wallpaperData.observe(ownerAdapter) { fragment.updateWallpaper() }
        val ownerAdapter2 = fragment.viewLifecycleOwner
        // updateThemePreview receives the emitted theme, while the wallpaper observer ignores its
        // value and calls updateWallpaper. Each call to bindChat adds one more observer of each
        // kind for the current view lifecycle.
        fragment.getViewModel().themeData.observe(ownerAdapter2) {
            fragment.updateThemePreview(it)
        }
    }
