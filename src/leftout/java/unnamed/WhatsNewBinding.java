// Members of unnamed.WhatsNewBinding left out of the build: the roles of the merged class that belong to libraries (appcompat's menu callbacks and ContentInfoCompat, a jsoup node visitor, an object pool, a Lottie network fetch, an emoji panel binder, ...) or to another version (EditTextWatcher's 'content' role names fields no file holds); nothing of this version builds them. The class keeps the changelog sheet's binding (type 27: root and web view) and its plain (type) and (type, target) forms.
package unnamed;

/**
 * Each instance plays one role, chosen by type and served by target: a constructor sets both, and
 * each method casts target to the class its role needs, so calling a method of another role throws
 * ClassCastException. The pool fields link recycled instances through target as well.
 */
final class WhatsNewBinding {
    /**
     * Free list of recycled instances, linked through their target field and guarded by poolLock.
     * recycle keeps at most 5.
     */
    public static WhatsNewBinding pool;
    /**
     * Count of instances in pool, read and changed only while holding poolLock; obtain lowers it
     * and recycle raises it.
     */
    public static int poolSize;
    public static final Object poolLock = new Object();
    @Override
    public Object apply(Object unused) {
        // The argument is ignored; the result is target cast to CompletedValue.
        return (CompletedValue) this.target;
    }

    /**
     * Registers itself as output.wrapper, so schemas that write nested messages come back through
     * this binding.
     */
    public WhatsNewBinding(ConstraintWidgetContainer output) {
        this.type = 10;
        Charset charset = ProtoCharsets.UTF_8;
        // writeMessage later reads this output back from target to write the group tags.
        this.target = output;
        output.wrapper = this;
    }

    /**
     * Type 0 keeps the cache handler that parseAnimation reads from target; the fetcher argument
     * is not stored.
     */
    public WhatsNewBinding(CacheCallbackHandler cch, AnimationFetcher fetcher) {
        this.type = 0;
        this.target = cch;
    }

    public WhatsNewBinding(PlaybackSession source, Context context) {
        this.type = 19;
        this.target = source;
        WeakReference weakReference = new WeakReference(context);
        DeviceIdCallback listener = new DeviceIdCallback(0, this);
        HandlerWrapper handlerWrapper = source.clock.createHandler(source.looper, null);
        HandlerExecutor executor = new HandlerExecutor(2, handlerWrapper);
        // Device id change callbacks run through a handler built from the source's clock on the
        // source's looper, not on the caller's thread.
        context.registerDeviceIdChangeListener(executor, listener);
    }

    public WhatsNewBinding() {
        this.type = 15;
        // Type 15 starts with an empty ConcurrentHashMap of initial capacity 16.
        this.target = new ConcurrentHashMap<>(16);
    }

