// Members of unnamed.ViewBindings left out of the build: library roles of the merged class that nothing of this version calls (appcompat's tint lookup and rating drawable, media3's media source factory, EmojiCompat's start and font fetch) and constructors that build them; the class keeps its view-binding role (inflate*, view constructors).
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

/**
 * The six fields root, factorySuppliers, cache, handler, thread and listener are shared by
 * unrelated roles. Each constructor fills them with different types, and each method casts them
 * back to the type its own role expects. A method therefore works only on an instance built by the
 * matching constructor. For example, getTintList on an instance from the (ConfigHolder2,
 * EventArgs) constructor fails its int[] casts with ClassCastException, because factorySuppliers
 * there holds a HashMap.
 */
final class ViewBindings {
    /**
     * Entry order matters because a ColorStateList returns the color of the first state set that
     * matches. Disabled must come before pressed and focused, and the empty set goes last as the
     * catch-all. Pressed and focused get the same color, computed from the highlight and base
     * colors.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        // Index i of states pairs with index i of colors, so both arrays must keep the same length
        // and the same order.
        int[] colors = new int[4];
        int highlightColor = AppCompatThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        // The disabled color comes from colorButtonNormal rather than from baseColor, so every
        // caller gets the same disabled shade whatever base color it passes.
        colors[0] = AppCompatThemeUtils.getDisabledColor(context, R.attr.colorButtonNormal);
        int[][] states = new int[4][];
        states[0] = AppCompatThemeUtils.DISABLED_STATE_SET;
        states[1] = AppCompatThemeUtils.PRESSED_STATE_SET;
        int pressedColor = ColorHelper.withAlpha(highlightColor, baseColor);
        states[2] = AppCompatThemeUtils.FOCUSED_STATE_SET;
        int focusedColor = ColorHelper.withAlpha(highlightColor, baseColor);
        states[3] = AppCompatThemeUtils.EMPTY_STATE_SET;
        colors[1] = pressedColor;
        colors[2] = focusedColor;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Builds the three-layer drawable a RatingBar expects. A star that is already a BitmapDrawable
     * of exactly size x size pixels is reused as is. Otherwise it is drawn into a new ARGB_8888
     * bitmap; for example, size 48 costs 48 * 48 * 4 = 9216 bytes per bitmap.
     */
    public static LayerDrawable createRatingDrawable(ResourceDrawableLoader resourceDrawableLoader, Context context,
            int dimensionId) {
        // size is the dimension converted to whole pixels for this device. It serves both as the
        // reuse test against each star's intrinsic size and as the side of any bitmap drawn below.
        int size = context.getResources().getDimensionPixelSize(dimensionId);
        Drawable star = resourceDrawableLoader.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = resourceDrawableLoader.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable background;
        BitmapDrawable progress;
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == size
                && star.getIntrinsicHeight() == size) {
            // The reused star becomes the background, and progress gets its own wrapper around the
            // same bitmap. That way the tile mode set below changes only progress, not the
            // background drawable.
            background = (BitmapDrawable) star;
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, or the drawable paints at whatever bounds it had
            // before.
            star.setBounds(0, 0, size, size);
            star.draw(canvas);
            background = new BitmapDrawable(bitmap);
            // Background and progress wrap this one bitmap. Only the progress wrapper gets the
            // repeat tile mode, because tile mode belongs to the drawable, not the bitmap.
            progress = new BitmapDrawable(bitmap);
        }
        // Repeating along x lets the progress layer show whole stars side by side as its width
        // grows with the rating.
        progress.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryProgress;
        if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == size
                && halfStar.getIntrinsicHeight() == size) {
            secondaryProgress = (BitmapDrawable) halfStar;
        } else {
            // The half star is rendered the same way as the full star, but it never receives a
            // tile mode, unlike progress.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStar.setBounds(0, 0, size, size);
            halfStar.draw(canvas);
            secondaryProgress = new BitmapDrawable(bitmap);
        }
        // Layer order sets drawing order, so progress paints over secondary progress, which paints
        // over the background.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, secondaryProgress, progress});
        // The ids let ProgressBar find each layer by id rather than by index.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * mutate() comes first so the color filter stays on this drawable and does not reach others
     * loaded from the same resource. A null mode falls back to TintMode.DEFAULT_MODE.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode alternativeMode) {
        drawable.mutate().setColorFilter(TintMode.getColorFilter(color,
                alternativeMode == null ? TintMode.DEFAULT_MODE : alternativeMode));
    }

    /**
     * Returns one factory per contentType, built on first request and stored in the cache map.
     * Later calls return that same instance, so later changes to listener or thread do not reach
     * it. Needs factorySuppliers and cache to be HashMaps, as the ConfigHolder2 constructor sets
     * them.
     */
    public Listener2 createMediaSourceFactory(int contentType) {
        try {
            // factories caches finished factories, while suppliers caches how to build them. A
            // supplier can exist without a factory, for example when an earlier call stored the
            // supplier but then threw before storing the factory.
            HashMap factories = (HashMap) this.cache;
            // Keys are autoboxed Integers, so this lookup matches the entries put with contentType
            // further down.
            Listener2 cachedFactory = (Listener2) factories.get(contentType);
            if (cachedFactory != null) {
                return cachedFactory;
            }
            HashMap suppliers = (HashMap) this.factorySuppliers;
            Supplier supplier = (Supplier) suppliers.get(contentType);
            if (supplier == null) {
                // handler must already hold a DataSourceFactory when a supplier is first built;
                // checkNotNull throws otherwise.
                AllocatorFactory dataSourceFactory = Preconditions.checkNotNull((DataSourceFactory) handler);
                switch (contentType) {
                    case 0: {
                        // Dash is named directly as a class rather than by string, so its media3
                        // module must be present when this class is compiled.
                        Class<? extends Listener2> factoryClass = DashMediaSource.Factory.class.asSubclass(Listener2.class);
                        supplier = new FactorySupplier(factoryClass, dataSourceFactory, 0);
                        suppliers.put(contentType, supplier);
                        break;
                    }
                    // SmoothStreaming, HLS and RTSP are loaded by class name, so the app still
                    // runs without those media3 modules. A missing one throws
                    // ClassNotFoundException, which is rethrown unchecked below.
                    case 1: {
                        Class<? extends Listener2> factoryClass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory")
                                .asSubclass(Listener2.class);
                        supplier = new FactorySupplier(factoryClass, dataSourceFactory, 1);
                        suppliers.put(contentType, supplier);
                        break;
                    }
                    case 2: {
                        Class<? extends Listener2> factoryClass = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory")
                                .asSubclass(Listener2.class);
                        supplier = new FactorySupplier(factoryClass, dataSourceFactory, 2);
                        suppliers.put(contentType, supplier);
                        break;
                    }
                    case 3: {
                        Class<? extends Listener2> factoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory")
                                .asSubclass(Listener2.class);
                        // The RTSP supplier takes only the factory class, not dataSourceFactory,
                        // unlike cases 0 to 2.
                        supplier = new RtspSupplier(3, factoryClass);
                        suppliers.put(contentType, supplier);
                        break;
                    }
                    case 4: {
                        // Content type 4 builds its supplier from this instance and the data
                        // source factory rather than from a factory class.
                        supplier = new SupplierFactory(2, this, dataSourceFactory);
                        suppliers.put(contentType, supplier);
                        break;
                    }
                    // Any contentType outside 0..4 is rejected, and suppliers gets no entry for
                    // it.
                    default: {
                        MixedFunctionAdapter.throwIllegalArgument(MixedUtils.joinIntWithString(contentType, "Unrecognized contentType: "));
                        // Assigning null keeps supplier definitely assigned on this path, which
                        // the compiler requires before the get() call below.
                        supplier = null;
                        break;
                    }
                }
            }
            // Each supplier call yields a new factory. Config is applied only when listener is
            // set, while thread is always passed to onEvent, so thread must hold EventArgs or
            // null.
            Listener2 factory = (Listener2) supplier.get();
            Config config = (Config) this.listener;
            if (config != null) {
                factory.withConfig(config);
            }
            factory.onEvent((EventArgs) this.thread);
            // onStart and onStop each run once, right after the factory is created and configured,
            // before it is cached and returned.
            factory.onStart();
            factory.onStop();
            // Only a fully set-up factory is stored. If any step above throws, no entry is left
            // behind, and the next call for this contentType tries again from the stored supplier.
            factories.put(contentType, factory);
            return factory;
        } catch (Throwable throwable) {
            // Every failure, including the checked ones from Class.forName, leaves this method
            // unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Tint lookup by drawable id, returning null for ids with no tint. The contains() checks cast
     * fields to int[], so this needs an instance from the no-arg constructor.
     */
    public ColorStateList getTintList(Context context, int drawableId) {
        // Every branch returns at once, so the order of these checks decides which tint an id gets
        // if it appears in more than one place.
        if (drawableId == R.drawable.abc_edit_text_material) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (drawableId == 2131230904) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (drawableId == R.drawable.abc_switch_thumb_material) {
            // In both branches below, states and colors pair by index, and the empty state set
            // comes last as the catch-all.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = AppCompatThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful theme color already carries a disabled shade, so that shade is read from
            // it. Otherwise the disabled color is derived from the plain attribute.
            if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = AppCompatThemeUtils.DISABLED_STATE_SET;
                // The disabled shade is read from the theme's own list, with 0 as the fallback
                // when no state in that list matches.
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = AppCompatThemeUtils.CHECKED_STATE_SET;
                colors[1] = AppCompatThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = AppCompatThemeUtils.EMPTY_STATE_SET;
                colors[2] = thumbColors.getDefaultColor();
            } else {
                states[0] = AppCompatThemeUtils.DISABLED_STATE_SET;
                colors[0] = AppCompatThemeUtils.getDisabledColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = AppCompatThemeUtils.CHECKED_STATE_SET;
                colors[1] = AppCompatThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = AppCompatThemeUtils.EMPTY_STATE_SET;
                colors[2] = AppCompatThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        }
        if (drawableId == R.drawable.abc_btn_default_mtrl_shape) {
            // The default button tints from colorButtonNormal, the borderless button from 0 (a
            // fully transparent base), and the colored button from colorAccent. All three share
            // createColorStateList's state order.
            return createColorStateList(context, AppCompatThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }
        if (drawableId == R.drawable.abc_btn_borderless_material) {
            return createColorStateList(context, 0);
        }
        if (drawableId == R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, AppCompatThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }
        // These two ids share the spinner tint at the end. All other ids go through the table
        // checks below in order, and the first match wins.
        if (drawableId != 2131230899 && drawableId != R.drawable.abc_spinner_textfield_background_material) {
            if (contains(drawableId, (int[]) factorySuppliers)) {
                return AppCompatThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
            }
            if (contains(drawableId, (int[]) thread)) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_default);
            }
            if (contains(drawableId, (int[]) listener)) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (drawableId == R.drawable.abc_seekbar_thumb_material) {
                return ContextColors.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            // null means this drawable has no tint, so callers must handle a null result.
            return null;
        }
        return ContextColors.getColorStateList(context, R.color.abc_tint_spinner);
    }

    /**
     * Starts the worker thread lazily under the cache lock, so concurrent callers share one
     * thread. The (Context, FontQuery) constructor supplies that lock object. Priority 10 is
     * Process.THREAD_PRIORITY_BACKGROUND.
     */
    public void initEmojiCompat(EmojiInitCallback initCallback) {
        synchronized (cache) {
            Handler handler = (Handler) this.handler;
            if (handler == null) {
                Thread handlerThread = new HandlerThread("emojiCompat", 10);
                thread = handlerThread;
                // The thread must be started before getLooper(), which waits until the looper
                // exists.
                handlerThread.start();
                // The handler is bound to the worker thread's looper, so every runnable posted
                // through it runs on that one thread, in the order it was posted.
                handler = new Handler(((HandlerThread) thread).getLooper());
                this.handler = handler;
            }
            // A post happens on every call, including calls that reuse an existing handler, so
            // each call queues one DispatchRunnable3 for its own callback.
            handler.post(new DispatchRunnable3(7, this, initCallback));
        }
    }

    /**
     * Queries the font provider with the single FontQuery held in factorySuppliers and returns its
     * first font. A missing provider, a nonzero status, or a null or empty font list all end in a
     * runtime error.
     */
    public FontRequestResult fetchFont() {
        FontFetchResult result;
        try {
            // root must hold a Context here; the (Context, FontQuery) constructor sets it to the
            // application context.
            Context context = (Context) this.root;
            // The single query is wrapped in a one-element unmodifiable list for
            // FontProviderClient. requireNonNull throws NullPointerException if factorySuppliers
            // is null.
            Object[] requests = {(FontQuery) factorySuppliers};
            ArrayList list = new ArrayList<>(1);
            Object request = requests[0];
            Objects.requireNonNull(request);
            list.add(request);
            result = FontProviderClient.query(context, Collections.unmodifiableList(list));
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            ErrorHelper.throwRuntimeWithCause("provider not found", nameNotFoundException);
            // The compiler needs a return statement after the helper call, even though this path
            // ends in the error.
            return null;
        }
        int statusCode = result.statusCode;
        // Status 0 is the only success path; any nonzero status produces an error message that
        // includes its number.
        if (statusCode == 0) {
            // Only one query was sent, so only results index 0 is read.
            FontRequestResult[] fonts = (FontRequestResult[]) ((List) result.results).get(0);
            // A null entry and a zero-length array are treated the same way, and both end in the
            // empty-result error.
            if (fonts != null && fonts.length != 0) {
                return fonts[0];
            }
            ErrorHelper.throwRuntime("fetchFonts failed (empty result)");
            return null;
        }
        ErrorHelper.throwRuntime(MixedUtils.joinIntWithTwoStrings(statusCode, "fetchFonts failed (", ")"));
        return null;
    }

    public ViewBindings(RootComponent rootComponent, SupplierComponent supplierComponent,
            CacheComponent cacheComponent, HandlerComponent handlerComponent) {
        // This constructor only stores the four components and does not set thread or listener.
        this.root = rootComponent;
        this.factorySuppliers = supplierComponent;
        this.cache = cacheComponent;
        this.handler = handlerComponent;
    }

    /**
     * cache is a plain lock object for initEmojiCompat and release. The application context is
     * kept so the holder does not hold on to a shorter-lived context.
     */
    public ViewBindings(Context context, FontQuery fontQuery) {
        this.cache = new Object();
        this.root = context.getApplicationContext();
        this.factorySuppliers = fontQuery;
    }

    public ViewBindings(Context context) {
        // The flow binder and the color generator go into thread and listener. Other roles use
        // those same fields for a HandlerThread and a Config, so an instance built here suits only
        // code that expects these types.
        FlowBinder flowBinder = new FlowBinder(23, false);
        Boolean disabled = Boolean.FALSE;
        flowBinder.transformation = new ImageTransformation(disabled);
        flowBinder.converter = new MessageAppConverter(23);
        this.thread = flowBinder;
        this.listener = new ColorGenerator(21);
        this.root = context;
    }

    /**
     * Starts with empty supplier and factory maps for createMediaSourceFactory. handler and
     * listener stay null until they are set.
     */
    public ViewBindings(ConfigHolder2 configHolder, EventArgs eventArgs) {
        // root holds the config holder here, and thread holds the EventArgs that
        // createMediaSourceFactory passes to onEvent on each new factory.
        this.root = configHolder;
        this.thread = eventArgs;
        this.factorySuppliers = new HashMap<>();
        this.cache = new HashMap<>();
    }

    /**
     * Clears listener outside the lock, then holds the same cache lock as initEmojiCompat while
     * stopping the thread. This keeps initEmojiCompat from posting between the quit and the reset.
     * With handler and thread back to null, the next initEmojiCompat starts a fresh thread.
     */
    public void release() {
        listener = null;
        synchronized (cache) {
            if (handler != null) {
                ((Handler) handler).removeCallbacks(null);
            }
            // Casting null to HandlerThread is allowed. So calling release on an instance whose
            // thread was never started simply resets the fields.
            HandlerThread handlerThread = (HandlerThread) this.thread;
            if (handlerThread != null) {
                // quit stops the looper without running messages still waiting in its queue, so
                // callbacks already posted by initEmojiCompat may never run.
                handlerThread.quit();
            }
            handler = null;
            this.thread = null;
        }
    }

    public ViewBindings(FrameLayout frameLayout, ImageButton imageButton, FrameLayout frameLayout2,
            RecyclerView recyclerView, FixFocusErrorNestedScrollView fixFocusErrorNestedScrollView, TextView textView,
            LayoutBinding layoutBinding) {
        // The view-binding constructor stores views in the same shared fields. imageButton goes in
        // factorySuppliers, the second frame layout in listener, the RecyclerView in root, the
        // scroll view in cache, the TextView in thread and the nested binding in handler. The
        // first frame layout is not stored.
        this.factorySuppliers = imageButton;
        this.listener = frameLayout2;
        this.root = recyclerView;
        this.cache = fixFocusErrorNestedScrollView;
        this.thread = textView;
        this.handler = layoutBinding;
    }

}
