/*
 * Runs the chat style screen. It binds the views of fragment_message_style by hand into a
 * ChatBinding, wires each control either to itself or to small listener objects, and turns each
 * change into a handleEvent call on the ChatLoader view model, which owns the Story data. Every
 * redraw reads back from that view model: bindMessageApp, updateThemePreview, updateBackground and
 * updateWallpaper all draw from getStoryData and getMessageApp, so events must be sent before the
 * redraws that should show them. The binding exists only from the end of onViewCreated until
 * onDestroyView. The bubble thickness lives in shared preferences rather than in the view model,
 * and onSharedPreferenceChanged keeps its label current.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.MessengerThemeType;
import com.ixlefen.fakemessages.models.TelegramWallpaper;
import com.ixlefen.fakemessages.models.TutorialType;
import com.ixlefen.fakemessages.util.views.BeginTimeView;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.scrollview.FixFocusErrorNestedScrollView;
import com.vanniktech.emoji.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;
import java.util.WeakHashMap;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The fragment is its own listener for colour picks, clicks and switch changes. onClick and
 * onCheckedChanged tell the views apart by id, while several other controls get separate listener
 * objects in onViewCreated.
 */
public final class MessageStyleFragment extends BaseFragment implements ColorPickerListener2, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int ZERO = 0;

    /**
     * Public and mutable. It is non-null only from the assignment after the lookups in
     * onViewCreated until onDestroyView, and every getter below reads it without a check.
     */
    public ChatBinding binding;
    public final ViewModelLazy viewModelLazy;
    public final ActivityResultLauncher wallpaperPickerLauncher;
    /**
     * Shared by the avatar view and the edit button in onViewCreated, so both taps reach the same
     * listener instance.
     */
    public final FragmentClickListener clickListener;

    public final ActivityResultLauncher fontPickerLauncher;

    public MessageStyleFragment() {
        // The base class gets the layout resource whose views onViewCreated looks up by id.
        super(R.layout.fragment_message_style);
        // The view model is created lazily from these producers. getViewModel triggers creation on
        // first use.
        kotlin.jvm.functions.Function0 factoryProducer = () -> ChatLoader.Companion.getFactory();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChatLoader.class);
        FragmentProducer storeProducer = new FragmentProducer(this, 0);
        FragmentProducer extrasProducer = new FragmentProducer(this, 1);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Activity result launchers are registered in the constructor, before the fragment is
        // created, as the result API requires.
        wallpaperPickerLauncher = registerForActivityResult(
                new MultiTypeResultContract(27),
                new MenuItemHandler(this, 6)
        );
        // Made in the constructor rather than in onViewCreated, so the same listener object is
        // reused each time the view is recreated.
        clickListener = new FragmentClickListener(this, 6);
        fontPickerLauncher = registerForActivityResult(
                new MultiTypeResultContract(23),
                new FunctionDispatcher(28)
        );
    }

    @Override
    public final WatermarkView getWatermarkView() {
        // This screen has no watermark view.
        return null;
    }

    @Override
    public final boolean isSecondaryScreen() {
        // Compares the base class's current edit target with AVATAR; a null target gives false.
        return getDialogMode() == ImageEditTarget.AVATAR;
    }

    @Override
    public final boolean deliverAvatarResult(Uri uri) {
        // The base class gets the first chance at the uri. This method returns true only when the
        // base class handled it, even after the avatar or wallpaper cases below have acted.
        if (super.deliverAvatarResult(uri)) {
            return true;
        }
        // The uri's string form serves as the path both for the view-model event and for decoding
        // the wallpaper bitmap.
        String path = uri.toString();
        ImageEditTarget currentTarget = this.getDialogMode();
        // With no edit target the uri is ignored.
        if (currentTarget == null) {
            return false;
        }

        // The null check above is needed because a switch on a null enum would throw
        // NullPointerException.
        switch (currentTarget) {
            case AVATAR: {
                // The avatar path is only forwarded to the view model. The preview is not set
                // directly here.
                getViewModel().handleEvent(new ImagePathUpdate(path, 2));
                break;
            }
            case WALLPAPER: {
                // The wallpaper is shown at once from the decoded bitmap, and the path is then
                // stored through the view model.
                Bitmap bitmap = TextUtils2.loadBitmap(path, null);
                // If loadBitmap gives null, setImageBitmap(null) clears the preview instead of
                // keeping the old picture.
                this.getWallpaperImageView().setImageBitmap(bitmap);
                // The path event follows the preview, so the view already shows the pick by the
                // time the view model stores it.
                getViewModel().handleEvent(new ImagePathUpdate(path, 3));
                break;
            }
            // Any other target leaves the uri unused, and the method returns false.
            default: {
                break;
            }
        }
        return false;
    }

    /**
     * Picks the default-wallpaper preview image: a Telegram wallpaper resource or the app's own
     * default.
     */
    public final void updateWallpaper() {
        Context context = this.getContext();
        // Without a context, for example when the fragment is detached, nothing is updated.
        if (context != null) {
            // The Telegram wallpaper resource is used only when the app supports it and a
            // non-DEFAULT wallpaper is chosen. Every other case falls back to the app's default
            // drawable.
            if (getViewModel().getMessageApp().supportTelegramBackground() && getViewModel().getStoryData().telegramWallpaper != TelegramWallpaper.DEFAULT) {
                // The chosen wallpaper enum supplies the drawable resource. It is boxed to Integer
                // because the image request takes its data as an object.
                int drawableRes = getViewModel().getStoryData().telegramWallpaper.getDrawableRes();
                ChatBinding binding = this.binding;
                ImageView imageView = binding.defaultWallpaperImageView;
                Integer defId = drawableRes;
                // The request goes through Coil's shared loader for the view's context and runs
                // asynchronously, so the image appears after this method has returned.
                coil3.ImageLoader imageLoader = coil3.SingletonImageLoader.get(imageView.getContext());
                coil3.request.ImageRequest.Builder request = new coil3.request.ImageRequest.Builder(imageView.getContext());
                request.data(defId);
                // The image view is registered as the request target before enqueue, so the loaded
                // drawable lands in defaultWallpaperImageView.
                coil3.request.ImageRequests_androidKt.target(request, imageView);
                imageLoader.enqueue(request.build());
            } else {
                // A null default drawable leaves whatever image was shown before.
                Drawable drawable = getViewModel().getMessageApp().getDefaultWallpaper(context);
                if (drawable != null) {
                    ChatBinding binding = this.binding;
                    binding.defaultWallpaperImageView.setImageDrawable(drawable);
                }
            }
        }

    }

    /**
     * The theme row is shown only for apps that support theme changes. The active choice between
     * theme and wallpaper is drawn at full alpha and the inactive one at half alpha.
     */
    public final void updateThemePreview(MessengerTheme theme) {
        // supportChangeTheme is read from the view model's current app on every call, so this
        // redraw must come after any app change.
        if (getViewModel().getMessageApp().supportChangeTheme()) {
            ChatBinding binding = this.binding;
            binding.themeContainer.setVisibility(View.VISIBLE);

            // customTheme true means the theme preview is active, so the wallpaper section is
            // dimmed to 0.5, and the reverse when it is false.
            if (getViewModel().getStoryData().customTheme) {
                this.getThemeImageView().setAlpha(1.0F);
                binding = this.binding;
                binding.wallpaperContainer.setAlpha(0.5F);
            } else {
                this.getThemeImageView().setAlpha(0.5F);
                binding = this.binding;
                binding.wallpaperContainer.setAlpha(1.0F);
            }

            // Each theme type reads a different getter. SOLID_COLOR hands getSolidColor to
            // setImageResource, so that value is used as a drawable resource id.
            MessengerThemeType type = theme.getType();
            switch (type) {
                case IMAGE: {
                    this.getThemeImageView().setImageResource(theme.getPreviewDrawable());
                    break;
                }
                case SOLID_COLOR: {
                    this.getThemeImageView().setImageResource(theme.getSolidColor());
                    break;
                }
                case GRADIENT: {
                    this.getThemeImageView().setImageResource(theme.getDrawableRes());
                    break;
                }
                default: {
                    // Any theme type other than the three handled is reported as unreachable.
                    ErrorReporter.reportUnreachable();
                }
            }
        } else {
            // Apps without theme support hide the whole row, and the theme argument is not read at
            // all.
            ChatBinding binding = this.binding;
            binding.themeContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Redraws the wallpaper area from story data: a photo wallpaper or a solid background color.
     */
    public final void updateBackground() {
        ChatBinding binding = this.binding;
        // The container is made visible on every redraw, and the alpha that updateThemePreview set
        // on it is left unchanged.
        binding.wallpaperContainer.setVisibility(View.VISIBLE);

        // The default wallpaper preview and the separators are refreshed before the
        // photo-or-colour branch, and they do not depend on which branch runs.
        this.updateWallpaper();
        updateBubbleVisibility();
        Story storyData = getViewModel().getStoryData();

        // The decoded bitmap is cached in storyData.wallpaperBitmap, so the file is decoded only
        // on the first call. After that the cached bitmap is reused until it is replaced.
        if (storyData.usePhotoWallpaper) {
            Bitmap bitmap = storyData.bitmap;
            if (bitmap == null) {
                String imagePath = storyData.getWallpaperImagePath();
                bitmap = imagePath != null
                        ? TextUtils2.loadBitmap(imagePath, null)
                        : null;
                // A null result is cached too. A missing path leaves wallpaperBitmap null, and the
                // next call tries again.
                storyData.bitmap = bitmap;
            }
            // With no bitmap, the wallpaper view keeps whatever image it showed before.
            if (bitmap != null) {
                getWallpaperImageView().setImageBitmap(bitmap);
            }

        } else {
            String bgColor = storyData.backgroundColor;
            if (bgColor != null) {
                // The colour string is parsed on every call; only photo bitmaps are cached, not
                // colours.
                int color = UiUtils.parseRgbColor(bgColor);
                // The image is cleared so the background color shows through. A null color leaves
                // the view unchanged.
                getWallpaperImageView().setImageDrawable(null);
                getWallpaperImageView().setBackgroundColor(color);
            }
        }
    }

    public final TextView getFontTextView() {
        ChatBinding binding = this.binding;
        return binding.customFontButton;
    }

    /**
     * This returns footerCheckBox. The check state shown comes from defaultSubtitle in
     * updateFontLabel.
     */
    public final CheckBox getBoldCheckBox() {
        ChatBinding binding = this.binding;
        return binding.footerCheckBox;
    }

    /**
     * This returns headerCheckBox. The check state shown comes from defaultNoted in
     * updateFontLabel.
     */
    public final CheckBox getItalicCheckBox() {
        ChatBinding binding = this.binding;
        return binding.headerCheckBox;
    }

    public final TextView getTextStyleButton() {
        ChatBinding binding = this.binding;
        return binding.textStyleButton;
    }

    public final ShapeableImageView getThemeImageView() {
        ChatBinding binding = this.binding;
        return binding.themeImageView;
    }

    /**
     * The cast matches the ChatLoader class given to ViewModelLazy, and every use of the view
     * model in this class goes through this getter.
     */
    public final ChatLoader getViewModel() {
        return (ChatLoader) this.viewModelLazy.getValue();
    }

    /**
     * Like the other getters, this throws if called after onDestroyView has cleared the binding.
     */
    public final ImageView getWallpaperImageView() {
        ImageView image = this.binding.wallpaperImageView;
        return image;
    }

    /**
     * With update true, the app is first stored in story data and announced to the view model.
     * With false, only the UI is refreshed from the current state. The order matters: the later
     * refresh reads getMessageApp from that state.
     */
    public final void bindMessageApp(MessageApp value, boolean update) {
        if (update) {
            ChatLoader viewModel = this.getViewModel();
            viewModel.getStoryData().app = value;
            viewModel.handleEvent(new AppChangeUpdate(18, value, viewModel));
        }

        // The theme preview and background are redrawn because they depend on the selected app.
        this.updateThemePreview(this.getViewModel().getSelectedTheme());
        this.updateBackground();
        ChatBinding binding = this.binding;
        // Once onViewCreated has set the switch's listener, this setChecked fires onCheckedChanged
        // whenever the stored state differs from the switch, which sends a SwitchStateUpdate
        // carrying the stored value.
        binding.dimModeSwitch.setChecked(this.getViewModel().getStoryData().isDimMode);

        // The dim row follows getMessageApp rather than the value argument, so with update false
        // it reflects the app already in story data.
        if (this.getViewModel().getMessageApp().dimModeAvailable()) {
            ChatBinding binding1 = this.binding;
            binding1.dimModeContainer.setVisibility(View.VISIBLE);
        } else {
            ChatBinding binding1 = this.binding;
            binding1.dimModeContainer.setVisibility(View.GONE);
        }

        // A null note hides the note row, and any text it held stays in the view.
        String note = this.getViewModel().getMessageApp().styleNote(this.getContext());
        ChatBinding binding1;
        if (note != null) {
            binding1 = this.binding;
            binding1.noteLayout.setVisibility(View.VISIBLE);

            binding1 = this.binding;
            binding1.noteTextView.setText(note);
        } else {
            binding1 = this.binding;
            binding1.noteLayout.setVisibility(View.GONE);
        }

        // getValue returns an Object, which is cast to FontSpec. A null state leaves the font
        // label as it was but still resets both checkboxes.
        this.updateFontLabel((FontSpec) this.getViewModel().getFontStyleState().getValue());
        binding1 = this.binding;
        // The unread, text style and thickness rows are shown per app capability, using the passed
        // value directly.
        binding1.unreadContainer.setVisibility(value.supportedUnreadMessages() ? View.VISIBLE : View.GONE);

        binding1 = this.binding;
        binding1.textStyleLayout.setVisibility(value.supportTextStyle() ? View.VISIBLE : View.GONE);

        binding1 = this.binding;
        binding1.thicknessLayout.setVisibility(value.supportThicknessBubble() ? View.VISIBLE : View.GONE);

        // Runs on every bind, so switching later to the app it checks can still show the tip once.
        this.showTextStyleTutorial();
    }

    /**
     * Sets the font button label and typeface from the current decoration type. Null or an
     * unhandled type maps to a kind that matches no case, so the label is left as it was. The
     * checkbox states below are applied in every case.
     */
    public final void updateFontLabel(FontSpec style) {
        // Only Resources.NotFoundException is caught. Any other exception, such as one from
        // Typeface.createFromFile, leaves the method and skips the checkbox updates at its end.
        try {
            // The instanceof chain turns the spec's class into a small code, and the switch casts
            // back to that class; a BuiltInFontSpec gives 1. Both -1 for null and -2 for any other
            // class fall to the default case.
            int kind;
            if (style == null) {
                kind = -1;
            } else if (style instanceof FileFontSpec) {
                kind = 0;
            } else if (style instanceof BuiltInFontSpec) {
                kind = 1;
            } else if (style instanceof AppFontSpec) {
                kind = 2;
            } else if (style instanceof CustomFontSpec) {
                kind = 3;
            } else {
                kind = -2;
            }

            switch (kind) {
                case 0: {
                    java.io.File fontFile = ((FileFontSpec) style).fontFile;
                    // The displayed name is the font file's name.
                    String fontName = fontFile.getName();

                    // The label shows the font file's own name, extension included, so a file
                    // named Rounded.ttf shows as "Rounded.ttf".
                    this.getFontTextView().setText(fontName);
                    this.getFontTextView().getGravity();
                    // The label is previewed in the custom font itself, loaded from the entity's
                    // file path.
                    Typeface font = Typeface.createFromFile(fontFile);
                    this.getFontTextView().setTypeface(font);
                    // The style checkboxes are visible for file, built-in and custom fonts and
                    // hidden only in the app-default case.
                    this.getItalicCheckBox().setVisibility(View.VISIBLE);
                    this.getBoldCheckBox().setVisibility(View.VISIBLE);
                    break;
                }
                case 1: {
                    // The choice depends on the enum's declaration order, so reordering the
                    // family's constants changes which font and label appear.
                    int ordinal = ((BuiltInFontSpec) style).family.ordinal();
                    // Built-in fonts are chosen by ordinal 0, 1 or 2. Any other ordinal throws
                    // NoWhenBranchMatchedException, which the catches below do not handle.
                    if (ordinal == 0) {
                        this.getFontTextView().setText(this.getString(R.string.sfui_text));
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when a built-in font is shown.
                        this.getFontTextView().setTypeface(FontLoader.load(this.requireContext(), R.font.sfuitext_regular));
                    } else if (ordinal == 1) {
                        this.getFontTextView().setText(this.getString(R.string.sfpro_display));
                        this.getFontTextView().setTypeface(FontLoader.load(this.requireContext(), R.font.sfpro_display_regular));
                    } else {
                        if (ordinal != 2) {
                            BranchErrors.noWhenBranchMatched();
                        }

                        this.getFontTextView().setText(this.getString(R.string.sf_pro));
                        this.getFontTextView().setTypeface(FontLoader.load(this.requireContext(), R.font.sf_pro));
                    }

                    this.getItalicCheckBox().setVisibility(View.VISIBLE);
                    this.getBoldCheckBox().setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    this.getFontTextView().setText(R.string._default);
                    this.getFontTextView().setTypeface(null);
                    // For this type the two style checkboxes are hidden, and the label shows the
                    // default text in the default typeface.
                    this.getItalicCheckBox().setVisibility(View.GONE);
                    this.getBoldCheckBox().setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    this.getFontTextView().setText(R.string.advanced);
                    // The advanced choice also clears any earlier typeface from the label.
                    this.getFontTextView().setTypeface(null);
                    this.getItalicCheckBox().setVisibility(View.VISIBLE);
                    this.getBoldCheckBox().setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    break;
                }
            }
        } catch (Resources.NotFoundException e) {
            // The failure is only logged, and the label keeps whatever was set before the missing
            // resource was hit.
            e.printStackTrace();
        }

        getItalicCheckBox().setChecked(getViewModel().getStoryData().isDefaultNoted);
        getBoldCheckBox().setChecked(getViewModel().getStoryData().isDefaultSubtitle);
    }

    public final void showTextStyleTutorial() {
        TutorialType.Companion companion = TutorialType.Companion;
        // The tutorial appears only when it has not been shown yet and the selected app is
        // WHATSAPP.
        if (companion.shouldShowTutorialType(TutorialType.TEXT_STYLE, this.getActivity()) && this.getViewModel().getMessageApp() == MessageApp.WHATSAPP) {
            // requireContext throws if the fragment is detached at this point.
            Context context = this.requireContext();
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(context);
            // Arrow size and corner radius come from dimension resources, so they scale with
            // screen density.
            builder.setArrowSize(context.getResources().getDimensionPixelSize(R.dimen.dp12));
            // 0.5 places the arrow at the middle of the bubble edge.
            builder.setArrowPosition(0.5F);
            builder.setCornerRadius(context.getResources().getDimension(R.dimen.dp10));
            String text = this.getString(R.string._new);
            builder.setText(text);
            builder.setTextSize(16.0F);
            builder.setAlpha(0.9F);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            // With the view lifecycle owner attached, the balloon is dismissed when the view is
            // destroyed, so it does not outlive the binding.
            builder.setLifecycleOwner(getViewLifecycleOwner());
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE);
            builder.setArrowOrientation(com.skydoves.balloon.ArrowOrientation.TOP);
            builder.setDismissWhenClicked(true);
            // A tap on the balloon both dismisses it and runs onClick with the text style button,
            // which opens the same popup as tapping the button itself.
            builder.setOnBalloonClickListener((com.skydoves.balloon.OnBalloonClickListener) view -> onClick(getTextStyleButton()));
            com.skydoves.balloon.Balloon tutorialOverlay = builder.build();
            // The balloon is anchored below the text style button, which matches the arrow placed
            // on the balloon's top edge.
            tutorialOverlay.showAlignBottom(getTextStyleButton());
            // The tutorial is recorded as shown at once, so it will not return even if it is
            // dismissed without a tap.
            companion.showedTutorialType(TutorialType.TEXT_STYLE, this.getActivity());
        }

    }

    /**
     * Exactly one of the two separators is visible. INVISIBLE keeps the hidden one's space, so the
     * layout does not shift when switching.
     */
    public final void updateBubbleVisibility() {
        // Reads isUseDefaultWallpaper from story data each time, so callers must send their events
        // before calling this.
        if (this.getViewModel().getStoryData().isUseDefaultWallpaper) {
            ChatBinding binding = this.binding;
            binding.defaultWallpaperSeparator.setVisibility(View.VISIBLE);

            binding = this.binding;
            binding.yourPhotoWallpaperSeparator.setVisibility(View.INVISIBLE);
        } else {
            ChatBinding binding = this.binding;
            binding.defaultWallpaperSeparator.setVisibility(View.INVISIBLE);

            binding = this.binding;
            binding.yourPhotoWallpaperSeparator.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each tap moves the size by 1 and writes the same truncated value to every text size field.
     * For example, 14.0 becomes 15.0 and every field becomes 15. A missing value counts as 0, so
     * the first increase gives 1.
     */
    public final void changeTextSize(boolean increase) {
        ChatLoader viewModel = this.getViewModel();
        MutableLiveData textSizeLiveData = viewModel.fontSizeState;
        float step = increase ? 1.0F : -1.0F;
        // fontSizeState is a raw MutableLiveData, so its value is cast to Float; any other stored
        // type would throw ClassCastException here.
        Float currentSize = (Float) textSizeLiveData.getValue();
        float newSize = (currentSize != null ? currentSize.floatValue() : 0.0F) + step;
        // setValue must run on the main thread. While the view is active, it notifies the font
        // size observer registered in onViewCreated at once.
        textSizeLiveData.setValue(newSize);
        MessageStyle2 style = viewModel.latestStats;
        if (style != null) {
            // The cast truncates toward zero, so 14.9 becomes 14.
            int size = (int) newSize;
            // All ten differences get the same number: two decreases from 0 give -2.0, and every
            // field becomes -2. The object is changed in place, so anything reading latestStats
            // sees the new values before the save has finished.
            style.titleTextSizeDifference = size;
            style.usernameTextSizeDifference = size;
            style.headerIconSizeDifference = size;
            style.inputBarIconsSizeDifference = size;
            style.inputBarPlaceholderDifference = size;
            style.userAvatarSizeDifference = size;
            style.singleEmojiTextSizeDifference = size;
            style.separatorTextSizeDifference = size;
            style.textSizeDifference = size;
            style.bottomTextSizeDifference = size;
        }

        // The coroutine is launched only when there is a style to persist. The LiveData value
        // above is updated either way.
        if (style != null) {
            // The coroutine receives the object that was just changed, through the view model's
            // launchCoroutine, so it stores these ten values.
            viewModel.launchCoroutine(null, new StyleUpdateCoroutine(viewModel, style, null, 1));
        }

        // One analytics event is sent per tap, named by direction.
        if (increase) {
            Analytics.track(this, AnalyticsEvent.TEXT_SIZE_PLUS, null);
        } else {
            Analytics.track(this, AnalyticsEvent.TEXT_SIZE_MINUS, null);
        }

    }

    @Override
    public final void onColorSelected(int dialogId, int color) {
        // The picked color goes to the view model first, so updateBackground reads the new value.
        // The dialogId is ignored.
        this.getViewModel().handleEvent(new IntValueUpdate(color, 6));
        // A picked colour shows only when usePhotoWallpaper is off; with a photo wallpaper,
        // updateBackground keeps the cached bitmap on screen.
        this.updateBackground();
        this.updateBubbleVisibility();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any compound button whose id is neither of the two switches is ignored.
        int id = buttonView.getId();
        // Only the theme switch changes the preview. The dim mode switch only forwards its state.
        if (id == R.id.theme_switch) {
            // The theme switch sends its state with 0, and the dim mode switch below sends its
            // state with 1.
            this.getViewModel().handleEvent(new SwitchStateUpdate(isChecked, 0));
            this.updateThemePreview(this.getViewModel().getSelectedTheme());
            return;
        }
        if (id == R.id.dim_mode_switch) {
            this.getViewModel().handleEvent(new SwitchStateUpdate(isChecked, 1));
        }

    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id. That id enters the broad else-if below but matches none of
        // its inner checks, so nothing happens.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.text_style_button) {
            Context context = this.getContext();
            if (context != null) {
                // The text_style menu's pick is handled by MenuItemHandler(this, 0); a detached
                // fragment shows no menu.
                UiUtils.showPopupMenu(context, this.getTextStyleButton(), R.menu.text_style, 0, null, new MenuItemHandler(this, 0), null, 44);
            }
        } else if (id != null && id == R.id.thickness_button) {
            // Tapping toggles the thickness: ORIGINAL becomes THINNER, and any other stored value
            // goes back to ORIGINAL.
            SharedPreferences preferences = AbstractValueEncoder.preferences;
            String current = "ORIGINAL";
            if (preferences != null) {
                // The stored name defaults to ORIGINAL both when preferences are null and when the
                // key is absent.
                String stored = preferences.getString("WHATSAPP_BUBBLE_THICKNESS", "ORIGINAL");
                if (stored != null) {
                    current = stored;
                }
            }
            // The same default-then-valueOf read also appears in onSharedPreferenceChanged and
            // onViewCreated, and all three must stay in step with TextScale's constant names.
            TextScale scale = TextScale.valueOf(current);
            TextScale nextScale;
            switch (scale) {
                case ORIGINAL:
                    nextScale = TextScale.THINNER;
                    break;
                default:
                    nextScale = TextScale.ORIGINAL;
                    break;
            }
            SharedPreferences editablePreferences = AbstractValueEncoder.preferences;
            // Without preferences, the next value is computed and then dropped, so nothing
            // changes.
            if (editablePreferences != null) {
                SharedPreferences.Editor editor = editablePreferences.edit();
                // name() is what gets stored, the form that valueOf reads back on the next toggle.
                editor.putString("WHATSAPP_BUBBLE_THICKNESS", nextScale.name());
                // The button label is not changed here. It is refreshed in
                // onSharedPreferenceChanged when the key changes.
                editor.apply();
            }
        } else if (id != null && id == R.id.custom_font_button) {
            Context context = this.getContext();
            if (context != null) {
                // The custom_fonts menu's pick goes to MenuItemHandler(this, 3).
                UiUtils.showPopupMenu(context, this.getFontTextView(), R.menu.custom_fonts, 0, null, new MenuItemHandler(this, 3), null, 44);
            }
        } else if (id != null && id == R.id.theme_text_view) {
            // requireContext throws if the fragment is detached, unlike the getContext checks in
            // the other branches.
            Context context = this.requireContext();
            // The theme dialog only shows a message; nothing in the view model changes on this
            // tap.
            CollectionUtils.showMessageDialog(context, R.string.theme, R.string.theme_message, R.string.ok, null, 24);
        } else if (id == null || id != R.id.theme_image_view) {
            if (id != null && id == R.id.default_wallpaper_container) {
                // Choosing a wallpaper turns custom theme mode off, and the switch is unchecked to
                // match.
                if (this.getViewModel().getMessageApp().supportChangeTheme() && this.getViewModel().getStoryData().customTheme) {
                    this.getViewModel().handleEvent(new ThemeModeUpdate(3));
                    ChatBinding binding = this.binding;
                    // If the switch was on, unchecking it fires onCheckedChanged with false, which
                    // sends a SwitchStateUpdate and redraws the theme preview.
                    binding.themeSwitch.setChecked(false);
                }

                ChatLoader viewModel = this.getViewModel();
                // The toast and the redraws below read story data after this event, so they show
                // the view model's result.
                viewModel.handleEvent(new ViewModelUpdate(1, viewModel));
                if (this.getViewModel().getMessageApp().supportTelegramBackground()) {
                    // For Telegram, a toast names the wallpaper that is now selected.
                    ToastHelper.showToast(this, this.getViewModel().getStoryData().telegramWallpaper.getStringRes());
                }

                // Visibility first, then the wallpaper preview, both drawn from the updated story
                // data.
                this.updateBubbleVisibility();
                this.updateWallpaper();
            } else if (id != null && id == R.id.your_photo_wallpaper_container) {
                if (this.getViewModel().getMessageApp().supportChangeTheme() && this.getViewModel().getStoryData().customTheme) {
                    // The same theme-off step as in the default wallpaper branch, but sending
                    // ThemeModeUpdate(4) instead of 3.
                    this.getViewModel().handleEvent(new ThemeModeUpdate(4));
                    ChatBinding binding = this.binding;
                    binding.themeSwitch.setChecked(false);
                }

                Context context = this.requireContext();
                FrameLayout container = this.binding.yourPhotoWallpaperContainer;
                // The photo is not chosen here; the new_wallpaper menu's pick goes to
                // MenuItemHandler(this, 1).
                UiUtils.showPopupMenu(context, container, R.menu.new_wallpaper, 0, null, new MenuItemHandler(this, 1), null, 44);
            } else if (id != null && id == R.id.status_bar_text_view) {
                // A detached fragment skips the status bar menu; otherwise its pick goes to
                // MenuItemHandler(this, 2).
                Context context = this.getContext();
                if (context != null) {
                    TextView statusBarTextView = this.binding.statusBarTextView;
                    UiUtils.showPopupMenu(context, statusBarTextView, R.menu.status_bar_menu, 0, null, new MenuItemHandler(this, 2), null, 44);
                }
            }
        } else {
            // This is the theme image view tap. It opens the theme sheet and, if a custom theme is
            // not yet on, switches custom theme mode on.
            FragmentManager fragmentManager = this.getParentFragmentManager();
            (new MessengerThemeBottomSheet()).show(fragmentManager, "MessengerThemeFragment");
            if (!this.getViewModel().getStoryData().customTheme) {
                // Only the switch state is set here. The remaining widgets are refreshed by
                // updateThemePreview when the theme switch's listener fires.
                this.getViewModel().handleEvent(new ThemeModeUpdate(1));
                ChatBinding binding = this.binding;
                // Setting the switch fires onCheckedChanged for theme_switch. That also calls
                // updateThemePreview, so the preview alpha flips without an explicit call here.
                binding.themeSwitch.setChecked(true);
            }
        }

    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding drops references to the destroyed views. Any getter called after
        // this point throws.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The base class still gets every key.
        super.onSharedPreferenceChanged(sharedPreferences, key);
        // Only the thickness key is handled. The label shows the enum name; an unknown stored name
        // makes valueOf throw.
        if (Intrinsics.areEqual(key, "WHATSAPP_BUBBLE_THICKNESS")) {
            ChatBinding binding = this.binding;
            TextView thicknessButton = binding.thicknessButton;
            SharedPreferences preferences = AbstractValueEncoder.preferences;
            String thickness = "ORIGINAL";
            if (preferences != null) {
                String stored = preferences.getString("WHATSAPP_BUBBLE_THICKNESS", "ORIGINAL");
                if (stored != null) {
                    thickness = stored;
                }
            }
            thicknessButton.setText(TextScale.valueOf(thickness).name());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId is always set before each lookup. If any view is absent, the final error names
        // the first id that was not found rather than a later one.
        int missingId = R.id.ad_view_container;
        // Each found view is cast before its null check, so a view of another class under that id
        // throws ClassCastException instead of reaching the missing-view error.
        FrameLayout adViewContainer = (FrameLayout) ViewFinder.findView(R.id.ad_view_container, view);
        if (adViewContainer != null) {
            // Every missingId assignment comes just before its own lookup. Moving a lookup without
            // its assignment would make the error name the wrong view.
            missingId = R.id.app_bar_layout;
            // Some views are only checked for presence and are not kept: app_bar_layout,
            // avatar_container, custom_font_layout, dim_mode_text_view, nested_scroll_view,
            // status_bar_style_container_view, subtitle_container_view, text_input_layout,
            // text_size_layout, text_size_text_view, wallpaper_text_view and your_photo_text_view.
            if ((FrameLayout) ViewFinder.findView(R.id.app_bar_layout, view) != null) {
                missingId = R.id.avatar_container;
                if ((ConstraintLayout) ViewFinder.findView(R.id.avatar_container, view) != null) {
                    missingId = R.id.avatar_image_view;
                    CircleImageView avatarImageView = (CircleImageView) ViewFinder.findView(R.id.avatar_image_view, view);
                    if (avatarImageView != null) {
                        missingId = R.id.back_button;
                        ImageButton backButton = (ImageButton) ViewFinder.findView(R.id.back_button, view);
                        if (backButton != null) {
                            missingId = R.id.begin_time_view;
                            // The begin time view's taps later go to FragmentClickListener(this,
                            // 0).
                            BeginTimeView beginTimeView = (BeginTimeView) ViewFinder.findView(R.id.begin_time_view, view);
                            if (beginTimeView != null) {
                                missingId = R.id.custom_font_button;
                                TextView customFontButton = (TextView) ViewFinder.findView(R.id.custom_font_button, view);
                                if (customFontButton != null) {
                                    missingId = R.id.custom_font_layout;
                                    if ((LinearLayout) ViewFinder.findView(R.id.custom_font_layout, view) != null) {
                                        missingId = R.id.default_subtitle_checkbox;
                                        CheckBox defaultSubtitleCheckBox = (CheckBox) ViewFinder.findView(R.id.default_subtitle_checkbox, view);
                                        if (defaultSubtitleCheckBox != null) {
                                            missingId = R.id.default_wallpaper_container;
                                            FrameLayout defaultWallpaperContainer = (FrameLayout) ViewFinder.findView(R.id.default_wallpaper_container, view);
                                            if (defaultWallpaperContainer != null) {
                                                missingId = R.id.default_wallpaper_image_view;
                                                ImageView defaultWallpaperImageView = (ImageView) ViewFinder.findView(R.id.default_wallpaper_image_view, view);
                                                if (defaultWallpaperImageView != null) {
                                                    missingId = R.id.default_wallpaper_separator;
                                                    View defaultWallpaperSeparator = ViewFinder.findView(R.id.default_wallpaper_separator, view);
                                                    if (defaultWallpaperSeparator != null) {
                                                        missingId = R.id.dim_mode_container_view;
                                                        ConstraintLayout dimModeContainer = (ConstraintLayout) ViewFinder.findView(R.id.dim_mode_container_view, view);
                                                        if (dimModeContainer != null) {
                                                            missingId = R.id.dim_mode_switch;
                                                            SwitchMaterial dimModeSwitch = (SwitchMaterial) ViewFinder.findView(R.id.dim_mode_switch, view);
                                                            if (dimModeSwitch != null) {
                                                                missingId = R.id.dim_mode_text_view;
                                                                if ((TextView) ViewFinder.findView(R.id.dim_mode_text_view, view) != null) {
                                                                    missingId = R.id.edit_button;
                                                                    ImageButton editButton = (ImageButton) ViewFinder.findView(R.id.edit_button, view);
                                                                    if (editButton != null) {
                                                                        missingId = R.id.footer_checkbox;
                                                                        CheckBox footerCheckBox = (CheckBox) ViewFinder.findView(R.id.footer_checkbox, view);
                                                                        if (footerCheckBox != null) {
                                                                            // The root is cast only after footer_checkbox has
                                                                            // been found; a root that is not a LinearLayout
                                                                            // throws ClassCastException here.
                                                                            LinearLayout rootView = (LinearLayout) view;
                                                                            missingId = R.id.group_info_container;
                                                                            ConstraintLayout groupInfoContainer = (ConstraintLayout) ViewFinder.findView(R.id.group_info_container, view);
                                                                            if (groupInfoContainer != null) {
                                                                                missingId = R.id.group_name_edit_text;
                                                                                EmojiEditText groupNameEditText = (EmojiEditText) ViewFinder.findView(R.id.group_name_edit_text, view);
                                                                                if (groupNameEditText != null) {
                                                                                    // If the layout has no header_checkbox, missingId
                                                                                    // holds R.id.header_checkbox when its lookup returns
                                                                                    // null, and the final error names that id.
                                                                                    missingId = R.id.header_checkbox;
                                                                                    CheckBox headerCheckBox = (CheckBox) ViewFinder.findView(R.id.header_checkbox, view);
                                                                                    if (headerCheckBox != null) {
                                                                                        missingId = R.id.messages_app_recycler_view;
                                                                                        // The recycler view gets its adapter, layout manager
                                                                                        // and spacing only after the binding has been built.
                                                                                        RecyclerView messagesAppRecyclerView = (RecyclerView) ViewFinder.findView(R.id.messages_app_recycler_view, view);
                                                                                        if (messagesAppRecyclerView != null) {
                                                                                            missingId = R.id.minus_button;
                                                                                            ImageButton minusButton = (ImageButton) ViewFinder.findView(R.id.minus_button, view);
                                                                                            if (minusButton != null) {
                                                                                                missingId = R.id.more_button;
                                                                                                ImageButton moreButton = (ImageButton) ViewFinder.findView(R.id.more_button, view);
                                                                                                if (moreButton != null) {
                                                                                                missingId = R.id.navigation_bar_background;
                                                                                                View navigationBarBackground = ViewFinder.findView(R.id.navigation_bar_background, view);
                                                                                                if (navigationBarBackground != null) {
                                                                                                missingId = R.id.nested_scroll_view;
                                                                                                if ((FixFocusErrorNestedScrollView) ViewFinder.findView(R.id.nested_scroll_view, view) != null) {
                                                                                                missingId = R.id.note_layout;
                                                                                                ConstraintLayout noteLayout = (ConstraintLayout) ViewFinder.findView(R.id.note_layout, view);
                                                                                                if (noteLayout != null) {
                                                                                                missingId = R.id.note_text_view;
                                                                                                TextView noteTextView = (TextView) ViewFinder.findView(R.id.note_text_view, view);
                                                                                                if (noteTextView != null) {
                                                                                                missingId = R.id.plus_button;
                                                                                                ImageButton plusButton = (ImageButton) ViewFinder.findView(R.id.plus_button, view);
                                                                                                if (plusButton != null) {
                                                                                                missingId = R.id.preview_button;
                                                                                                ImageButton previewButton = (ImageButton) ViewFinder.findView(R.id.preview_button, view);
                                                                                                if (previewButton != null) {
                                                                                                missingId = R.id.status_bar_style_container_view;
                                                                                                if ((FrameLayout) ViewFinder.findView(R.id.status_bar_style_container_view, view) != null) {
                                                                                                missingId = R.id.status_bar_text_view;
                                                                                                TextView statusBarTextView = (TextView) ViewFinder.findView(R.id.status_bar_text_view, view);
                                                                                                if (statusBarTextView != null) {
                                                                                                missingId = R.id.subtitle_container_view;
                                                                                                if ((LinearLayout) ViewFinder.findView(R.id.subtitle_container_view, view) != null) {
                                                                                                missingId = R.id.subtitle_edit_text;
                                                                                                EmojiEditText subtitleEditText = (EmojiEditText) ViewFinder.findView(R.id.subtitle_edit_text, view);
                                                                                                if (subtitleEditText != null) {
                                                                                                missingId = R.id.text_input_layout;
                                                                                                if ((TextInputLayout) ViewFinder.findView(R.id.text_input_layout, view) != null) {
                                                                                                missingId = R.id.text_size_layout;
                                                                                                if ((ConstraintLayout) ViewFinder.findView(R.id.text_size_layout, view) != null) {
                                                                                                missingId = R.id.text_size_text_view;
                                                                                                if ((TextView) ViewFinder.findView(R.id.text_size_text_view, view) != null) {
                                                                                                missingId = R.id.text_size_value_text_view;
                                                                                                TextView textSizeValueTextView = (TextView) ViewFinder.findView(R.id.text_size_value_text_view, view);
                                                                                                if (textSizeValueTextView != null) {
                                                                                                missingId = R.id.text_style_button;
                                                                                                TextView textStyleButton = (TextView) ViewFinder.findView(R.id.text_style_button, view);
                                                                                                if (textStyleButton != null) {
                                                                                                missingId = R.id.text_style_layout;
                                                                                                FrameLayout textStyleLayout = (FrameLayout) ViewFinder.findView(R.id.text_style_layout, view);
                                                                                                if (textStyleLayout != null) {
                                                                                                missingId = R.id.theme_container;
                                                                                                LinearLayout themeContainer = (LinearLayout) ViewFinder.findView(R.id.theme_container, view);
                                                                                                if (themeContainer != null) {
                                                                                                missingId = R.id.theme_image_view;
                                                                                                ShapeableImageView themeImageView = (ShapeableImageView) ViewFinder.findView(R.id.theme_image_view, view);
                                                                                                if (themeImageView != null) {
                                                                                                missingId = R.id.theme_switch;
                                                                                                // Like the dim mode switch, the theme switch has
                                                                                                // view-state saving turned off further down.
                                                                                                SwitchMaterial themeSwitch = (SwitchMaterial) ViewFinder.findView(R.id.theme_switch, view);
                                                                                                if (themeSwitch != null) {
                                                                                                missingId = R.id.theme_text_view;
                                                                                                TextView themeTextView = (TextView) ViewFinder.findView(R.id.theme_text_view, view);
                                                                                                if (themeTextView != null) {
                                                                                                missingId = R.id.thickness_button;
                                                                                                TextView thicknessButton = (TextView) ViewFinder.findView(R.id.thickness_button, view);
                                                                                                if (thicknessButton != null) {
                                                                                                missingId = R.id.thickness_layout;
                                                                                                FrameLayout thicknessLayout = (FrameLayout) ViewFinder.findView(R.id.thickness_layout, view);
                                                                                                if (thicknessLayout != null) {
                                                                                                missingId = R.id.unread_container_view;
                                                                                                LinearLayout unreadContainer = (LinearLayout) ViewFinder.findView(R.id.unread_container_view, view);
                                                                                                if (unreadContainer != null) {
                                                                                                missingId = R.id.unread_edit_text;
                                                                                                EmojiEditText unreadEditText = (EmojiEditText) ViewFinder.findView(R.id.unread_edit_text, view);
                                                                                                // unread_edit_text goes into the binding but gets no
                                                                                                // listener in this method.
                                                                                                if (unreadEditText != null) {
                                                                                                missingId = R.id.wallpaper_container;
                                                                                                LinearLayout wallpaperContainer = (LinearLayout) ViewFinder.findView(R.id.wallpaper_container, view);
                                                                                                if (wallpaperContainer != null) {
                                                                                                missingId = R.id.wallpaper_image_view;
                                                                                                ImageView wallpaperImageView = (ImageView) ViewFinder.findView(R.id.wallpaper_image_view, view);
                                                                                                if (wallpaperImageView != null) {
                                                                                                missingId = R.id.wallpaper_text_view;
                                                                                                if ((TextView) ViewFinder.findView(R.id.wallpaper_text_view, view) != null) {
                                                                                                missingId = R.id.your_photo_text_view;
                                                                                                if ((TextView) ViewFinder.findView(R.id.your_photo_text_view, view) != null) {
                                                                                                missingId = R.id.your_photo_wallpaper_container;
                                                                                                FrameLayout yourPhotoWallpaperContainer = (FrameLayout) ViewFinder.findView(R.id.your_photo_wallpaper_container, view);
                                                                                                if (yourPhotoWallpaperContainer != null) {
                                                                                                missingId = R.id.your_photo_wallpaper_separator;
                                                                                                View yourPhotoWallpaperSeparator = ViewFinder.findView(R.id.your_photo_wallpaper_separator, view);
                                                                                                if (yourPhotoWallpaperSeparator != null) {
                                                                                                // The binding is created only when every required
                                                                                                // view exists. Every getter in this class
                                                                                                // dereferences this field, so nothing below may run
                                                                                                // before it is assigned.
                                                                                                this.binding = new ChatBinding(rootView, adViewContainer, avatarImageView, backButton,
                                                                                                        beginTimeView, customFontButton, defaultSubtitleCheckBox, defaultWallpaperContainer, defaultWallpaperImageView,
                                                                                                        defaultWallpaperSeparator, dimModeContainer, dimModeSwitch, editButton, footerCheckBox,
                                                                                                        groupInfoContainer, groupNameEditText, headerCheckBox, messagesAppRecyclerView, minusButton,
                                                                                                        moreButton, navigationBarBackground, noteLayout, noteTextView, plusButton,
                                                                                                        previewButton, statusBarTextView, subtitleEditText, textSizeValueTextView, textStyleButton,
                                                                                                        textStyleLayout, themeContainer, themeImageView, themeSwitch,
                                                                                                        themeTextView, thicknessButton, thicknessLayout, unreadContainer, unreadEditText,
                                                                                                        wallpaperContainer, wallpaperImageView, yourPhotoWallpaperContainer, yourPhotoWallpaperSeparator);
                                                                                                // super.onViewCreated runs after the binding is set,
                                                                                                // so any override reached from the base class can
                                                                                                // already use the getters.
                                                                                                super.onViewCreated(view, savedInstanceState);
                                                                                                ChatBinding binding = this.binding;
                                                                                                LinearLayout insetsRoot = binding.rootView;
                                                                                                MenuItemHandler insetsHandler = new MenuItemHandler(this, 7);
                                                                                                // ViewCompat.setOnApplyWindowInsetsListener replaces
                                                                                                // any earlier insets listener on the root, and
                                                                                                // MenuItemHandler(this, 7) then receives each insets
                                                                                                // dispatch for it.
                                                                                                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(insetsRoot, insetsHandler);
                                                                                                binding = this.binding;
                                                                                                RecyclerView recyclerView = binding.messagesAppRecyclerView;
                                                                                                // The adapter is given the fragment itself; no list
                                                                                                // of apps is handed to it here.
                                                                                                recyclerView.setAdapter(new MessageAppAdapter(this));
                                                                                                // Six columns per row, so twelve app items fill two
                                                                                                // rows.
                                                                                                recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 6));
                                                                                                recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                                                                                                // The same dp8 resource supplies both spacing
                                                                                                // arguments. getDimension returns pixels as a float,
                                                                                                // and the int cast drops any fraction.
                                                                                                recyclerView.addItemDecoration(new SpacingItemDecoration((int) recyclerView.getResources().getDimension(R.dimen.dp8),
                                                                                                        (int) recyclerView.getResources().getDimension(R.dimen.dp8)));
                                                                                                // The font button shares this fragment's onClick,
                                                                                                // which opens the custom_fonts popup.
                                                                                                this.getFontTextView().setOnClickListener(this);
                                                                                                binding = this.binding;
                                                                                                // Begin time, back and more each get a new
                                                                                                // FragmentClickListener, numbered 0 to 2, on every
                                                                                                // view creation. The avatar pair below instead
                                                                                                // reuses the instance made in the constructor.
                                                                                                binding.beginTimeView.setOnClickListener(new FragmentClickListener(this, 0));
                                                                                                binding = this.binding;
                                                                                                binding.backButton.setOnClickListener(new FragmentClickListener(this, 1));
                                                                                                binding = this.binding;
                                                                                                binding.moreButton.setOnClickListener(new FragmentClickListener(this, 2));
                                                                                                binding = this.binding;
                                                                                                View avatarView = binding.avatarView;
                                                                                                FragmentClickListener avatarClickListener = this.clickListener;
                                                                                                avatarView.setOnClickListener(avatarClickListener);
                                                                                                binding = this.binding;
                                                                                                // A long press on the avatar goes to
                                                                                                // ActionLongClickListener(2, this), apart from the
                                                                                                // tap listener.
                                                                                                binding.avatarView.setOnLongClickListener(new ActionLongClickListener(2, this));
                                                                                                binding = this.binding;
                                                                                                binding.editButton.setOnClickListener(avatarClickListener);
                                                                                                binding = this.binding;
                                                                                                // The status bar, theme text, theme image and both
                                                                                                // wallpaper containers all route to onClick, which
                                                                                                // tells them apart by id.
                                                                                                binding.statusBarTextView.setOnClickListener(this);
                                                                                                binding = this.binding;
                                                                                                // The preview button has its own listener, so
                                                                                                // onClick has no branch for it.
                                                                                                binding.previewButton.setOnClickListener(new FragmentClickListener(this, 3));
                                                                                                binding = this.binding;
                                                                                                binding.themeTextView.setOnClickListener(this);
                                                                                                this.getThemeImageView().setOnClickListener(this);
                                                                                                binding = this.binding;
                                                                                                binding.defaultWallpaperContainer.setOnClickListener(this);
                                                                                                binding = this.binding;
                                                                                                binding.yourPhotoWallpaperContainer.setOnClickListener(this);
                                                                                                binding = this.binding;
                                                                                                // Minus and plus also have their own listeners,
                                                                                                // numbered 4 and 5, so onClick has no branch for
                                                                                                // them either.
                                                                                                binding.minusButton.setOnClickListener(new FragmentClickListener(this, 4));
                                                                                                binding = this.binding;
                                                                                                binding.plusButton.setOnClickListener(new FragmentClickListener(this, 5));
                                                                                                this.getTextStyleButton().setOnClickListener(this);
                                                                                                binding = this.binding;
                                                                                                binding.thicknessButton.setOnClickListener(this);
                                                                                                // The two switches go into this array so that one
                                                                                                // loop can set both up.
                                                                                                SwitchMaterial[] switches = new SwitchMaterial[2];
                                                                                                binding = this.binding;
                                                                                                switches[0] = binding.dimModeSwitch;
                                                                                                binding = this.binding;
                                                                                                switches[1] = binding.themeSwitch;
                                                                                                for (SwitchMaterial switchView : (List<SwitchMaterial>) ListUtils2.asList((Object[]) switches)) {
                                                                                                // Save is disabled so that view-state restoration
                                                                                                // does not replay a stale checked value. With saving
                                                                                                // on, the restore's setChecked would reach
                                                                                                // onCheckedChanged and send a SwitchStateUpdate the
                                                                                                // user never made.
                                                                                                switchView.setSaveEnabled(false);
                                                                                                // One listener serves both switches.
                                                                                                // onCheckedChanged tells them apart by view id.
                                                                                                switchView.setOnCheckedChangeListener(this);
                                                                                                }
                                                                                                binding = this.binding;
                                                                                                // The thickness label is set once here from
                                                                                                // preferences; later changes reach it through
                                                                                                // onSharedPreferenceChanged.
                                                                                                TextView thicknessTextView = binding.thicknessButton;
                                                                                                SharedPreferences preferences = AbstractValueEncoder.preferences;
                                                                                                String thickness = "ORIGINAL";
                                                                                                if (preferences != null) {
                                                                                                String stored = preferences.getString("WHATSAPP_BUBBLE_THICKNESS",
                                                                                                        "ORIGINAL");
                                                                                                if (stored != null) {
                                                                                                thickness = stored;
                                                                                                }
                                                                                                }
                                                                                                // valueOf throws IllegalArgumentException if the
                                                                                                // stored string is not a TextScale constant name. A
                                                                                                // missing preference or a null preferences object
                                                                                                // falls back to "ORIGINAL".
                                                                                                thicknessTextView.setText(TextScale.valueOf(thickness).name());
                                                                                                // This is also called from bindMessageApp. The
                                                                                                // shouldShow/showed pair keeps the bubble to a
                                                                                                // single showing.
                                                                                                this.showTextStyleTutorial();
                                                                                                // LiveData.observe delivers the current value once
                                                                                                // the view lifecycle has started, so each of the
                                                                                                // three observers also gets the state present at
                                                                                                // creation, not only later changes.
                                                                                                MutableLiveData fontSizeState = this.getViewModel().fontSizeState;
                                                                                                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                                                                                ThemeObserver fontSizeObserver = new ThemeObserver(this, 2);
                                                                                                // These observers are tied to the view lifecycle
                                                                                                // owner, so they stop when the view is destroyed and
                                                                                                // binding becomes null.
                                                                                                fontSizeState.observe(viewLifecycleOwner, new ObserverAdapter(14, fontSizeObserver));
                                                                                                MutableLiveData lineSpacingState = this.getViewModel().lineSpacingState;
                                                                                                LifecycleOwner lineSpacingOwner = this.getViewLifecycleOwner();
                                                                                                ThemeObserver lineSpacingObserver = new ThemeObserver(this, 3);
                                                                                                // Line spacing and style use ThemeObserver numbered
                                                                                                // 3 and 4, each wrapped in the same way as the font
                                                                                                // size observer.
                                                                                                lineSpacingState.observe(lineSpacingOwner, new ObserverAdapter(14, lineSpacingObserver));
                                                                                                MutableLiveData styleState = this.getViewModel().styleState;
                                                                                                LifecycleOwner styleOwner = this.getViewLifecycleOwner();
                                                                                                ThemeObserver styleObserver = new ThemeObserver(this, 4);
                                                                                                styleState.observe(styleOwner, new ObserverAdapter(14, styleObserver));
                                                                                                LifecycleOwner firstScopeOwner = this.getViewLifecycleOwner();
                                                                                                // The coroutines run in the view lifecycle scope, so
                                                                                                // they are cancelled together with the view and do
                                                                                                // not touch a nulled binding.
                                                                                                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(firstScopeOwner), null,
                                                                                                        new FormBindingCoroutine(this, null, 1), 3);
                                                                                                // A second FormBindingCoroutine, numbered 2, runs
                                                                                                // alongside the first in the same view lifecycle
                                                                                                // scope.
                                                                                                LifecycleOwner secondScopeOwner = this.getViewLifecycleOwner();
                                                                                                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(secondScopeOwner), null,
                                                                                                        new FormBindingCoroutine(this, null, 2), 3);
                                                                                                binding = this.binding;
                                                                                                FrameLayout bannerContainer = binding.adContainer;
                                                                                                // Premium status is read once, when the view is
                                                                                                // created, and only non-premium users get the banner
                                                                                                // load.
                                                                                                boolean isPremium = UiUtils.getApplicationInstance().getPremiumStatus().isPremium();
                                                                                                AdSizeMode sizeMode = AdSizeMode.INLINE;
                                                                                                // The banner goes into the binding's ad container
                                                                                                // with the INLINE size mode.
                                                                                                if (!isPremium) BannerAds.load(this, bannerContainer, AdPlacement.BANNER_STYLE, sizeMode, 96);
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null. missingId then holds
        // that view's id.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
