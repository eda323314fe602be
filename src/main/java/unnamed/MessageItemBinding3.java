/*
 * Binds inflated item layouts to a holder of a root plus seven child views: bind checks a view
 * that is already inflated, and each inflate method first inflates its own layout. Each factory
 * looks up required child IDs one at a time, stores the ID about to be looked up in missingId, and
 * stops at the first lookup that comes back null, passing that ID's resource name to
 * Preconditions2.throwNullPointer. When every lookup succeeds, the found views go to one of the
 * overloaded constructors. The overload Java picks decides which Object field receives which view,
 * so a field's name says nothing about what it holds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.giphy.sdk.ui.views.GifView;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.masoudss.lib.WaveformSeekBar;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.backgroundaware.BackgroundAwareConstraintLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Callers must cast each field back to the view type that the factory which built the instance put
 * there; the LoadableAd methods at the end take no part in binding.
 */
public final class MessageItemBinding3 implements LoadableAd {
    /**
     * Every constructor assigns all seven of these public, non-final fields. The view stored in
     * each depends only on the parameter order of the constructor used, so the same field holds
     * different views for different layouts. For example, inflatePost puts the tag color view in
     * cachePool and the title in textPool.
     */
    public Object cachePool;
    public Object imagePool;
    public Object memoryPool;
    public Object audioPool;
    public Object videoPool;
    public Object textPool;
    public Object primaryPool;
    /**
     * Each factory in this class passes the view it checked or inflated as root, cast to that
     * layout's top-level type.
     */
    public final Object root;