    /**
     * Returns normally on an empty list; otherwise throws an error built from the first element.
     */
    public static void throwIfNotEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            // IterationErrors.nextAsError gets the iterator still positioned before the first
            // element and builds the error from it.
            throw IterationErrors.nextAsError(iterator);
        }
    }

    // Writes the message as a group: start-group tag, body, end-group tag.
    public void writeMessage(int i, Object message, Schema schema) throws IOException {
        ConstraintWidgetContainer output = (ConstraintWidgetContainer) this.target;
        Constraint theirs = (Constraint) message;
        // In protobuf wire format type 3 starts a group and type 4 ends it, both under the same
        // field number i, so a reader finds the group's end without a length prefix.
        output.writeTag(i, 3);
        // The body goes through output.wrapper, which the output constructor sets to that binding,
        // so nested groups come back through this method.
        schema.writeTo(theirs, output.wrapper);
        output.writeTag(i, 4);
    }

    public WhatsNewBinding(boolean value) {
        this.type = 5;
        // Type 5 keeps the starting value in an AtomicBoolean.
        this.target = new AtomicBoolean(value);
    }

    public WhatsNewBinding(EditText editText) {
        this.type = 17;
        // Type 17 keeps a FlowBinder built around the edit text.
        this.target = new FlowBinder(editText);
    }

    public WhatsNewBinding(ViewGroup group, Object binder, int viewType) {
        // The view type becomes the role, and the group argument is not stored.
        this.type = viewType;
        this.target = binder;
    }

    public WhatsNewBinding(ContentInfo contentInfo) {
        this.type = 11;
        // getClass() throws on null before anything is stored.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    @Override
    public String toString() {
        // Only type 11 gets its own text, the ContentInfo between ContentInfoCompat{ and }; every
        // other type uses Object.toString.
        switch (this.type) {
            case 11:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Pops the head of the pool and clears its link so it doesn't keep the next entry alive. When
     * the pool is empty, a new type-1 instance is made outside the lock.
     */
    public static WhatsNewBinding obtain() {
        synchronized (poolLock) {
            WhatsNewBinding binding = pool;
            if (binding != null) {
                // Pooled instances are linked through target, so the head's target is the new
                // head; with three pooled, obtain leaves two and poolSize 2.
                pool = (WhatsNewBinding) binding.target;
                binding.target = null;
                poolSize--;
                return binding;
            }
        }
        return new WhatsNewBinding(1);
    }

    /**
     * Returns the trimmed title, or null when the text is missing, empty or only whitespace. "  hi
     * " gives "hi" and "   " gives null.
     */
    public String getTitle() {
        String trimmed;
        // Needs the footer role: target is a FooterViewBinding whose titleInput is an
        // EmojiEditText; any other target throws ClassCastException.
        Editable text = ((EmojiEditText) ((FooterViewBinding) this.target).titleInput).getText();
        if (text != null) {
            String value = text.toString();
            trimmed = value != null ? StringsKt.trim(value).toString() : null;
        } else {
            trimmed = null;
        }
        if (trimmed == null || trimmed.length() == 0) {
            return null;
        }
        return trimmed;
    }

    public String getDescription() {
        String trimmed;
        // Same steps as getTitle, on descriptionInput: " note " gives "note", and a field of only
        // spaces gives null.
        Editable text = ((EmojiEditText) ((FooterViewBinding) this.target).descriptionInput).getText();
        if (text != null) {
            String value = text.toString();
            trimmed = value != null ? StringsKt.trim(value).toString() : null;
        } else {
            trimmed = null;
        }
        if (trimmed == null || trimmed.length() == 0) {
            return null;
        }
        return trimmed;
    }

    /**
     * The accessors from here to getExtras forward to the ContentInfo stored by the type-11
     * constructor and return its values unchanged.
     */
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public Uri getLinkUri2() {
        return ((ContentInfo) this.target).getLinkUri();
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public Bundle getExtras() {
        return ((ContentInfo) this.target).getExtras();
    }

    @Override
    public void setEmoji(DrawableSource charSequence) {
        // getClass() throws on a null source before the emoji view is touched; then the view gets
        // the source with false as its second argument.
        charSequence.getClass();
        ((EmojiView) this.target).a(charSequence, false);
    }

    @Override
    public Object get() {
        // target must be the ActivityManager; the three tiers differ only in the first argument,
        // the byte size, while 256 and the two Integer.MAX_VALUE limits stay the same.
        ActivityManager activityManager = (ActivityManager) this.target;
        // Memory class is reported in megabytes
        int memoryClass = Math.min(activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        // Thresholds are 32 MiB and 64 MiB. A 16 MB class gets a 4 MiB cache, 48 MB gets 6 MiB,
        // and 256 MB gets 268435456 / 4 = 64 MiB.
        if (memoryClass < 33554432) {
            return new MemoryCacheParams(4194304, 256, Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
        if (memoryClass < 67108864) {
            return new MemoryCacheParams(6291456, 256, Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
        // A 128 MB class gives 134217728 bytes, a quarter of which is 33554432, 32 MiB.
        return new MemoryCacheParams(memoryClass / 4, 256, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Pushes this instance only while fewer than 5 are pooled. Extra instances are simply dropped.
     */
    public void recycle() {
        synchronized (poolLock) {
            int i = poolSize;
            if (i < 5) {
                int i2 = i + 1;
                poolSize = i2;
                // This instance becomes the head and links to the old head through target,
                // dropping whatever it held before.
                this.target = pool;
                pool = this;
            }
        }
    }

    /**
     * Requires activity.binding to be set; throwUninitialized throws otherwise. The reaction view
     * is updated before the view model, and the dialog is dismissed last.
     */
    @Override
    public void bindItem(ReactionDialog panelContent, ReactionSet updatesProvider) {
        FBPostDetailsActivity activity = (FBPostDetailsActivity) this.target;
        // The activity's binding keeps a MessageBinding in target, whose actionView gets the
        // chosen reaction set below.
        WhatsNewBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FBPostActionView) ((MessageBinding) binding.target).actionView).setReactionStatus(updatesProvider);
        // The same reaction set goes to the view model through a ConsumerDispatcher of kind 5.
        SyncOwner.update(activity.getViewModel(), new ConsumerDispatcher(5, updatesProvider));
        panelContent.dismiss();
    }

    /**
     * Nothing is undone when the dialog's item is unbound.
     */
    @Override
    public void unbindItem(ReactionDialog panelContent) {
    }

    /**
     * A loader error is reported before the stored fatal error. Checked exceptions escape
     * unwrapped through sneakyThrow.
     */
    @Override
    public void finish() {
        try {
            ChunkLoadingSource source = (ChunkLoadingSource) this.target;
            source.loader.maybeThrowError();
            IOException iOException = source.fatalError;
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw in front only ends the path, and unchecked
            // exceptions and errors leave unchanged too.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Tail visit for text extraction. After a block or br element it adds one space, never at the
     * start and never doubled. For flag-1024 elements with children, it adds one only when a walk
     * of the subtree sets the flag.
     */
    @Override
    public void onComplete(ResultEvent element) {
        Object target = this.target;
        StringBuilder sb = (StringBuilder) target;
        if (element instanceof Node) {
            // Text nodes add their normalised text, and no spacing rule runs for them.
            ResultHolder.appendNormalisedText(sb, (Node) element);
            return;
        }
        if (element instanceof ResultHolder) {
            ResultHolder holder = (ResultHolder) element;
            // Spacing is skipped while the builder is empty. With "Hello" built, a closing block
            // element gives "Hello ", and a second closing block right after adds nothing more.
            if (sb.length() > 0) {
                if (holder.isBlock() || holder.nameIs("br")) {
                    if (!Node.endsWithSpace(sb)) {
                        sb.append(' ');
                        return;
                    }
                    return;
                }
                HtmlTag tag = holder.tag;
                if (!tag.hasFlag(1024) || holder.childNodes.size() <= 0) {
                    return;
                }
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                // The walk gets the flag through a DelegatingCallback of kind 20; the flag starts
                // false, so a walk that never sets it adds no space.
                NodeWalker.traverse(new DelegatingCallback(20, atomicBoolean), (ResultHolder) holder);
                if (atomicBoolean.get()) {
                    if (Node.endsWithSpace(sb)) {
                        return;
                    }
                    sb.append(' ');
                }
            }
        }
    }

    @Override
    public void onUpdate(ResultEvent element) {
        // Adds at most one space after an element: the element's own kind must qualify, then the
        // next sibling must allow it, and an existing trailing space is never doubled.
        StringBuilder sb = (StringBuilder) this.target;
        if (element instanceof ResultHolder) {
            ResultHolder holder = (ResultHolder) element;
            HtmlTag htmlTag = holder.tag;
            // next is null for a last child; null is neither a Node nor a ResultHolder, so no
            // space is added then.
            ResultEvent next = element.nextSibling();
            // Flag-1024 and flag-4 elements always qualify for a trailing space.
            if (!htmlTag.hasFlag(1024) && (htmlTag.flags & 4) == 0) {
                // Otherwise only continue when a direct child is a block element
                int index = 0;
                while (true) {
                    if (index >= holder.childNodes.size()) {
                        return;
                    }
                    // Only direct children are checked; a block element nested deeper does not
                    // count.
                    ResultEvent child = holder.childNode(index);
                    if ((child instanceof ResultHolder) && ((ResultHolder) child).isBlock()) {
                        break;
                    }
                    index++;
                }
            }
            // The space is added only if a text node or an element without flag 4 follows.
            if (!(next instanceof Node)) {
                if (!(next instanceof ResultHolder)) {
                    return;
                }
                if ((((ResultHolder) next).tag.flags & 4) != 0) {
                    return;
                }
            }
            if (!Node.endsWithSpace(sb)) {
                sb.append(' ');
            }
        }
    }

    /**
     * A missing content type is treated as JSON. Zip and gzip are also recognised by a ".lottie"
     * or ".tgs" URL path with the query dropped, so "a.lottie?x=1" counts as zip.
     */
    public ParseResult parseAnimation(Context context, String url, InputStream body, String contentType, String fileName) throws IOException {
        CacheFileType type;
        CacheCallbackHandler cacheCallbackHandler = (CacheCallbackHandler) this.target;
        if (contentType == null) {
            contentType = "application/json";
        }
        // Content types are matched by substring, so a value with parameters such as a charset
        // still matches, and zip is tested before gzip. The query is cut by splitting on ?, so a
        // URL without one is checked whole.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            LottieLog.trace();
            type = CacheFileType.ZIP;
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            LottieLog.trace();
            type = CacheFileType.GZIP;
        } else {
            LottieLog.trace();
            type = CacheFileType.JSON;
        }

        ParseResult c;
        // With a cache name, the body is written to a temp file first and parsed from there.
        // Otherwise it is parsed directly with no cache key.
        if (fileName != null) {
            // The cache handler writes the body to its temporary file for this URL and type; the
            // parse then reads that file, not body.
            File tempFile = cacheCallbackHandler.writeTempCacheFile(url, body, type);
            if (type == CacheFileType.GZIP) {
                FileInputStream fIn = new FileInputStream(tempFile);
                c = CompositionFactory.fromJsonStream(new GZIPInputStream(fIn), url);
            } else if (type == CacheFileType.ZIP) {
                ZipInputStream zipInput = new ZipInputStream(new FileInputStream(tempFile));
                // Zip archives are the only kind parsed with the context; the URL is the cache key
                // in all three file-based parses.
                c = CompositionFactory.fromZipStream(context, zipInput, url);
            } else {
                FileInputStream fIn2 = new FileInputStream(tempFile.getAbsolutePath());
                c = CompositionFactory.fromJsonStream(fIn2, url);
            }
        } else {
            if (type == CacheFileType.GZIP) {
                c = CompositionFactory.fromJsonStream(new GZIPInputStream(body), null);
            } else if (type == CacheFileType.ZIP) {
                c = CompositionFactory.fromZipStream(context, new ZipInputStream(body), null);
            } else {
                c = CompositionFactory.fromJsonStream(body, null);
            }
        }

        // Promote the temporary cache file once parsing succeeded
        if (fileName != null && c.value != null) {
            // filenameForUrl with true gives the temporary name, and every ".temp" in its absolute
            // path is removed to get the final name.
            String cacheName = CacheCallbackHandler.filenameForUrl(url, type, true);
            File file = new File(cacheCallbackHandler.getCacheDir(), cacheName);
            String name = file.getAbsolutePath().replace(".temp", "");
            File file2 = new File(name);
            boolean renameTo = file.renameTo(file2);
            String absolutePath = file2.toString();
            LottieLog.trace();
            // A failed rename is only logged and the result is still returned; when parsing gave
            // no value, the temporary file is left as it was.
            if (!renameTo) {
                LottieLog.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return c;
    }

    @Override
    public void deliverResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.target;
        // Results pair with the most recent launch (pollLast). A result with no launch or an
        // unknown fragment is logged and dropped.
        LaunchedFragmentInfo launchedInfo = (LaunchedFragmentInfo) fragmentManager.G.pollLast();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        int i = launchedInfo.requestCode;
        String str = launchedInfo.who;
        androidx.fragment.app.Fragment fragmentStateManager = fragmentManager.c.c(str);
        if (fragmentStateManager == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            return;
        }
        // The request code comes from the launch record; the result code and data come from the
        // result.
        fragmentStateManager.onActivityResult(i, activityResult.resultCode, activityResult.data);
    }

    /**
     * Cancels all pending hover actions, then posts one for the changed menu 200 ms later. The
     * menu is the token so onMenuItemSelected can cancel it. Menus not in entries are ignored, and
     * for the last entry next is null.
     */
    @Override
    public void onMenuChanged(OptionsMenu menu, MenuEntry state) {
        LayoutListenerHolder holder = (LayoutListenerHolder) this.target;
        Handler handler = holder.handler;
        // A null token clears every pending callback and message on this handler, including those
        // of other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = holder.entries;
        int totalTimeMs = 0;
        int i = -1;
        int size = arrayList.size();
        while (true) {
            // Linear search comparing each entry's target to menu by identity; the first match
            // wins, and i stays -1 when none matches.
            if (totalTimeMs >= size) {
                break;
            } else if (menu == ((ScheduledRequest) arrayList.get(totalTimeMs)).target) {
                i = totalTimeMs;
                break;
            } else {
                totalTimeMs++;
            }
        }
        if (i == -1) {
            return;
        }
        ScheduledRequest next = null;
        if (i + 1 < arrayList.size()) {
            next = (ScheduledRequest) arrayList.get(i + 1);
        }
        // With entries [A, B, C] and menu B, next is C, and the action runs 200 ms after now in
        // uptime.
        handler.postAtTime(new HoverAction(this, next, state, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Removes only callbacks posted with this menu as token, which cancels its pending hover
     * action.
     */
    @Override
    public void onMenuItemSelected(OptionsMenu menu, MenuItem menuItem) {
        ((LayoutListenerHolder) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Needs the popup role: target must be the PopupController that openMenu also uses.
     */
    @Override
    public void onCloseMenu(OptionsMenu menu, boolean allMenusAreClosing) {
        ((PopupController) this.target).checkCloseActionMenu(menu);
    }

    /**
     * Always reports the menu as opened. The window callback is notified only when one is set.
     */
    @Override
    public boolean openMenu(OptionsMenu menu) {
        Window.Callback callback = ((PopupController) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does no check at run time, so the original throwable is
        // thrown with its own type and stack trace; the return type lets callers write throw in
        // front.
        throw (T) thrown;
    }
}
