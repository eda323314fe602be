/*
 * Drives a RecyclerView with two fixed leading rows and one row per entry of items: position 0 is
 * a wallpaper chooser, position 1 is a block of lock-screen options, and every later position is a
 * notification preview. getItemViewType turns a position into type 1, 2 or 3. onCreateViewHolder
 * inflates the matching layout and gathers its child views into a binding object, and
 * onBindViewHolder fills that binding. The two fixed rows read the current LockScreenEntity from
 * the owner fragment's view model on every bind. Notification rows read items shifted by two
 * positions and take their text style from that same view model.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.NotificationStack;
import com.ixlefen.fakemessages.models.TutorialType;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import eightbitlab.com.blurview.BlurView;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Raw RecyclerView.Adapter, so holders arrive untyped and onBindViewHolder tells them apart with
 * instanceof checks rather than by view type.
 */
public final class NotificationSettingsAdapter extends RecyclerView.Adapter {
    /**
     * Fragment whose view model supplies the LockScreenEntity read by every bind; notification
     * holders also reach it through their adapter field to get the text style.
     */
    public final ConversationFragment owner;
    /**
     * Public and replaceable from outside; it starts as Kotlin's shared empty list, so until it is
     * assigned the adapter reports only the two fixed rows. Its elements are cast to Notification
     * when bound, so any other element type fails at bind time with ClassCastException.
     */
    public List items = kotlin.collections.EmptyList.INSTANCE;

