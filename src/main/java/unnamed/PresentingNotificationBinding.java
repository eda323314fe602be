/*
 * Looks up every view of the screen once, through the static bind factory, and keeps each as a
 * final field, so callers read views from the binding instead of searching the tree again. The
 * lookups use findViewById, so an id that is absent from the passed view's tree leaves its field
 * null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.StatusBar;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import eightbitlab.com.blurview.BlurView;

/**
 * The views of PresentingNotificationFragment (fragment_presenting_notification): the preview
 * (container) with its layers (the background in blurContainer, the status bar and watermark in
 * contentLayout, the blurred notification in notificationContainer), the back button and the
 * bottom layout with the screen's buttons.
 */
public final class PresentingNotificationBinding {
    public final ConstraintLayout container;
    public final ConstraintLayout blurContainer;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout notificationContainer;
    public final ImageView backgroundImageView;
    public final StatusBar statusBar;
    public final WatermarkView watermarkView;
    public final BlurView blurView;
    public final ShapeableImageView appIconImageView;
    public final ShapeableImageView smallAppIconImageView;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    /**
     * messageTextView is typed DisabledEmojiEditText, as statusBar and watermarkView are typed to
     * the app's own classes. Each assignment from the generic findViewById casts, so a layout
     * holding a different class under that id throws ClassCastException during bind.
     */
    public final DisabledEmojiEditText messageTextView;
    public final TextView notificationTimeTextView;
    /**
     * The buttons are held as plain View, so only View methods such as setOnClickListener are
     * reachable without a cast.
     */
    public final View backButton;
    public final View bottomLayout;
    public final View closeButton;
    public final View changeBackgroundButton;
    public final View resetBgButton;
    public final View switchNotificationThemeButton;
    public final View switchStatusBarThemeButton;
    public final View timeButton;
    public final View resetTimeButton;
    public final View saveScreenshotButton;

    /**
     * The constructor is private, so bind is the only way to build a binding.
     */
    private PresentingNotificationBinding(View view) {
        // Every search starts at the passed view, so it must be the inflated root or an ancestor
        // of all these ids. A child view finds only the views inside it.
        container = view.findViewById(R.id.container);
        blurContainer = view.findViewById(R.id.blur_container);
        contentLayout = view.findViewById(R.id.content_layout);
        notificationContainer = view.findViewById(R.id.notification_container);
        backgroundImageView = view.findViewById(R.id.background_image_view);
        statusBar = view.findViewById(R.id.status_bar);
        watermarkView = view.findViewById(R.id.watermark_view);
        blurView = view.findViewById(R.id.blur_view);
        appIconImageView = view.findViewById(R.id.app_icon_image_view);
        smallAppIconImageView = view.findViewById(R.id.small_app_icon_image_view);
        titleTextView = view.findViewById(R.id.title_text_view);
        subtitleTextView = view.findViewById(R.id.subtitle_text_view);
        messageTextView = view.findViewById(R.id.message_text_view);
        notificationTimeTextView = view.findViewById(R.id.notification_time_text_view);
        backButton = view.findViewById(R.id.back_button);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        closeButton = view.findViewById(R.id.close_button);
        changeBackgroundButton = view.findViewById(R.id.change_background_button);
        resetBgButton = view.findViewById(R.id.reset_bg_button);
        switchNotificationThemeButton = view.findViewById(R.id.switch_notification_theme_button);
        switchStatusBarThemeButton = view.findViewById(R.id.switch_status_bar_theme_button);
        timeButton = view.findViewById(R.id.time_button);
        resetTimeButton = view.findViewById(R.id.reset_time_button);
        saveScreenshotButton = view.findViewById(R.id.save_screenshot_button);
    }

    /**
     * Creates a new binding on every call and caches nothing, so call it once per inflated view.
     */
    public static PresentingNotificationBinding bind(View view) {
        return new PresentingNotificationBinding(view);
    }
}
