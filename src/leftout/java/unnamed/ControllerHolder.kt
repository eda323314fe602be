// Members of ControllerHolder.kt left out of the build: the holder's other roles (a main-thread
// handler/lock/counter factory, an async list differ, status-bar, window-inset, menu-presenter, view-command,
// time-picker, font-load, activity-result, reference-leak and HTML page-fetch callbacks). They name types that
// this version does not have (MenuCloseDelegate, StatusBarSelectionListener, ViewCommand, TimePickedListener,
// WindowInsetsListener, ReferenceLeakHandler, ItemSource, MenuItemHolder, androidx.recyclerview.widget.g, ...).
// The compiled class keeps the delegate constructors, unlock2 and the tag filter's TagListener role.
package unnamed

/**
 * Wraps a single delegate and casts it to whatever each callback needs. A holder must be built
 * around the delegate type its callbacks expect, or the cast throws ClassCastException when the
 * callback runs.
 */
class ControllerHolder : MenuCloseDelegate, StatusBarSelectionListener, TagListener, FontLoadListener,
    ViewCommand, TimePickedListener, ResultCallback, WindowInsetsListener, ReferenceLeakHandler {
    /**
     * Every method reads this public field again on each call, so Java code that replaces it
     * changes later behavior.
     */
    @JvmField public var delegate: Any ?= null

    public constructor(delegate: Any?) : super() {
        this.delegate = delegate
    }

    // Builds the held object for the given kind: main-thread async handler, lock, listener list or counter.
    public constructor(count: Int) {
        // Any count other than 12, 22, 28 or 3 yields a counter starting at zero; 22 leaves the
        // delegate null.
        this.delegate = when (count) {
            12 -> {
                val looper = Looper.getMainLooper()
                // Worked case: count 12 on API 28 or later returns AsyncHandlers.create for the
                // main looper; older devices take the reflection path below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AsyncHandlers.create(looper)
                } else {
                    // Below API 28 there is no public factory for an async handler, so the hidden
                    // three-argument constructor is reached through reflection.
                    try {
                        val constructor = Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            java.lang.Boolean.TYPE,
                        )
                        // Passing true as the third argument makes the handler asynchronous, so
                        // its messages are not held back by synchronization barriers on the main
                        // looper.
                        constructor.newInstance(looper, null, true) as Handler
                    } catch (e: IllegalAccessException) {
                        // These three reflection failures all fall back to a plain, non-async
                        // Handler on the main looper, so the caller still receives a handler.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(looper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(looper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(looper)
                    } catch (e: InvocationTargetException) {
                        // A failure thrown inside the constructor itself is rethrown unwrapped
                        // rather than masked by the fallback.
                        val cause = e.cause
                        if (cause is RuntimeException) throw cause
                        if (cause is Error) throw cause
                        TinkDispatcher.throwUnchecked(cause)
                        // Never reached; it only satisfies the compiler, since the call above
                        // always throws.
                        throw NullPointerException()
                    }
                }
            }
            22 -> null
            // Count 28 holds a ReentrantLock and count 3 a CopyOnWriteArrayList, which can be
            // iterated while other threads change it.
            28 -> ReentrantLock()
            3 -> CopyOnWriteArrayList<Any>()
            else -> AtomicInteger(0)
        }
    }

    fun notifyItemsRemoved(positionStart: Int, itemCount: Int) {
        (this.delegate as androidx.recyclerview.widget.g).notifyItemRangeRemoved(positionStart, itemCount)
    }

    /**
     * Installs a new item source, builds a fresh differ for it, and then hands every queued update
     * to the handler as one task. The delegate's updates must be a PendingUpdates, whose lock and
     * handler are used here.
     */
    fun setItems(c: ItemSource) {
        val holder = (this.delegate as ListHolder)
        holder.source = c
        // The differ is built from holder.source after the assignment above, so it always sees c.
        holder.differ = ItemDiffer(holder.source as ItemSource, IndexedCallback(16))
        val updates = holder.updates as PendingUpdates
        val pending = updates.pending
        val list = ArrayList<Any?>()
        val lock: ReentrantReadWriteLock = updates.lock
        // The pending queue is swapped out under the write lock so that writers cannot add entries
        // between the copy and the clear.
        lock.writeLock().lock()
        try {
            // The state is set before draining, so later updates see the new source rather than
            // joining the old queue.
            updates.state = 1
            // The copy is taken before the clear; reversing the two would hand an empty list to
            // the task.
            list.addAll(pending)
            pending.clear()
        } finally {
            lock.writeLock().unlock()
        }
        // Posting happens after the lock is released, so the handler thread never runs while the
        // lock is held; the task gets the drained copy, not the live queue.
        updates.handler.post(DispatchTask(list, updates.state, null))
    }

    public fun notifyItemsInserted(positionStart: Int, itemCount: Int) {
        (delegate as androidx.recyclerview.widget.g).notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onModeChanged(statusBar: StatusBarView) {
        val binding = this.delegate as ChatBinding
        // Only the rabbit bar counts as a match; any other status bar selects the dynamic island.
        updateStatusBars(statusBar.equals(binding.rabbitStatusBar as RabbitStatusBar))
    }

    /**
     * Returns whatever the layout's setWindowInsets returns, so any insets it consumes are
     * reflected back to the caller.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val coordinatorLayout: CoordinatorLayout = this.delegate as CoordinatorLayout
        return coordinatorLayout.setWindowInsets(insets)
    }

    /**
     * When a submenu closes, its root menu is also closed with false before the presenter's
     * callback is told.
     */
    override fun onCloseMenu(menuBuilder: MenuItemHolder, allMenusAreClosing: Boolean) {

        if (menuBuilder is SubMenuHolder) {
            menuBuilder.getRootMenu().close(false)
        }

        val presenter = delegate as ToolbarMenuPresenter
        val callback: MenuCloseDelegate? = presenter.callback
        // With no callback set, the close goes no further than this method.
        callback?.onCloseMenu(menuBuilder, allMenusAreClosing)

    }

    /**
     * Returns false for the presenter's own top-level menu. For any other builder, the item id is
     * stored in openSubMenuId, and the result comes from the callback, or false when there is
     * none.
     */
    override fun onMenuItemSelected(menuBuilder: MenuItemHolder): Boolean {
        val presenter = delegate as ToolbarMenuPresenter

        if (menuBuilder !== presenter.menu) {
            // Any builder other than the presenter's menu is cast to SubMenuHolder, so another
            // type throws here.
            val itemId = (menuBuilder as SubMenuHolder).item.itemId
            presenter.openSubMenuId = itemId
            val menuPresenter = presenter.callback
            if (menuPresenter != null) return menuPresenter.onMenuItemSelected(menuBuilder)
        }
        return false
    }

    /**
     * arguments is ignored; the result depends only on the view and the drawer.
     */
    override fun perform(view: View, arguments: ViewCommandArgs?): Boolean {

        val drawerLayout = delegate as DrawerLayout
        if (DrawerLayout.j(view) && drawerLayout.g(view) != 2) {
            drawerLayout.c(view, true)
            return true
        }

        return false
    }

    /**
     * Applies the same rule as onModeChanged, so mode changes and visibility changes both end in
     * updateStatusBars.
     */
    override fun onVisibilityChanged(statusBar: StatusBarView) {

        val binding = delegate as ChatBinding
        updateStatusBars(statusBar.equals(binding.rabbitStatusBar as RabbitStatusBar))
    }

    /**
     * Afterwards exactly one of the two bars is visible (0 is VISIBLE, 8 is GONE). Passing true
     * shows the dynamic island and hides the rabbit bar.
     */
    fun updateStatusBars(showDynamicIsland: Boolean) {
        val binding = delegate as ChatBinding
        (binding.rabbitStatusBar as RabbitStatusBar).visibility = if (!showDynamicIsland) 0 else 8
        (binding.dynamicIslandStatusBar as DynamicIslandStatusBar).visibility = if (showDynamicIsland) 0 else 8
        val prefs: SharedPreferences? = AbstractValueEncoder.preferences
        // With no preferences loaded the choice applies only to the current screen and is not
        // saved.
        if (prefs != null) {
            PreferenceWriter.putBoolean(prefs, "show_dynamic_island_status_bar_in_chats", showDynamicIsland)
        }
    }

    /**
     * Runs three steps in order: it launches a coroutine that stores the font name with s, sets
     * the typeface on the selected text box's view when one exists, and logs an analytics event
     * carrying the font name.
     */
    override fun onFontLoaded(fontItem: FontItem, typeface: Typeface, s: String) {
        val fragment = delegate as InstaEditorFragment
        val editState = fragment.getViewModel()
        val font = fontItem.font
        val value = font.name
        val scope = editState.viewModelScope
        // The font name is stored through a coroutine, while the typeface is applied to the
        // selected text box right away below.
        CoroutineBuilders.launch(scope, null, SuspendTask(editState, value, s, null, 17), 3)
        val selectedTextBox = fragment.getViewModel().selectedTextBox
        if (selectedTextBox != null) {
            // When no view matches the box's id, the typeface is not applied and only the stored
            // name changes.
            val editText: CaptionView? = fragment.requireView().findViewById(selectedTextBox.viewId)
            if (editText != null) {
                editText.setTypeface(typeface)
            }
        }
        val bundle = Bundle()
        bundle.putString("font_name", font.name)
        Analytics.logEvent(fragment, AnalyticsEvent.INSTA_CUSTOM_FONT, bundle)
    }

    override fun onActivityResult(o: Any?) {
        val result = o as ActivityResultData?
        val fragmentManager = delegate as androidx.fragment.app.b0
        // Records are consumed in launch order; each result pairs with the oldest record still
        // waiting.
        val record = fragmentManager.G.pollFirst() as LaunchedFragmentRecord?
        if (record == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        // The record's who picks which fragment receives the result, and its requestCode is the
        // request code that fragment sees.
        val origin = record.who
        val targetRequestCode = record.requestCode
        val fragment: androidx.fragment.app.q? = fragmentManager.c.c(origin)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $origin")
            return
        }
        // A null result makes this throw, and the record has already been removed from the queue.
        fragment.onActivityResult(targetRequestCode, result!!.resultCode, result.data)
    }

    /**
     * Only casts the delegate, so the single effect is a ClassCastException when it is not a
     * LeakTracker.
     */
    override fun onComplete() {
        delegate as LeakTracker
    }

    /**
     * The message prints two identity hashes in hex, first this holder and then the reference,
     * followed by the type name and the stack trace. The stack part is empty when e is null.
     */
    override fun onError(ref: SharedRef, e: Throwable?) {
        delegate as LeakTracker
        val value = ref.get()
        // Reading the value first lets the log name the leaked object's type.
        val typeName = if (value != null) value.javaClass.name else "<value is null>"
        LogUtil.log(
            "Fresco",
            "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
            System.identityHashCode(this),
            System.identityHashCode(ref),
            typeName,
            if (e == null) "" else Log.getStackTraceString(e)
        )
    }

    /**
     * Reads hasTime and time inside the same synchronized block, so the flag and the time always
     * come from one consistent state.
     */
    fun updatePosition() {
        val controller = delegate as PlaybackController
        val position = synchronized(ListUtils.lock) {
            // -9223372036854775807 is Long.MIN_VALUE + 1, used as the position when no time has
            // been recorded.
            if (ListUtils.hasTime) ListUtils.time else -9223372036854775807L
        }
        // The position is written before refresh(true) so the refresh reads the new value.
        controller.positionMs = position
        controller.refresh(true)
    }

    /**
     * Appends h to s, so "3" becomes "3h". The story time shown afterwards is read from the
     * fragment's settings.
     */
    override fun setStoryTime(s: String) {
        val fragment = delegate as StoryTimeFragment
        val editState = fragment.getViewModel()
        val formattedString = String.format("%sh", s)
        editState.setTimeLabel(formattedString)
        fragment.showStoryTime(fragment.getSettings().storyTime)
    }

    /**
     * Worked case: a stored "a|b" gives ["a", "b"], and a lone "|" gives two empty strings.
     */
    fun getRecentGifIds(): List<*> {
        val sharedPreferences = delegate as SharedPreferences
        val recentGifIds = sharedPreferences.getString("recent_gif_ids", null)
        val str = recentGifIds ?: ""
        // Both a missing key and an empty stored string give the shared empty list.
        if (str.length == 0) {
            return EmptyItems.INSTANCE
        }
        // Ids are stored joined with "|".
        return str.split("|")
    }

    fun getDivider(): MaterialDivider {
        val binding = this.delegate as ChatBinding
        return (binding.dividerLayout as ItemBinding).divider as MaterialDivider
    }

    // Reads an HTML page body (at most 64 KiB); returns null for other content types or failed responses.
    @Throws(IOException::class)
    fun fetchPage(url: String): HtmlPage? {
        val og = (this.delegate as PageClient).open(url)
        val response = og.payload as Response
        // page stays null for unsuccessful responses and for non-HTML content types, and in those
        // cases null is returned after the close below.
        var page: HtmlPage? = null
        try {
            if (response.isSuccessful) {
                val header = response.header("Content-Type")

                // The content-type match is case-insensitive and accepts either HTML or XHTML.
                if (header != null &&
                    (header.contains("text/html", true) ||
                        header.contains("application/xhtml+xml", true))
                ) {
                    val body: ResponseBody? = response.body
                    // At most 65536 bytes are read, so a very large page is truncated instead of
                    // loaded whole.
                    val responseResult = ResponseResult.readBytes(65536, body)
                    // The bytes are decoded with CharsetHolder.DEFAULT, not with a charset named
                    // in the Content-Type header.
                    val charset = CharsetHolder.DEFAULT
                    val html = String(responseResult, charset)
                    // The stored URL comes from the response's request rather than from the url
                    // argument.
                    page = HtmlPage(response.request.url.toString(), html)
                }
            }
        } catch (th: Throwable) {
            // On failure the response is closed while the original exception is kept as the one
            // thrown.
            try {
                throw th
            } finally {
                CloseUtils.closeFinally(og, th)
            }
        }
        // Reached only on the normal path; the catch above has already closed the response on
        // failure.
        og.close()
        return page
    }

    companion object {

        /**
         * Succeeds only when the container child exists, and the holder then wraps the root view
         * itself rather than the child that was found.
         */
        @JvmStatic
        fun bind(view: View): ControllerHolder? {
            val c: FrameLayout? = ViewFinder.findChildViewById(R.id.fragment_container, view) as FrameLayout?
            if (c != null) {
                val fraying_container: FrameLayout = view as FrameLayout
                return ControllerHolder(fraying_container)
            }
            val resourceName: String = view.getResources().getResourceName(R.id.fragment_container)
            // A missing container is reported by its resource name, which is easier to trace than
            // the numeric id.
            ErrorReporter.fail("Missing required view with ID: " + resourceName)
            // Reached only if ErrorReporter.fail returns, so callers must handle a null result.
            return null
        }

        /**
         * Any exception, including a failed src lookup or resolve, becomes a null result instead
         * of propagating. sizes, type and density are passed on exactly as read, so each may be
         * null.
         */
        @JvmStatic
        fun parseIcon(
            string: String,
            srcObject: JsonObjectNode
        ): WebIcon? {
            var icon: Any
            try {
                val query = srcObject.values.get("src") as String?
                val src = UrlResolver.resolve(string, query)
                val attribute = srcObject.opt("sizes") as String?
                val type = srcObject.opt("type") as String?
                val density = srcObject.opt("density") as String?
                icon = WebIcon(src, attribute, type, density)
            } catch (error: Throwable) {
                icon = ResultFailure(error)
            }
            return if (icon is ResultFailure) {
                null
            } else {
                icon as WebIcon
            }
        }

        // Parses the "icons" array of a manifest JSON; returns null if parsing fails.
        @JvmStatic
        fun parseIcons(json: String, baseUrl: String): List<WebIcon>? {

            var icons: Any
            try {
                val reader = ManifestJsonReader(json)

                // The document must begin with an object; otherwise parsing stops and null is
                // returned.
                if (reader.peekChar("unexpected end of stream") != '{') {
                    throw JsonFormatException("", 4)
                }
                val asJsonObject = reader.readObject()
                // A missing or non-array "icons" entry makes the cast throw, so the whole call
                // returns null.
                val iconsArray = asJsonObject.values.get("icons") as Iterable<*>

                val result: MutableList<JsonObjectNode> = ArrayList<JsonObjectNode>()

                for (element in iconsArray) {
                    // Elements that are not objects are skipped quietly.
                    val node: JsonObjectNode? = element as? JsonObjectNode
                    if (node != null) {
                        result.add(node)
                    }
                }

                // Icons whose own parsing fails are simply dropped, so three entries with one
                // failure give a list of two.
                val collection = ArrayList<WebIcon>()
                val it: Iterator<JsonObjectNode> = result.iterator()
                while (it.hasNext()) {
                    val srcObject: JsonObjectNode = it.next()
                    // Each icon's src is resolved against the base URL, so relative paths become
                    // absolute.
                    val icon = parseIcon(baseUrl, srcObject)
                    if (icon != null) {
                        collection.add(icon)
                    }
                }
                icons = collection
            } catch (error: Throwable) {
                icons = ResultFailure(error)
            }
            return if (icons is ResultFailure) {
                null
            } else {
                @Suppress("UNCHECKED_CAST")
                icons as List<WebIcon>
            }
        }

    }
}
