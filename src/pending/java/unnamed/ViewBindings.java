package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.masoudss.lib.WaveformSeekBar;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.scrollview.FixFocusErrorNestedScrollView;
import com.vanniktech.emoji.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Shared holder whose fields take different roles depending on the constructor used.
 */
public final class ViewBindings {
    /**
     * Every field is typed Object because each constructor stores a different kind of value in it.
     * Code that reads a field must cast to the type its constructor put there, or a
     * ClassCastException follows.
     */
    public final Object root;
    public Object factorySuppliers;
    public Object cache;
    public Object handler;
    public Object thread;
    public Object listener;

    /**
     * Builds the tint lookup tables, with each field holding an array of drawable ids. getTintList
     * matches against factorySuppliers, thread and listener, so those three arrays decide which
     * drawables get colorControlNormal, the default tint and the checkable tint.
     */
    public ViewBindings() {
        root = new int[]{2131230914, 2131230912, 2131230838};
        factorySuppliers = new int[]{2131230862, R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        cache = new int[]{2131230911, 2131230913, 2131230855, R.drawable.abc_text_cursor_material, 2131230908,
                2131230909, 2131230910};
        handler = new int[]{2131230887, R.drawable.abc_cab_background_internal_bg, 2131230886};
        thread = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        listener = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Linear scan. An empty array always gives false, duplicate ids are harmless, and a null array
     * throws NullPointerException.
     */
    public static boolean contains(int id, int[] ids) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry order matters because a ColorStateList returns the color of the first state set that
     * matches. Disabled must come before pressed and focused, and the empty set goes last as the
     * catch-all. Pressed and focused get the same color, computed from the highlight and base
     * colors.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        int[] colors = new int[4];
        int highlightColor = AppCompatThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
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
        int size = context.getResources().getDimensionPixelSize(dimensionId);
        Drawable star = resourceDrawableLoader.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = resourceDrawableLoader.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable background;
        BitmapDrawable progress;
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == size
                && star.getIntrinsicHeight() == size) {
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
     * Inflates without attaching to viewGroup. missingId is set before each lookup so that the
     * error names the first required id that was not found. content_container is checked but not
     * kept.
     */
    public static ViewBindings inflateSentAudioItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_instagram_sent_audio_item, viewGroup, false);
        int missingId = R.id.bottom_text_view;
        TextView bottomTextView = (TextView) ViewBinder.findView(R.id.bottom_text_view, view);
        if (bottomTextView != null) {
            missingId = R.id.content_container;
            if ((LinearLayout) ViewBinder.findView(R.id.content_container, view) != null) {
                missingId = R.id.duration_text_view;
                TextView durationTextView = (TextView) ViewBinder.findView(R.id.duration_text_view, view);
                if (durationTextView != null) {
                    missingId = R.id.play_button;
                    ImageButton playButton = (ImageButton) ViewBinder.findView(R.id.play_button, view);
                    if (playButton != null) {
                        missingId = R.id.time_text_view;
                        TextView timeTextView = (TextView) ViewBinder.findView(R.id.time_text_view, view);
                        if (timeTextView != null) {
                            missingId = R.id.waveform_seekbar;
                            WaveformSeekBar waveformSeekBar = (WaveformSeekBar) ViewBinder.findView(R.id.waveform_seekbar, view);
                            if (waveformSeekBar != null) {
                                // Resolves to the LinearLayout constructor: thread = bottom text,
                                // cache = duration, factorySuppliers = play button, handler = time
                                // text, listener = waveform.
                                return new ViewBindings((LinearLayout) view, bottomTextView, durationTextView,
                                        playButton, timeTextView, waveformSeekBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId still holds that view's id.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Same lookup scheme as inflateSentAudioItem. text_view_container is checked but not kept.
     */
    public static ViewBindings inflateMissedCallItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_whatsapp_missed_call_item, viewGroup, false);
        int missingId = R.id.clickable_view;
        View clickableView = ViewBinder.findView(R.id.clickable_view, view);
        if (clickableView != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView) ViewBinder.findView(R.id.image_view, view);
            if (imageView != null) {
                missingId = R.id.separator_container;
                ConstraintLayout separatorContainer = (ConstraintLayout) ViewBinder.findView(R.id.separator_container, view);
                if (separatorContainer != null) {
                    missingId = R.id.separator_text_view;
                    TextView separatorTextView = (TextView) ViewBinder.findView(R.id.separator_text_view, view);
                    if (separatorTextView != null) {
                        missingId = R.id.text_view;
                        TextView textView = (TextView) ViewBinder.findView(R.id.text_view, view);
                        if (textView != null) {
                            missingId = R.id.text_view_container;
                            if ((FrameLayout) ViewBinder.findView(R.id.text_view_container, view) != null) {
                                // clickableView is a plain View, so no typed constructor matches
                                // and this goes to the Object constructor. The slots are
                                // factorySuppliers = clickable view, cache = image, handler =
                                // separator container, thread = separator text and listener =
                                // text.
                                return new ViewBindings((ConstraintLayout) view, clickableView, imageView,
                                        separatorContainer, separatorTextView, textView);
                            }
                        }
                    }
                }
            }
        }
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Same lookup scheme as inflateSentAudioItem. container_view is checked but not kept.
     */
    public static ViewBindings inflateReceivedPhotoItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_x_received_photo_item, viewGroup, false);
        int missingId = R.id.accessory_image_view;
        ImageView accessoryImageView = (ImageView) ViewBinder.findView(R.id.accessory_image_view, view);
        if (accessoryImageView != null) {
            missingId = R.id.avatar_image_view;
            CircleImageView avatarImageView = (CircleImageView) ViewBinder.findView(R.id.avatar_image_view, view);
            if (avatarImageView != null) {
                missingId = R.id.bottom_text_view;
                DisabledEmojiEditText bottomTextView = (DisabledEmojiEditText) ViewBinder.findView(R.id.bottom_text_view, view);
                if (bottomTextView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    missingId = R.id.container_view;
                    if ((ConstraintLayout) ViewBinder.findView(R.id.container_view, view) != null) {
                        missingId = R.id.image_view;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.findView(R.id.image_view, view);
                        if (shapeableImageView != null) {
                            missingId = R.id.time_text_view;
                            TextView timeTextView = (TextView) ViewBinder.findView(R.id.time_text_view, view);
                            if (timeTextView != null) {
                                // Resolves to the ConstraintLayout constructor: factorySuppliers =
                                // accessory image, cache = avatar, handler = bottom text, listener
                                // = photo, thread = time text.
                                return new ViewBindings(constraintLayout, accessoryImageView, avatarImageView,
                                        bottomTextView, shapeableImageView, timeTextView);
                            }
                        }
                    }
                }
            }
        }
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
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
     * Clears listener outside the lock, then holds the same cache lock as initEmojiCompat while
     * stopping the thread. This keeps initEmojiCompat from posting between the quit and the reset.
     * With handler and thread back to null, the next initEmojiCompat starts a fresh thread.
     */
    public void release() {
        listener = null;
        synchronized (cache) {
            ((Handler) handler).removeCallbacks(null);
            HandlerThread handlerThread = (HandlerThread) this.thread;
            if (handlerThread != null) {
                handlerThread.quit();
            }
            handler = null;
            this.thread = null;
        }
    }

    /**
     * Returns one factory per contentType, built on first request and stored in the cache map.
     * Later calls return that same instance, so later changes to listener or thread do not reach
     * it. Needs factorySuppliers and cache to be HashMaps, as the ConfigHolder2 constructor sets
     * them.
     */
    public Listener2 createMediaSourceFactory(int contentType) {
        try {
            HashMap factories = (HashMap) this.cache;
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
                        supplier = new RtspSupplier(3, factoryClass);
                        suppliers.put(contentType, supplier);
                        break;
                    }
                    case 4: {
                        supplier = new SupplierFactory(2, this, dataSourceFactory);
                        suppliers.put(contentType, supplier);
                        break;
                    }
                    // Any contentType outside 0..4 is rejected, and suppliers gets no entry for
                    // it.
                    default: {
                        MixedFunctionAdapter.throwIllegalArgument(MixedUtils.joinIntWithString(contentType, "Unrecognized contentType: "));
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
            factory.onStart();
            factory.onStop();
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
        if (drawableId == R.drawable.abc_edit_text_material) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (drawableId == 2131230904) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (drawableId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = AppCompatThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful theme color already carries a disabled shade, so that shade is read from
            // it. Otherwise the disabled color is derived from the plain attribute.
            if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = AppCompatThemeUtils.DISABLED_STATE_SET;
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
                handler = new Handler(((HandlerThread) thread).getLooper());
                this.handler = handler;
            }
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
            Context context = (Context) this.root;
            Object[] requests = {(FontQuery) factorySuppliers};
            ArrayList list = new ArrayList<>(1);
            Object request = requests[0];
            Objects.requireNonNull(request);
            list.add(request);
            result = FontProviderClient.query(context, Collections.unmodifiableList(list));
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            ErrorHelper.throwRuntimeWithCause("provider not found", nameNotFoundException);
            return null;
        }
        int statusCode = result.statusCode;
        if (statusCode == 0) {
            // Only one query was sent, so only results index 0 is read.
            FontRequestResult[] fonts = (FontRequestResult[]) ((List) result.results).get(0);
            if (fonts != null && fonts.length != 0) {
                return fonts[0];
            }
            ErrorHelper.throwRuntime("fetchFonts failed (empty result)");
            return null;
        }
        ErrorHelper.throwRuntime(MixedUtils.joinIntWithTwoStrings(statusCode, "fetchFonts failed (", ")"));
        return null;
    }

    public ViewBindings(MaterialCardView materialCardView, TextView textView, MaterialCardView materialCardView2,
            TextView textView2, LinearLayout linearLayout, TextView textView3) {
        this.root = materialCardView;
        this.thread = textView;
        this.factorySuppliers = materialCardView2;
        this.cache = textView2;
        this.handler = linearLayout;
        this.listener = textView3;
    }

    public ViewBindings(LinearLayout linearLayout, TextView textView, TextView textView2, ImageButton imageButton,
            TextView textView3, WaveformSeekBar waveformSeekBar) {
        this.root = linearLayout;
        this.thread = textView;
        this.cache = textView2;
        this.factorySuppliers = imageButton;
        this.handler = textView3;
        this.listener = waveformSeekBar;
    }

    public ViewBindings(ShapeableImageView shapeableImageView, ImageView imageView, TextView textView,
            DisabledEmojiEditText disabledEmojiEditText, DisabledEmojiEditText disabledEmojiEditText2,
            TextView textView2) {
        this.root = shapeableImageView;
        this.factorySuppliers = imageView;
        this.thread = textView;
        this.cache = disabledEmojiEditText;
        this.handler = disabledEmojiEditText2;
        this.listener = textView2;
    }

    public ViewBindings(FrameLayout frameLayout, ImageButton imageButton, ImageButton imageButton2,
            ImageButton imageButton3, RecyclerView recyclerView, WatermarkView watermarkView) {
        this.listener = frameLayout;
        this.factorySuppliers = imageButton;
        this.cache = imageButton2;
        this.root = imageButton3;
        this.handler = recyclerView;
        this.thread = watermarkView;
    }

    public ViewBindings(FrameLayout frameLayout, ImageButton imageButton, FrameLayout frameLayout2,
            RecyclerView recyclerView, FixFocusErrorNestedScrollView fixFocusErrorNestedScrollView, TextView textView,
            LayoutBinding layoutBinding) {
        this.factorySuppliers = imageButton;
        this.listener = frameLayout2;
        this.root = recyclerView;
        this.cache = fixFocusErrorNestedScrollView;
        this.thread = textView;
        this.handler = layoutBinding;
    }

    public ViewBindings(ConstraintLayout constraintLayout, ImageView imageView, CircleImageView circleImageView,
            DisabledEmojiEditText disabledEmojiEditText, ShapeableImageView shapeableImageView, TextView textView) {
        this.root = constraintLayout;
        this.factorySuppliers = imageView;
        this.cache = circleImageView;
        this.handler = disabledEmojiEditText;
        this.listener = shapeableImageView;
        this.thread = textView;
    }

    public ViewBindings(LinearLayout linearLayout, ImageButton imageButton, Button button, Button button2,
            RecyclerView recyclerView, TextView textView, Button button3) {
        this.factorySuppliers = imageButton;
        this.root = button;
        this.cache = button2;
        this.handler = recyclerView;
        this.thread = textView;
        this.listener = button3;
    }

    public ViewBindings(DrawerLayout drawerLayout, DrawerLayout drawerLayout2, ImageButton imageButton,
            NavigationView navigationView, ImageButton imageButton2, TextView textView, FrameLayout frameLayout) {
        this.root = drawerLayout2;
        this.factorySuppliers = imageButton;
        this.handler = navigationView;
        this.cache = imageButton2;
        this.thread = textView;
        this.listener = frameLayout;
    }

    /**
     * Generic form in which the caller chooses what each slot holds.
     */
    public ViewBindings(Object root, Object factorySuppliers, Object cache, Object handler, Object thread,
            Object listener) {
        this.root = root;
        this.factorySuppliers = factorySuppliers;
        this.cache = cache;
        this.handler = handler;
        this.thread = thread;
        this.listener = listener;
    }

    public ViewBindings(Button button, MaterialCheckBox materialCheckBox, ImageButton imageButton, Button button2,
            ImageView imageView, EmojiEditText emojiEditText, TextView textView, FrameLayout frameLayout,
            EmojiEditText emojiEditText2, TextView textView2, FrameLayout frameLayout2) {
        this.root = materialCheckBox;
        this.factorySuppliers = imageView;
        this.cache = emojiEditText;
        this.thread = textView;
        this.handler = emojiEditText2;
        this.listener = textView2;
    }

    public ViewBindings(RootComponent rootComponent, SupplierComponent supplierComponent,
            CacheComponent cacheComponent, HandlerComponent handlerComponent) {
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
        this.root = configHolder;
        this.thread = eventArgs;
        this.factorySuppliers = new HashMap<>();
        this.cache = new HashMap<>();
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