    @Override
    public final int getItemViewType(int i) {
        // Fixed mapping from position to layout: 0 gives 1 (wallpaper), 1 gives 2 (lock-screen
        // options), and everything else, including 2 and above, gives 3 (notification); with three
        // items, positions 2, 3 and 4 all yield type 3.
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
            default:
                return 3;
        }
    }

    @Override
    public final int getItemCount() {
        // Two extra rows precede the notifications, so an empty items list still yields 2 and a
        // list of five yields 7.
        return this.items.size() + 2;
    }

    public NotificationSettingsAdapter(ConversationFragment fragment) {
        // Only the fragment is stored; items stays empty until it is assigned.
        this.owner = fragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Calling getClass on the parent is a null check: a null viewGroup throws
        // NullPointerException here before anything is inflated.
        viewGroup.getClass();
        switch (i) {
            case 1:
                // Inflated without attaching to the parent, since RecyclerView attaches item views
                // itself.
                View inflated = HashUtils.inflate(viewGroup,
                        R.layout.layout_config_wallpaper_item, viewGroup, false);

                // Each lookup first stores the id it is about to search for, so when a lookup
                // returns null and the nested checks fall through, viewId still names the first
                // missing child for the error message below.
                int viewId = R.id.default_wallpaper_image_view;
                ImageView imageView = (ImageView) ViewBinder.findChild(viewId, inflated);
                if (imageView != null) {
                    viewId = R.id.default_wallpaper_separator;
                    View separatorView = ViewBinder.findChild(viewId, inflated);
                    if (separatorView != null) {
                        viewId = R.id.title_text_view;
                        // The title view and the your-photo text view are checked for presence
                        // only and are not passed to the binding.
                        if ((TextView) ViewBinder.findChild(viewId, inflated) != null) {
                            viewId = R.id.your_photo_text_view;
                            if ((TextView) ViewBinder.findChild(viewId, inflated) != null) {
                                viewId = R.id.your_photo_wallpaper_container;
                                ImageView photoContainer = (ImageView) ViewBinder.findChild(viewId, inflated);
                                if (photoContainer != null) {
                                    viewId = R.id.your_photo_wallpaper_separator;
                                    View photoSeparator = ViewBinder.findChild(viewId, inflated);
                                    if (photoSeparator != null) {
                                        // All required views were found; the root is cast to
                                        // LinearLayout, so the layout's top element must be one or
                                        // this cast throws.
                                        return new WallpaperViewHolder(this, new WallpaperItemBinding((LinearLayout) inflated,
                                                imageView, separatorView, photoContainer, photoSeparator));
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup failed; the message carries the full name of viewId
                // in getResourceName's package:type/entry form.
                Preconditions2.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId)));
                // This null return is reached only if Preconditions2.fail returns instead of
                // throwing.
                return null;

            case 2:
                View lockView = HashUtils.inflate(viewGroup,
                        R.layout.layout_lock_screen_settings_item, viewGroup, false);

                // Same first-missing-id scheme as the wallpaper branch: requiredResId holds the id
                // of whichever lookup is in progress.
                int requiredResId = R.id.date_container;
                RelativeLayout dateContainer = (RelativeLayout) ViewBinder.findChild(requiredResId, lockView);
                if (dateContainer != null) {
                    requiredResId = R.id.date_image_view;
                    // The date, lock, notification-center and time image views and the title text
                    // view must exist but are not kept in the binding.
                    if ((ImageView) ViewBinder.findChild(requiredResId, lockView) != null) {
                        requiredResId = R.id.date_text_view;
                        TextView dateText = (TextView) ViewBinder.findChild(requiredResId, lockView);
                        if (dateText != null) {
                            requiredResId = R.id.font_weight_layout;
                            LinearLayout fontLayout = (LinearLayout) ViewBinder.findChild(requiredResId, lockView);
                            if (fontLayout != null) {
                                requiredResId = R.id.font_weight_text_view;
                                TextView fontText = (TextView) ViewBinder.findChild(requiredResId, lockView);
                                if (fontText != null) {
                                    requiredResId = R.id.lock_icon_visibility_layout;
                                    RelativeLayout lockLayout = (RelativeLayout) ViewBinder.findChild(requiredResId, lockView);
                                    if (lockLayout != null) {
                                        requiredResId = R.id.lock_icon_visibility_text_view;
                                        TextView lockText = (TextView) ViewBinder.findChild(requiredResId, lockView);
                                        if (lockText != null) {
                                            requiredResId = R.id.lock_image_view;
                                            if ((ImageView) ViewBinder.findChild(requiredResId, lockView) != null) {
                                                requiredResId = R.id.notification_center_check_box;
                                                CheckBox checkBox = (CheckBox) ViewBinder.findChild(requiredResId, lockView);
                                                if (checkBox != null) {
                                                    requiredResId = R.id.notification_center_image_view;
                                                    if ((ImageView) ViewBinder.findChild(requiredResId, lockView) != null) {
                                                        requiredResId = R.id.notification_style_layout;
                                                        LinearLayout styleLayout = (LinearLayout) ViewBinder.findChild(requiredResId, lockView);
                                                        if (styleLayout != null) {
                                                            requiredResId = R.id.notifications_style_text_view;
                                                            TextView styleText = (TextView) ViewBinder.findChild(requiredResId, lockView);
                                                            if (styleText != null) {
                                                                requiredResId = R.id.time_container;
                                                                RelativeLayout timeContainer = (RelativeLayout) ViewBinder.findChild(requiredResId, lockView);
                                                                if (timeContainer != null) {
                                                                    requiredResId = R.id.time_image_view;
                                                                    if ((ImageView) ViewBinder.findChild(requiredResId, lockView) != null) {
                                                                        requiredResId = R.id.time_text_view;
                                                                        TextView timeText = (TextView) ViewBinder.findChild(requiredResId, lockView);
                                                                        if (timeText != null) {
                                                                            requiredResId = R.id.title_text_view;
                                                                            if ((TextView) ViewBinder.findChild(requiredResId, lockView) != null) {
                                                                                // The binding keeps the root plus eleven views in a
                                                                                // fixed constructor order; onBindViewHolder reads
                                                                                // them back under field names (matchType,
                                                                                // timeFormat, extras, otherInvokable, contact) that
                                                                                // differ from these view ids, so the
                                                                                // MessageItemBinding5 constructor order decides
                                                                                // which view each field holds.
                                                                                return new OptionsViewHolder(this, new MessageItemBinding5((LinearLayout) lockView,
                                                                                        dateContainer, dateText, fontLayout, fontText,
                                                                                        lockLayout, lockText, checkBox, styleLayout, styleText,
                                                                                        timeContainer, timeText));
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

                // Resolved only after some required view was missing; requiredResId is the id
                // whose lookup came back null.
                String missingResourceName = lockView.getResources().getResourceName(requiredResId);
                Preconditions2.fail("Missing required view with ID: ".concat(missingResourceName));
                return null;

            case 3:
                View lineMessageView = HashUtils.inflate(viewGroup,
                        R.layout.layout_notification_settings_item, viewGroup, false);

                // Third chain, same scheme; the container and the three blur views are only
                // checked, while the fifteen other views found go into NotificationItemBinding.
                int messageViewId = R.id.app_icon_image_view;
                ShapeableImageView appIconView = (ShapeableImageView) ViewBinder.findChild(messageViewId, lineMessageView);
                if (appIconView != null) {
                    messageViewId = R.id.blur_view;
                    if ((BlurView) ViewBinder.findChild(messageViewId, lineMessageView) != null) {
                        messageViewId = R.id.blur_view1;
                        if ((BlurView) ViewBinder.findChild(messageViewId, lineMessageView) != null) {
                            messageViewId = R.id.blur_view2;
                            if ((BlurView) ViewBinder.findChild(messageViewId, lineMessageView) != null) {
                                messageViewId = R.id.clickable_view;
                                View clickableView = ViewBinder.findChild(messageViewId, lineMessageView);
                                if (clickableView != null) {
                                    messageViewId = R.id.container;
                                    if ((ConstraintLayout) ViewBinder.findChild(messageViewId, lineMessageView) != null) {
                                        messageViewId = R.id.content_container;
                                        MaterialCardView contentContainer = (MaterialCardView) ViewBinder.findChild(messageViewId, lineMessageView);
                                        if (contentContainer != null) {
                                            messageViewId = R.id.content_container1;
                                            MaterialCardView contentContainer1 = (MaterialCardView) ViewBinder.findChild(messageViewId, lineMessageView);
                                            if (contentContainer1 != null) {
                                                messageViewId = R.id.content_container2;
                                                MaterialCardView contentContainer2 = (MaterialCardView) ViewBinder.findChild(messageViewId, lineMessageView);
                                                if (contentContainer2 != null) {
                                                    messageViewId = R.id.delete_button;
                                                    ImageButton deleteButton = (ImageButton) ViewBinder.findChild(messageViewId, lineMessageView);
                                                    if (deleteButton != null) {
                                                        messageViewId = R.id.down_button;
                                                        ImageButton downButton = (ImageButton) ViewBinder.findChild(messageViewId, lineMessageView);
                                                        if (downButton != null) {
                                                            messageViewId = R.id.message_text_view;
                                                            DisabledEmojiEditText messageTextView = (DisabledEmojiEditText) ViewBinder.findChild(messageViewId, lineMessageView);
                                                            if (messageTextView != null) {
                                                                messageViewId = R.id.presenting_button;
                                                                ImageButton presentingButton = (ImageButton) ViewBinder.findChild(messageViewId, lineMessageView);
                                                                if (presentingButton != null) {
                                                                    messageViewId = R.id.small_app_icon_image_view;
                                                                    ShapeableImageView smallAppIconView = (ShapeableImageView) ViewBinder.findChild(messageViewId, lineMessageView);
                                                                    if (smallAppIconView != null) {
                                                                        messageViewId = R.id.subtitle_text_view;
                                                                        DisabledEmojiEditText subtitleTextView = (DisabledEmojiEditText) ViewBinder.findChild(messageViewId, lineMessageView);
                                                                        if (subtitleTextView != null) {
                                                                            messageViewId = R.id.text_view;
                                                                            TextView textView = (TextView) ViewBinder.findChild(messageViewId, lineMessageView);
                                                                            if (textView != null) {
                                                                                messageViewId = R.id.time_text_view;
                                                                                TextView timeTextView = (TextView) ViewBinder.findChild(messageViewId, lineMessageView);
                                                                                if (timeTextView != null) {
                                                                                    messageViewId = R.id.title_text_view;
                                                                                    View titleTextViewView = ViewBinder.findChild(messageViewId, lineMessageView);
                                                                                    if (titleTextViewView != null) {
                                                                                        // The title is cast only after its null check, so
                                                                                        // the cast never sees null; a title view of another
                                                                                        // class fails here with ClassCastException.
                                                                                        DisabledEmojiEditText titleTextViewParsed = (DisabledEmojiEditText) titleTextViewView;
                                                                                        messageViewId = R.id.up_button;
                                                                                        ImageButton upButton = (ImageButton) ViewBinder.findChild(messageViewId, lineMessageView);
                                                                                        if (upButton != null) {
                                                                                            // Constructor argument order decides which views
                                                                                            // become the binding fields read when binding, such
                                                                                            // as indexTextView, secondCard and thirdCard.
                                                                                            NotificationItemBinding lineMessageBinding = new NotificationItemBinding((LinearLayout) lineMessageView,
                                                                                                    appIconView, clickableView, contentContainer, contentContainer1, contentContainer2,
                                                                                                    deleteButton, downButton, messageTextView, presentingButton, smallAppIconView,
                                                                                                    subtitleTextView, textView, timeTextView, titleTextViewParsed, upButton);
                                                                                            return new NotificationViewHolder(this, lineMessageBinding);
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

                // Reached only if one of the lookups above returned null; messageViewId names it.
                Preconditions2.fail("Missing required view with ID: ".concat(lineMessageView.getResources().getResourceName(messageViewId)));
                return null;

            default:
                // Any view type other than 1, 2 or 3 throws NotImplementedError with a message
                // joining this text and the type number; getItemViewType never produces such a
                // type.
                String errorMessage = MixedUtils.joinIntWithString(i, "Not yet implemented view type: ");
                throw new kotlin.NotImplementedError(errorMessage);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p, int i) {
        // Null check on the holder, using the same getClass idiom.
        p.getClass();
        // Wallpaper row: the shown separator marks which wallpaper is selected, and both
        // thumbnails are reloaded on each bind.
        if (p instanceof WallpaperViewHolder) {
            WallpaperItemBinding binding = ((WallpaperViewHolder) p).binding;
            LockScreenEntity model = this.owner.getViewModel().getLockScreen();
            // VISIBLE (0) for the chosen option and INVISIBLE (4) for the other, so the hidden
            // separator keeps its space and the row does not shift when the choice flips.
            if (model.isUseDefaultWallpaper) {
                ((View) binding.defaultWallpaperSeparator).setVisibility(0);
                ((View) binding.photoWallpaperSeparator).setVisibility(4);
            } else {
                ((View) binding.defaultWallpaperSeparator).setVisibility(4);
                ((View) binding.photoWallpaperSeparator).setVisibility(0);
            }
            ImageView yourPhotoContainer = (ImageView) binding.photoWallpaperView;
            String yourPhotoPath = model.wallpaperPath;
            // Coil's process-wide loader; enqueue starts the load asynchronously and the view
            // target sets the image when it arrives, so this bind returns before either picture is
            // shown.
            coil3.ImageLoader loader = coil3.SingletonImageLoader.get(yourPhotoContainer.getContext());
            coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(yourPhotoContainer.getContext());
            builder.data(yourPhotoPath);
            coil3.request.ImageRequests_androidKt.target(builder, yourPhotoContainer);
            loader.enqueue(builder.build());
            ImageView defaultWallpaperContainer = (ImageView) binding.defaultWallpaperView;
            String defaultWallpaperPath = model.defaultWallpaperPath;
            coil3.ImageLoader wallpaperLoader = coil3.SingletonImageLoader.get(defaultWallpaperContainer.getContext());
            coil3.request.ImageRequest.Builder wallpaperBuilder = new coil3.request.ImageRequest.Builder(defaultWallpaperContainer.getContext());
            wallpaperBuilder.data(defaultWallpaperPath);
            // The default wallpaper request shows the wallpaper's thumbnail drawable as a
            // placeholder while defaultWallpaperPath loads; the user photo request has no
            // placeholder.
            int placeholderResId = model.wallpaper.getThumbnailDrawableRes();
            coil3.request.ImageRequests_androidKt.target(wallpaperBuilder, defaultWallpaperContainer);
            coil3.request.ImageRequests_androidKt.placeholder(wallpaperBuilder, placeholderResId);
            wallpaperLoader.enqueue(wallpaperBuilder.build());
            return;
        }
        // Lock-screen options row: every label is rewritten from the current LockScreenEntity.
        if (p instanceof OptionsViewHolder) {
            OptionsViewHolder lockScreenVH = (OptionsViewHolder) p;
            MessageItemBinding5 binding2 = lockScreenVH.binding;
            LockScreenEntity model2 = this.owner.getViewModel().getLockScreen();
            // Fragment reached through the holder; it supplies strings, the activity for the
            // tutorial bookkeeping and the view lifecycle owner for the tooltip.
            Fragment context2 = lockScreenVH.fragment.owner;
            lockScreenVH.updateLockStatus(model2);
            // With no stored time, the label shows the now string capitalized by UiUtils instead
            // of a formatted time.
            Date time = model2.time;
            if (time != null) {
                // The time is formatted with whatever pattern DateFormats.timePattern(true)
                // returns.
                String fmt = DateUtils.formatDate(DateFormats.timePattern(true), time);
                ((TextView) binding2.matchType).setText(fmt);
            } else {
                String introText = context2.getString(R.string.now);
                String capitalized = UiUtils.capitalize(introText);
                ((TextView) binding2.matchType).setText(capitalized);
            }
            // Same kind of fallback for the date: null shows the today string resource.
            Date date = model2.date;
            if (date != null) {
                // The pattern gives the full weekday name, a two-digit day and the full month
                // name.
                String dateText = DateUtils.formatDate("EEEE, dd MMMM", date);
                ((TextView) binding2.timeFormat).setText(dateText);
            } else {
                ((TextView) binding2.timeFormat).setText(R.string.today);
            }
            boolean isChecked = ((CheckBox) binding2.extras).isChecked();
            boolean shouldCheck = model2.showNotificationCenter;
            // The check box is written only when it differs from the model, so a box already in
            // the right state is left untouched.
            if (isChecked != shouldCheck) {
                ((CheckBox) binding2.extras).setChecked(shouldCheck);
            }
            // The style label reads old when oldIosNotificationUI is set and new otherwise.
            String styleText = model2.oldIosNotificationUI ? context2.getString(R.string.old) : context2.getString(R.string._new);
            ((TextView) binding2.otherInvokable).setText(styleText);
            // The font weight label is the enum constant's name exactly as declared, with no
            // localisation.
            String fontWeightText = model2.textStyle.name();
            ((TextView) binding2.contact).setText(fontWeightText);
            TutorialType.Companion companion = TutorialType.Companion;
            TutorialType tutorial = TutorialType.NOTIFICATION_STYLE;
            // The tooltip pointing at the style label appears only when TutorialType reports the
            // NOTIFICATION_STYLE tutorial as due for this activity.
            boolean shouldShow = companion.shouldShowTutorialType(tutorial, context2.getActivity());
            if (shouldShow) {
                {
                    Context ctx3 = lockScreenVH.itemView.getContext();
                    ctx3.getClass();
                    // Tooltip built from the row's own context: a 12dp arrow centred on its edge
                    // (0.5), 10dp corners, 16sp text at 0.9 alpha, a blue background and white
                    // text.
                    com.skydoves.balloon.Balloon.Builder tutorialItem3 = new com.skydoves.balloon.Balloon.Builder(ctx3);
                    tutorialItem3.setArrowSizeResource(R.dimen.dp12);
                    tutorialItem3.setArrowPosition(0.5f);
                    tutorialItem3.setCornerRadiusResource(R.dimen.dp10);
                    String pullTo2 = context2.getString(R.string._new);
                    pullTo2.getClass();
                    tutorialItem3.setText(pullTo2);
                    tutorialItem3.setTextSize(16.0f);
                    tutorialItem3.setAlpha(0.9f);
                    tutorialItem3.setArrowOrientation(com.skydoves.balloon.ArrowOrientation.TOP);
                    // Bound to the fragment's view lifecycle owner, which Balloon uses to tie the
                    // popup's lifetime to that view.
                    tutorialItem3.setLifecycleOwner(context2.getViewLifecycleOwner());
                    tutorialItem3.setBackgroundColorResource(R.color.systemBlue).setTextColorResource(R.color.white);
                    tutorialItem3.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE);
                    tutorialItem3.setDismissWhenClicked(true);
                    com.skydoves.balloon.Balloon appliedBluetoothDef2 = tutorialItem3.build();
                    // Shown below the style label with the arrow on top, and dismissed by a tap.
                    appliedBluetoothDef2.showAlignBottom((TextView) binding2.otherInvokable);
                    // Recorded as shown right after display, using the same tutorial type and
                    // activity as the check above.
                    companion.showedTutorialType(tutorial, context2.getActivity());
                    return;
                }
            }
            return;
        }
        // Notification row: the item at this position minus two is drawn into the card layout.
        if (p instanceof NotificationViewHolder) {
            // Positions 0 and 1 are the fixed rows, so position 2 reads items[0]; the cast
            // requires every element to be a Notification.
            Notification endpoint = (Notification) this.items.get(i - 2);
            String[] texts = new String[2];
            NotificationViewHolder vh = (NotificationViewHolder) p;
            NotificationItemBinding binding3 = vh.binding;
            endpoint.getClass();
            TextView textView = (TextView) binding3.indexTextView;
            // The index label is built from two pieces: the no string upper-cased with
            // Locale.ROOT, so case mapping does not depend on the device language, and the
            // one-based number i - 1. Position 2 therefore shows that word followed by 1.
            texts[0] = HashUtils.getString(R.string.no, vh.itemView);
            texts[0] = texts[0].toUpperCase(Locale.ROOT);
            texts[0].getClass();
            texts[1] = String.valueOf(i - 1);
            List text3 = ListUtils2.toList(texts);
            // One typeface per text piece, regular for the word and semibold for the number,
            // matched by index in the styled-text call.
            Typeface[] typefaces = new Typeface[2];
            typefaces[0] = HashUtils.getFont(R.font.sfuitext_regular, vh.itemView);
            typefaces[1] = HashUtils.getFont(R.font.sfuitext_semibold, vh.itemView);
            TextColorUtils.setStyledText(textView, text3, ListUtils2.toList(typefaces), null, null, 12);
            Context ctx2 = vh.itemView.getContext();
            ctx2.getClass();
            ConversationFragment owner = vh.adapter.owner;
            // Message text follows the lock-screen text style: typeface and letter spacing both
            // come from the textStyle read through the owner's view model, so rebinding after a
            // style change updates every row. The subtitle then becomes GONE (8) rather than
            // INVISIBLE when containSubtitle is false, so the card collapses; its text is set
            // either way.
            Typeface typefaceStyle = DimensionUtils.getTypeface(ctx2, owner.getViewModel().getLockScreen().textStyle);
            ((DisabledEmojiEditText) binding3.messageTextView).setTypeface(typefaceStyle);
            ((DisabledEmojiEditText) binding3.messageTextView).setLetterSpacing(DimensionUtils.getLetterSpacing(owner.getViewModel().getLockScreen().textStyle));
            ((DisabledEmojiEditText) binding3.titleTextView).setText(endpoint.title);
            ((DisabledEmojiEditText) binding3.subtitleTextView).setVisibility(endpoint.containSubtitle ? 0 : 8);
            ((DisabledEmojiEditText) binding3.subtitleTextView).setText(endpoint.subtitle);
            ((DisabledEmojiEditText) binding3.messageTextView).setText(endpoint.body);
            ((TextView) binding3.timeTextView).setText(endpoint.time);
            // appName must match an enum constant name exactly, since Enum.valueOf throws
            // IllegalArgumentException otherwise.
            MessageApp app = MessageApp.valueOf(endpoint.appName);
            // OTHERS has no built-in icon: a custom bitmap goes into both the large and small icon
            // views, and when it is null both views keep their current images.
            if (app == MessageApp.OTHERS) {
                Bitmap appIconDrawable = endpoint.getAppIconBitmap();
                if (appIconDrawable != null) {
                    ((ShapeableImageView) binding3.appIconView).setImageBitmap(appIconDrawable);
                    ((ShapeableImageView) binding3.smallAppIconView).setImageBitmap(appIconDrawable);
                }
            } else {
                // Built-in apps use the enum's drawable resource for both icon views.
                int iconResource = app.getImage();
                ((ShapeableImageView) binding3.appIconView).setImageResource(iconResource);
                ((ShapeableImageView) binding3.smallAppIconView).setImageResource(iconResource);
            }

            // When an avatar bitmap exists, it replaces the large icon set just above and gets a
            // 19dp corner radius, and the small view becomes VISIBLE so the app icon still shows.
            // Otherwise the large view keeps the app icon with 10dp corners and the small one is
            // INVISIBLE. The app icon has to be set first for this override to work.
            Bitmap avatarDrawable = endpoint.getAvatarBitmap();
            if (avatarDrawable != null) {
                ((ShapeableImageView) binding3.appIconView).setImageBitmap(avatarDrawable);
                ShapeableImageView container4 = (ShapeableImageView) binding3.appIconView;
                float cornerSize = UiUtils.dpToPx(19.0f);
                container4.setShapeAppearanceModel(new ShapeAppearanceModel.Builder()
                        .setAllCornerSizes(cornerSize).build());
                ((ShapeableImageView) binding3.smallAppIconView).setVisibility(0);
            } else {
                ShapeableImageView container4 = (ShapeableImageView) binding3.appIconView;
                // The dp10 dimension is read in pixels from resources, while the avatar branch
                // converts 19dp with UiUtils.dpToPx.
                float cornerSize = vh.itemView.getContext().getResources().getDimension(R.dimen.dp10);
                container4.setShapeAppearanceModel(new ShapeAppearanceModel.Builder()
                        .setAllCornerSizes(cornerSize).build());
                ((ShapeableImageView) binding3.smallAppIconView).setVisibility(4);
            }

            // The stack value decides how many extra cards appear: SINGLE hides secondCard and
            // thirdCard with GONE, TWO shows only secondCard, and MORE shows both.
            NotificationStack notifStack = NotificationStack.Companion.fromValue(endpoint.stack);
            if (notifStack != null) {
                if (notifStack instanceof NotificationStack.SINGLE) {
                    ((MaterialCardView) binding3.secondCard).setVisibility(8);
                    ((MaterialCardView) binding3.thirdCard).setVisibility(8);
                    return;
                } else if (notifStack instanceof NotificationStack.TWO) {
                    ((MaterialCardView) binding3.secondCard).setVisibility(0);
                    ((MaterialCardView) binding3.thirdCard).setVisibility(8);
                    return;
                } else if (notifStack instanceof NotificationStack.MORE) {
                    ((MaterialCardView) binding3.secondCard).setVisibility(0);
                    ((MaterialCardView) binding3.thirdCard).setVisibility(0);
                    return;
                }
            }
            // Reached when fromValue gives null or a NotificationStack subtype not matched above,
            // since each matched branch returns first.
            Preconditions2.failNoBranch();
        }
    }
}