    /**
     * Nothing is inflated here: view must already contain every ID checked below. view is cast to
     * FrameLayout only in the final return, so a root of another type passes all the checks and
     * then fails with ClassCastException.
     */
    public static MessageItemBinding3 bind(final View view) {
        // missingId always holds the ID of the lookup in progress, so a failed check reports
        // exactly that view. It has to be updated before each lookup; updating it after would name
        // the previous view instead.
        int missingId = R.id.avatarTopGuideline;
        // The guideline is only checked for presence and is never stored. Removing it from the
        // layout still makes binding fail, even though nothing here uses it.
        if ((Guideline) ViewBinder.findRequiredView(R.id.avatarTopGuideline, view) != null) {
            missingId = R.id.bannerImage;
            GifView bannerImage = (GifView) ViewBinder.findRequiredView(R.id.bannerImage, view);
            if (bannerImage != null) {
                missingId = R.id.channelAvatarContainer;
                // Like the guideline, channelAvatarContainer is required but not passed to the
                // constructor.
                if ((FrameLayout) ViewBinder.findRequiredView(R.id.channelAvatarContainer, view) != null) {
                    missingId = R.id.channelName;
                    TextView channelName = (TextView) ViewBinder.findRequiredView(R.id.channelName, view);
                    if (channelName != null) {
                        missingId = R.id.darkOverlay;
                        View darkOverlay = ViewBinder.findRequiredView(R.id.darkOverlay, view);
                        if (darkOverlay != null) {
                            missingId = R.id.headerBackground;
                            // headerBackground and headerLayout are likewise required but not
                            // kept.
                            if ((FrameLayout) ViewBinder.findRequiredView(R.id.headerBackground, view) != null) {
                                missingId = R.id.headerLayout;
                                if ((ConstraintLayout) ViewBinder.findRequiredView(R.id.headerLayout, view) != null) {
                                    missingId = R.id.infoButton;
                                    ImageButton infoButton = (ImageButton) ViewBinder.findRequiredView(R.id.infoButton, view);
                                    if (infoButton != null) {
                                        missingId = R.id.userChannelGifAvatar;
                                        GifView userChannelGifAvatar = (GifView) ViewBinder.findRequiredView(R.id.userChannelGifAvatar, view);
                                        if (userChannelGifAvatar != null) {
                                            missingId = R.id.userName;
                                            TextView userName = (TextView) ViewBinder.findRequiredView(R.id.userName, view);
                                            if (userName != null) {
                                                missingId = R.id.verifiedBadge;
                                                ImageView verifiedBadge = (ImageView) ViewBinder.findRequiredView(R.id.verifiedBadge, view);
                                                if (verifiedBadge != null) {
                                                    // Reached only when all eleven lookups returned a
                                                    // view; four of them are checked but not passed on,
                                                    // so seven child views reach the constructor.
                                                    return new MessageItemBinding3((FrameLayout) view, bannerImage, channelName,
                                                            darkOverlay, infoButton, userChannelGifAvatar, userName, verifiedBadge);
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
        // Example: if darkOverlay is absent, missingId is R.id.darkOverlay, and the message ends
        // with its full resource name from getResourceName, in package:id/darkOverlay form.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Only reached if the reporting call above returns normally, in which case the caller gets
        // null.
        return null;
    }

    /**
     * Inflating with attachToRoot false lets the parent supply layout params without adding the
     * view, so the caller must attach the returned root itself.
     */
    public static MessageItemBinding3 inflateInstagramSentPhoto(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_instagram_sent_photo_item, viewGroup, false);
        // Starts at the first ID so that a failure on the very first lookup is reported correctly.
        int missingId = R.id.bottom_text_view;
        EmojiTextView bottomTextView = (EmojiTextView) ViewBinder.findRequiredView(R.id.bottom_text_view, view);
        if (bottomTextView != null) {
            missingId = R.id.clickable_view;
            View clickableView = ViewBinder.findRequiredView(R.id.clickable_view, view);
            if (clickableView != null) {
                missingId = R.id.forwarded_text_view;
                TextView forwardedTextView = (TextView) ViewBinder.findRequiredView(R.id.forwarded_text_view, view);
                if (forwardedTextView != null) {
                    missingId = R.id.gif_view;
                    FakeGifView gifView = (FakeGifView) ViewBinder.findRequiredView(R.id.gif_view, view);
                    if (gifView != null) {
                        missingId = R.id.image_view;
                        ShapeableImageView imageView = (ShapeableImageView) ViewBinder.findRequiredView(R.id.image_view, view);
                        if (imageView != null) {
                            missingId = R.id.reaction_text_view;
                            DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText) ViewBinder.findRequiredView(R.id.reaction_text_view, view);
                            if (reactionTextView != null) {
                                missingId = R.id.text_view_container;
                                // text_view_container is required but only checked for presence.
                                if ((ConstraintLayout) ViewBinder.findRequiredView(R.id.text_view_container, view) != null) {
                                    missingId = R.id.time_text_view;
                                    TextView timeTextView = (TextView) ViewBinder.findRequiredView(R.id.time_text_view, view);
                                    if (timeTextView != null) {
                                        // This call resolves to the LinearLayout constructor
                                        // taking (View, View, TextView, ...), the most specific
                                        // overload that applies. So bottomTextView goes to
                                        // primaryPool, clickableView to imagePool,
                                        // forwardedTextView to cachePool, gifView to memoryPool,
                                        // imageView to audioPool, reactionTextView to textPool and
                                        // timeTextView to videoPool.
                                        return new MessageItemBinding3((LinearLayout) view, bottomTextView, clickableView,
                                                forwardedTextView, gifView, imageView, reactionTextView, timeTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as in bind: for example, a layout without clickable_view reports that
        // ID's name, even though bottom_text_view was found.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Inflates the sent-audio item and requires seven child views, all of which are stored. The
     * root is cast to BackgroundAwareConstraintLayout only at the return, after every lookup has
     * passed.
     */
    public static MessageItemBinding3 inflateMessengerSentAudio(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_messenger_sent_audio_item, viewGroup, false);
        int missingId = R.id.container;
        FrameLayout container = (FrameLayout) ViewBinder.findRequiredView(R.id.container, view);
        if (container != null) {
            missingId = R.id.duration_text_view;
            TextView durationTextView = (TextView) ViewBinder.findRequiredView(R.id.duration_text_view, view);
            if (durationTextView != null) {
                missingId = R.id.play_button;
                ImageButton playButton = (ImageButton) ViewBinder.findRequiredView(R.id.play_button, view);
                if (playButton != null) {
                    missingId = R.id.reaction_text_view;
                    DisabledEmojiEditText reactionTextView = (DisabledEmojiEditText) ViewBinder.findRequiredView(R.id.reaction_text_view, view);
                    if (reactionTextView != null) {
                        missingId = R.id.status_image_view;
                        ShapeableImageView statusImageView = (ShapeableImageView) ViewBinder.findRequiredView(R.id.status_image_view, view);
                        if (statusImageView != null) {
                            missingId = R.id.time_text_view;
                            TextView timeTextView = (TextView) ViewBinder.findRequiredView(R.id.time_text_view, view);
                            if (timeTextView != null) {
                                missingId = R.id.waveform_seekbar;
                                WaveformSeekBar waveformSeekBar = (WaveformSeekBar) ViewBinder.findRequiredView(R.id.waveform_seekbar, view);
                                if (waveformSeekBar != null) {
                                    // The overload chosen here depends on the declared supertypes
                                    // of these argument types, so check which constructor it binds
                                    // to before assuming which field holds which view.
                                    return new MessageItemBinding3((BackgroundAwareConstraintLayout) view, container,
                                            durationTextView, playButton, reactionTextView, statusImageView, timeTextView,
                                            waveformSeekBar);
                                }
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
     * Inflates the post item and requires seven child views, all of which are stored.
     */
    public static MessageItemBinding3 inflatePost(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_post_item, viewGroup, false);
        int missingId = R.id.image_view;
        ShapeableImageView imageView = (ShapeableImageView) ViewBinder.findRequiredView(R.id.image_view, view);
        if (imageView != null) {
            missingId = R.id.more_button;
            ImageView moreButton = (ImageView) ViewBinder.findRequiredView(R.id.more_button, view);
            if (moreButton != null) {
                missingId = R.id.note_text_view;
                EmojiTextView noteTextView = (EmojiTextView) ViewBinder.findRequiredView(R.id.note_text_view, view);
                if (noteTextView != null) {
                    missingId = R.id.subtitle_text_view;
                    EmojiTextView subtitleTextView = (EmojiTextView) ViewBinder.findRequiredView(R.id.subtitle_text_view, view);
                    if (subtitleTextView != null) {
                        missingId = R.id.tag_color_view;
                        View tagColorView = ViewBinder.findRequiredView(R.id.tag_color_view, view);
                        if (tagColorView != null) {
                            missingId = R.id.tag_layout;
                            FrameLayout tagLayout = (FrameLayout) ViewBinder.findRequiredView(R.id.tag_layout, view);
                            if (tagLayout != null) {
                                missingId = R.id.title_text_view;
                                EmojiTextView titleTextView = (EmojiTextView) ViewBinder.findRequiredView(R.id.title_text_view, view);
                                if (titleTextView != null) {
                                    // Every argument is cast to View, so only the all-View
                                    // constructor applies. That fixes the mapping: imageView to
                                    // primaryPool, moreButton to imagePool, noteTextView to
                                    // memoryPool, subtitleTextView to audioPool, tagColorView to
                                    // cachePool, tagLayout to videoPool and titleTextView to
                                    // textPool. Dropping the casts could let a more specific
                                    // overload win and reshuffle the fields.
                                    return new MessageItemBinding3((View) (LinearLayout) view, (View) imageView,
                                            (View) moreButton, (View) noteTextView, (View) subtitleTextView, tagColorView,
                                            (View) tagLayout, (View) titleTextView);
                                }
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
     * Inflates the photo item with a LinearLayout root. content_layout is required but never
     * stored.
     */
    public static MessageItemBinding3 inflateSnapchatPhoto(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_snapchat_photo_item, viewGroup, false);
        int missingId = R.id.accessory_image_view;
        ImageView accessoryImageView = (ImageView) ViewBinder.findRequiredView(R.id.accessory_image_view, view);
        if (accessoryImageView != null) {
            missingId = R.id.content_layout;
            if ((LinearLayout) ViewBinder.findRequiredView(R.id.content_layout, view) != null) {
                missingId = R.id.gif_view;
                FakeGifView gifView = (FakeGifView) ViewBinder.findRequiredView(R.id.gif_view, view);
                if (gifView != null) {
                    missingId = R.id.image_view;
                    ShapeableImageView imageView = (ShapeableImageView) ViewBinder.findRequiredView(R.id.image_view, view);
                    if (imageView != null) {
                        missingId = R.id.name_container;
                        FrameLayout nameContainer = (FrameLayout) ViewBinder.findRequiredView(R.id.name_container, view);
                        if (nameContainer != null) {
                            missingId = R.id.name_text_view;
                            DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewBinder.findRequiredView(R.id.name_text_view, view);
                            if (nameTextView != null) {
                                missingId = R.id.separator_view;
                                View separatorView = ViewBinder.findRequiredView(R.id.separator_view, view);
                                if (separatorView != null) {
                                    missingId = R.id.time_text_view;
                                    TextView timeTextView = (TextView) ViewBinder.findRequiredView(R.id.time_text_view, view);
                                    if (timeTextView != null) {
                                        // The argument types match the constructor taking
                                        // (LinearLayout, ImageView, FakeGifView,
                                        // ShapeableImageView, FrameLayout, DisabledEmojiEditText,
                                        // View, TextView) exactly. So accessoryImageView goes to
                                        // primaryPool, gifView to imagePool, imageView to
                                        // memoryPool, nameContainer to audioPool, nameTextView to
                                        // videoPool, separatorView to textPool and timeTextView to
                                        // cachePool.
                                        return new MessageItemBinding3((LinearLayout) view, accessoryImageView, gifView,
                                                imageView, nameContainer, nameTextView, separatorView, timeTextView);
                                    }
                                }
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
     * Inflates the sent-photo item with a ConstraintLayout root. container_view is only checked
     * for presence.
     */
    public static MessageItemBinding3 inflateXSentPhoto(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_x_sent_photo_item, viewGroup, false);
        int missingId = R.id.bottom_container;
        LinearLayout bottomContainer = (LinearLayout) ViewBinder.findRequiredView(R.id.bottom_container, view);
        if (bottomContainer != null) {
            missingId = R.id.bottom_text_view;
            TextView bottomTextView = (TextView) ViewBinder.findRequiredView(R.id.bottom_text_view, view);
            if (bottomTextView != null) {
                missingId = R.id.container_view;
                if ((LinearLayout) ViewBinder.findRequiredView(R.id.container_view, view) != null) {
                    missingId = R.id.image_view;
                    ShapeableImageView imageView = (ShapeableImageView) ViewBinder.findRequiredView(R.id.image_view, view);
                    if (imageView != null) {
                        missingId = R.id.not_sent_image_view;
                        ImageView notSentImageView = (ImageView) ViewBinder.findRequiredView(R.id.not_sent_image_view, view);
                        if (notSentImageView != null) {
                            missingId = R.id.status_text_view;
                            DisabledEmojiEditText statusTextView = (DisabledEmojiEditText) ViewBinder.findRequiredView(R.id.status_text_view, view);
                            if (statusTextView != null) {
                                missingId = R.id.text_view;
                                LayoutedDisabledEmojiEditText textView = (LayoutedDisabledEmojiEditText) ViewBinder.findRequiredView(R.id.text_view,
                                        view);
                                if (textView != null) {
                                    missingId = R.id.time_text_view;
                                    TextView timeTextView = (TextView) ViewBinder.findRequiredView(R.id.time_text_view, view);
                                    if (timeTextView != null) {
                                        // This call exactly matches the ConstraintLayout
                                        // constructor taking (LinearLayout, TextView,
                                        // ShapeableImageView, ...). So bottomContainer goes to
                                        // primaryPool, bottomTextView to cachePool, imageView to
                                        // imagePool, notSentImageView to memoryPool,
                                        // statusTextView to audioPool, textView to textPool and
                                        // timeTextView to videoPool.
                                        return new MessageItemBinding3((ConstraintLayout) view, bottomContainer,
                                                bottomTextView, imageView, notSentImageView, statusTextView, textView,
                                                timeTextView);
                                    }
                                }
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
     * The constructors differ only in parameter types and order, and each stores every argument in
     * the field of the same name. Java binds each call to the most specific applicable overload,
     * so adding or retyping a constructor can silently change which one an existing factory call
     * uses.
     */
    public MessageItemBinding3(final ViewGroup root, final View primaryPool, final TextView cachePool, final View imagePool, final View memoryPool, final ImageView audioPool, final TextView videoPool, final View textPool) {
        this.root = root;
        this.primaryPool = primaryPool;
        this.cachePool = cachePool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.videoPool = videoPool;
        this.textPool = textPool;
    }

    /**
     * Chosen by the LinearLayout-rooted sent-photo factory, because it is more specific than the
     * all-View overload.
     */
    public MessageItemBinding3(final LinearLayout root, final View primaryPool, final View imagePool, final TextView cachePool, final View memoryPool, final View audioPool, final View textPool, final TextView videoPool) {
        this.root = root;
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.cachePool = cachePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.textPool = textPool;
        this.videoPool = videoPool;
    }

    /**
     * Reached only through explicit View casts, as in inflatePost, or when no narrower overload
     * fits the arguments.
     */
    public MessageItemBinding3(final View root, final View primaryPool, final View imagePool, final View memoryPool, final View audioPool, final View cachePool, final View videoPool, final View textPool) {
        this.root = root;
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.cachePool = cachePool;
        this.videoPool = videoPool;
        this.textPool = textPool;
    }

    public MessageItemBinding3(final ImageView root, final TextView cachePool, final ImageView primaryPool, final DisabledEmojiEditText imagePool, final ImageView memoryPool, final ImageView audioPool, final LinearLayout textPool, final TextView videoPool) {
        this.root = root;
        this.cachePool = cachePool;
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.textPool = textPool;
        this.videoPool = videoPool;
    }

    public MessageItemBinding3(final LinearLayout root, final TextView cachePool, final ImageView primaryPool, final DisabledEmojiEditText imagePool, final DisabledEmojiEditText memoryPool, final FrameLayout audioPool, final TextView videoPool, final TextView textPool) {
        this.root = root;
        this.cachePool = cachePool;
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.videoPool = videoPool;
        this.textPool = textPool;
    }

    public MessageItemBinding3(final CircleImageView root, final LinearLayout primaryPool, final ImageView imagePool, final DisabledEmojiEditText memoryPool, final ImageView audioPool, final DisabledEmojiEditText videoPool, final TextView cachePool, final ImageView textPool) {
        this.root = root;
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.videoPool = videoPool;
        this.cachePool = cachePool;
        this.textPool = textPool;
    }

    public MessageItemBinding3(final LinearLayout root, final TextView cachePool, final TextView videoPool, final FakeGifView primaryPool, final ShapeableImageView imagePool, final FrameLayout memoryPool, final DisabledEmojiEditText audioPool, final TextView textPool) {
        this.root = root;
        this.cachePool = cachePool;
        this.videoPool = videoPool;
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.textPool = textPool;
    }

    /**
     * Chosen by the LinearLayout-rooted photo factory through an exact type match.
     */
    public MessageItemBinding3(final LinearLayout root, final ImageView primaryPool, final FakeGifView imagePool, final ShapeableImageView memoryPool, final FrameLayout audioPool, final DisabledEmojiEditText videoPool, final View textPool, final TextView cachePool) {
        this.root = root;
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.videoPool = videoPool;
        this.textPool = textPool;
        this.cachePool = cachePool;
    }

    /**
     * Chosen by the ConstraintLayout-rooted sent-photo factory through an exact type match.
     */
    public MessageItemBinding3(final ConstraintLayout root, final LinearLayout primaryPool, final TextView cachePool, final ShapeableImageView imagePool, final ImageView memoryPool, final DisabledEmojiEditText audioPool, final LayoutedDisabledEmojiEditText textPool, final TextView videoPool) {
        this.root = root;
        this.primaryPool = primaryPool;
        this.cachePool = cachePool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.textPool = textPool;
        this.videoPool = videoPool;
    }

    /**
     * Unlike the other constructors, this one takes root as its last parameter.
     */
    public MessageItemBinding3(final ImageView primaryPool, final ShapeableImageView imagePool, final ImageButton memoryPool, final EmojiEditText audioPool, final CheckBox videoPool, final TextView cachePool, final MaterialCardView textPool, final Button root) {
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.videoPool = videoPool;
        this.cachePool = cachePool;
        this.textPool = textPool;
        this.root = root;
    }

    public MessageItemBinding3(final ConstraintLayout root, final View primaryPool, final ImageView imagePool, final DisabledEmojiEditText memoryPool, final DisabledEmojiEditText audioPool, final FrameLayout textPool, final TextView cachePool, final TextView videoPool) {
        this.root = root;
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.audioPool = audioPool;
        this.textPool = textPool;
        this.cachePool = cachePool;
        this.videoPool = videoPool;
    }

    public MessageItemBinding3(final Button root, final MaterialCheckBox imagePool, final Button primaryPool, final EditText memoryPool, final TextView cachePool, final EditText audioPool, final TextView videoPool, final TextView textPool, final FrameLayout layout) {
        this.root = root;
        this.imagePool = imagePool;
        this.primaryPool = primaryPool;
        this.memoryPool = memoryPool;
        this.cachePool = cachePool;
        this.audioPool = audioPool;
        this.videoPool = videoPool;
        this.textPool = textPool;
    }

    public MessageItemBinding3(final NestedScrollView root, final TextView cachePool, final TextView videoPool, final CoordinatorLayout primaryPool, final LinearLayout imagePool, final GifView memoryPool, final TextView textPool, final ImageView audioPool, final TextView view) {
        this.root = root;
        this.cachePool = cachePool;
        this.videoPool = videoPool;
        this.primaryPool = primaryPool;
        this.imagePool = imagePool;
        this.memoryPool = memoryPool;
        this.textPool = textPool;
        this.audioPool = audioPool;
    }

    public MessageItemBinding3(final ShapeableImageView imagePool, final Button root, final Button primaryPool, final CheckBox memoryPool, final TextView cachePool, final EmojiEditText audioPool, final ImageButton textPool, final TextView videoPool, final FrameLayout layout) {
        this.imagePool = imagePool;
        this.root = root;
        this.primaryPool = primaryPool;
        this.memoryPool = memoryPool;
        this.cachePool = cachePool;
        this.audioPool = audioPool;
        this.textPool = textPool;
        this.videoPool = videoPool;
    }

    @Override
    public Object getState() {
        throw null;
    }

    @Override
    public Object loadAd(final AdRequest request) {
        throw null;
    }

    @Override
    public Object loadBaseAd(final BaseRequest request) {
        throw null;
    }

    @Override
    public Object setEnabled(final boolean b) {
        throw null;
    }

    @Override
    public Object setVisible(final boolean b) {
        throw null;
    }
}
