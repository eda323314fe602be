/*
 * Holds six untyped slots whose contents depend on the constructor that filled them. The
 * no-argument constructor stores int arrays of drawable IDs that contains can scan, while the
 * other constructors store views from an inflated layout, each in its own order. The three inflate
 * factories inflate a layout without attaching it, look up each required child in a fixed order,
 * and pass the found views to a constructor. If a lookup finds nothing, the factory reports that
 * child's resource name through Preconditions2.throwNullPointer instead of building an instance. A
 * caller must know which constructor or factory produced an instance before casting a field.
 */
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
     * The only final slot; every constructor assigns it, holding an int array, a layout root or a
     * child view depending on the constructor.
     */
    public final Object root;
    /**
     * These five slots hold views or int arrays rather than what their names suggest, and unlike
     * root they can be reassigned after construction.
     */
    public Object factorySuppliers;
    public Object cache;
    public Object handler;
    public Object thread;
    public Object listener;

    /**
     * Fills every slot with an int array of drawable resource IDs, some written as raw integers
     * and some as R.drawable constants; the arrays hold 3, 7, 7, 3, 2 and 4 entries in field
     * order.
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
     * Linear scan that returns true at the first equal entry; an empty array gives false and a
     * null array throws NullPointerException from the for-each. Example: contains(5, {3, 5})
     * checks 3, then matches 5 and returns true.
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
     * Passing false for attachToRoot lets the parent supply layout params without adding the
     * inflated view to it. The root is cast to LinearLayout, so the layout's root must be one or a
     * ClassCastException follows.
     */
    public static ViewBindings inflateSentAudioItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_instagram_sent_audio_item, viewGroup, false);
        // missingId is set to each ID just before its lookup, so when a lookup returns null it
        // still names that child and none after it.
        int missingId = R.id.bottom_text_view;
        TextView bottomTextView = (TextView) ViewBinder.findView(R.id.bottom_text_view, view);
        if (bottomTextView != null) {
            missingId = R.id.content_container;
            // content_container must be present, but it is only checked and not passed on.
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
                                // Goes to the LinearLayout constructor, giving root the layout,
                                // thread the bottom text, cache the duration text,
                                // factorySuppliers the play button, handler the time text and
                                // listener the waveform bar.
                                return new ViewBindings((LinearLayout) view, bottomTextView, durationTextView,
                                        playButton, timeTextView, waveformSeekBar);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the play_button lookup returned null, missingId is still R.id.play_button,
        // so the message ends with that resource's full name.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Checks six children in order; the root is cast to ConstraintLayout only when all of them are
     * found.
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
                            // text_view_container must be present, but it is only checked and not
                            // passed on.
                            if ((FrameLayout) ViewBinder.findView(R.id.text_view_container, view) != null) {
                                // clickableView is typed as a plain View, so this call matches
                                // only the Object constructor. That stores, in order, root,
                                // factorySuppliers, cache, handler, thread and listener as the
                                // layout, clickable view, image, separator container, separator
                                // text and text.
                                return new ViewBindings((ConstraintLayout) view, clickableView, imageView,
                                        separatorContainer, separatorTextView, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing child by resource name, using the same missingId scheme as the
        // other factories.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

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
                    // The cast happens before the container_view check, so a layout whose root is
                    // not a ConstraintLayout fails here with ClassCastException rather than with a
                    // missing-view message.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    missingId = R.id.container_view;
                    // container_view must be present, but it is only checked and not passed on.
                    if ((ConstraintLayout) ViewBinder.findView(R.id.container_view, view) != null) {
                        missingId = R.id.image_view;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.findView(R.id.image_view, view);
                        if (shapeableImageView != null) {
                            missingId = R.id.time_text_view;
                            TextView timeTextView = (TextView) ViewBinder.findView(R.id.time_text_view, view);
                            if (timeTextView != null) {
                                // Goes to the ConstraintLayout constructor: factorySuppliers gets
                                // the accessory image, cache the avatar, handler the bottom text,
                                // listener the photo and thread the time text.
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
     * Stores the first card as root, the second card in factorySuppliers and the LinearLayout in
     * handler, with the three texts going to thread, cache and listener in argument order.
     */
    public ViewBindings(MaterialCardView materialCardView, TextView textView, MaterialCardView materialCardView2,
            TextView textView2, LinearLayout linearLayout, TextView textView3) {
        this.root = materialCardView;
        this.thread = textView;
        this.factorySuppliers = materialCardView2;
        this.cache = textView2;
        this.handler = linearLayout;
        this.listener = textView3;
    }

    /**
     * The argument order differs from the slot order: the first text goes to thread and the second
     * to cache.
     */
    public ViewBindings(LinearLayout linearLayout, TextView textView, TextView textView2, ImageButton imageButton,
            TextView textView3, WaveformSeekBar waveformSeekBar) {
        this.root = linearLayout;
        this.thread = textView;
        this.cache = textView2;
        this.factorySuppliers = imageButton;
        this.handler = textView3;
        this.listener = waveformSeekBar;
    }

    /**
     * Both DisabledEmojiEditText arguments are stored, the first in cache and the second in
     * handler.
     */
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

    /**
     * The FrameLayout goes to listener rather than root; root takes the third ImageButton and
     * thread the WatermarkView.
     */
    public ViewBindings(FrameLayout frameLayout, ImageButton imageButton, ImageButton imageButton2,
            ImageButton imageButton3, RecyclerView recyclerView, WatermarkView watermarkView) {
        this.listener = frameLayout;
        this.factorySuppliers = imageButton;
        this.cache = imageButton2;
        this.root = imageButton3;
        this.handler = recyclerView;
        this.thread = watermarkView;
    }

    /**
     * thread receives the last argument, the TextView, while listener holds the
     * ShapeableImageView.
     */
    public ViewBindings(ConstraintLayout constraintLayout, ImageView imageView, CircleImageView circleImageView,
            DisabledEmojiEditText disabledEmojiEditText, ShapeableImageView shapeableImageView, TextView textView) {
        this.root = constraintLayout;
        this.factorySuppliers = imageView;
        this.cache = circleImageView;
        this.handler = disabledEmojiEditText;
        this.listener = shapeableImageView;
        this.thread = textView;
    }

    /**
     * root takes the first Button, cache the second and listener the third; the ImageButton,
     * RecyclerView and TextView fill factorySuppliers, handler and thread.
     */
    public ViewBindings(LinearLayout linearLayout, ImageButton imageButton, Button button, Button button2,
            RecyclerView recyclerView, TextView textView, Button button3) {
        this.factorySuppliers = imageButton;
        this.root = button;
        this.cache = button2;
        this.handler = recyclerView;
        this.thread = textView;
        this.listener = button3;
    }

    /**
     * root takes the second DrawerLayout argument, with the drawer's children spread over the
     * other five slots.
     */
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
     * Stores each argument in the slot of the same name; the missed-call factory reaches this
     * constructor because its clickable view is a plain View.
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

    /**
     * Of the eleven arguments, root takes the checkbox, factorySuppliers the ImageView, and cache,
     * thread, handler and listener the first EmojiEditText, first TextView, second EmojiEditText
     * and second TextView.
     */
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

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
