/*
 * Builds the Instagram-style chat header. The constructor inflates the layout, resolves the
 * required child views into a MessageItemBinding3 and fails with the missing view's resource name
 * if any lookup returns null. bind fills in the name, status, stories ring and avatar and keeps
 * the screen listener through a weak reference. applyTheme recolours the header for image themes.
 * Taps on back, avatar, name and status reach onClick and go to that listener as header actions,
 * while the BubbleRenderer methods tell font code which text views it may restyle.
 */
package unnamed;

import kotlin.collections.EmptyList;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequestsKt;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessengerTheme;
import com.ixlefen.fakemessages.models.MessengerThemeType;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class InstagramHeaderView extends FrameLayout implements View.OnClickListener, BubbleRenderer {

    /**
     * Holds the resolved child views in generic slots that the private getters cast back to view
     * types, e.g. root is the avatar and textPool is the stories gradient.
     */
    public final MessageItemBinding3 binding;

    /**
     * Stays null until bind runs, so taps before that do nothing. Because the reference is weak,
     * the header does not keep the screen's listener alive.
     */
    public WeakReference<HeaderEventListener> listener;

    public InstagramHeaderView(Context context) {
        super(context, null);
        View.inflate(context, R.layout.layout_instagram_header, this);
        // id is updated before each lookup, so when one fails the code after the nested checks
        // knows exactly which view was missing.
        int id = R.id.avatar_container;
        // avatar_container, constraintLayout and divider are only checked for presence and are not
        // kept in the binding.
        if (ViewFinder.find(R.id.avatar_container, this) != null) {
            id = R.id.avatar_image_view;
            CircleImageView avatarImageView = (CircleImageView) ViewFinder.find(R.id.avatar_image_view, this);
            if (avatarImageView != null) {
                id = R.id.back_image_view;
                ImageView backImageView = (ImageView) ViewFinder.find(R.id.back_image_view, this);
                if (backImageView != null) {
                    id = R.id.camera_image_view;
                    ImageView cameraImageView = (ImageView) ViewFinder.find(R.id.camera_image_view, this);
                    if (cameraImageView != null) {
                        id = R.id.checkmark_image_view;
                        ImageView checkmarkImageView = (ImageView) ViewFinder.find(R.id.checkmark_image_view, this);
                        if (checkmarkImageView != null) {
                            id = R.id.constraintLayout;
                            if (ViewFinder.find(R.id.constraintLayout, this) != null) {
                                id = R.id.divider;
                                if (ViewFinder.find(R.id.divider, this) != null) {
                                    id = R.id.name_text_view;
                                    DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewFinder.find(R.id.name_text_view, this);
                                    if (nameTextView != null) {
                                        id = R.id.phone_image_view;
                                        ImageView phoneImageView = (ImageView) ViewFinder.find(R.id.phone_image_view, this);
                                        if (phoneImageView != null) {
                                            id = R.id.status_text_view;
                                            DisabledEmojiEditText statusTextView = (DisabledEmojiEditText) ViewFinder.find(R.id.status_text_view, this);
                                            if (statusTextView != null) {
                                                id = R.id.stories_gradient_image_view;
                                                ImageView storiesGradient = (ImageView) ViewFinder.find(R.id.stories_gradient_image_view, this);
                                                if (storiesGradient != null) {
                                                    // Reached only when all eleven lookups succeeded,
                                                    // and eight of those views are stored.
                                                    binding = new MessageItemBinding3(avatarImageView, backImageView, cameraImageView, checkmarkImageView, nameTextView, phoneImageView, statusTextView, storiesGradient);
                                                    // The getters read binding, so the listeners can
                                                    // only be attached after it is assigned; every tap
                                                    // is routed to onClick.
                                                    getBackImageView().setOnClickListener(this);
                                                    getAvatarImageView().setOnClickListener(this);
                                                    getNameTextView().setOnClickListener(this);
                                                    getStatusTextView().setOnClickListener(this);
                                                    // The checkmark starts hidden but still takes up
                                                    // layout space, and bind later makes it GONE.
                                                    getCheckmark().setVisibility(INVISIBLE);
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
        // Reached when any lookup returned null, and getResourceName turns the last id tried into
        // a readable name, e.g. a missing back view gives the name ending in back_image_view.
        String missingId = getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        // If fail returns, throw null raises a NullPointerException, so the constructor cannot
        // finish with binding unassigned.
        throw null;
    }

    private final CircleImageView getAvatarImageView() {
        return (CircleImageView) this.binding.root;
    }

    private final ImageView getBackImageView() {
        return (ImageView) this.binding.primaryPool;
    }

    private final ImageView getCheckmark() {
        return (ImageView) this.binding.memoryPool;
    }

    private final TextView getNameTextView() {
        return (DisabledEmojiEditText) this.binding.audioPool;
    }

    private final TextView getStatusTextView() {
        return (DisabledEmojiEditText) this.binding.videoPool;
    }

    private final ImageView getStoriesGradient() {
        return (ImageView) this.binding.textPool;
    }

    /**
     * Only IMAGE themes change anything, and other types leave the current colours alone. Each
     * colour is a resource id applied only when the theme supplies it, so a null entry leaves that
     * part unchanged.
     */
    public final void applyTheme(MessengerTheme messengerTheme) {
        if (messengerTheme.getType() == MessengerThemeType.IMAGE) {
            Number headerBackgroundColor = messengerTheme.headerBackgroundColor(MessageApp.INSTAGRAM);
            if (headerBackgroundColor != null) {
                setBackgroundColor(getContext().getColor(headerBackgroundColor.intValue()));
            }
            Number headerIconTintColor = messengerTheme.getHeaderIconTintColor();
            if (headerIconTintColor != null) {
                int color = getContext().getColor(headerIconTintColor.intValue());
                // The tint covers the back arrow and the two image views in the imagePool and
                // cachePool slots; the avatar, checkmark and stories ring stay untinted.
                ImageView[] imageViewArr = {getBackImageView(), (ImageView) this.binding.imagePool, (ImageView) this.binding.cachePool};
                Iterator iterator = ListUtils2.asList(imageViewArr).iterator();
                while (iterator.hasNext()) {
                    ((ImageView) iterator.next()).setImageTintList(ColorStateList.valueOf(color));
                }
            }
            Number titleTextColor = messengerTheme.getTitleTextColor();
            if (titleTextColor != null) {
                // setTextColorRes takes a colour resource id, not an ARGB value, matching what the
                // theme getters return here.
                TextColorUtils.setTextColorRes(getNameTextView(), titleTextColor.intValue());
            }
            Number secondaryTextColor = messengerTheme.getSecondaryTextColor();
            if (secondaryTextColor != null) {
                TextColorUtils.setTextColorRes(getStatusTextView(), secondaryTextColor.intValue());
            }
        }
    }

    /**
     * bind is the only place listener is set, so it must run before taps can be handled. Calling
     * it again replaces the listener and starts a new avatar load.
     */
    public final void bind(String name, boolean storiesVisible, String status, String avatarUrl, ChatScreenListener chatScreenListener) {
        this.listener = new WeakReference<>(chatScreenListener);
        getNameTextView().setText(name);
        getStoriesGradient().setVisibility(storiesVisible ? VISIBLE : GONE);
        // A null or empty status hides the row completely instead of showing a blank line, while a
        // single space still counts as text and stays visible.
        if (status == null || status.length() == 0) {
            getStatusTextView().setVisibility(GONE);
        } else {
            getStatusTextView().setVisibility(VISIBLE);
            getStatusTextView().setText(status);
        }
        CircleImageView avatarImageView = getAvatarImageView();
        // The avatar loads asynchronously through Coil's shared loader: enqueue returns at once
        // and the image reaches the view later.
        ImageLoader create = SingletonImageLoader.get(avatarImageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(avatarImageView.getContext());
        builder.data(avatarUrl);
        ImageRequests_androidKt.target(builder, avatarImageView);
        // Decodes at the 32 dp size given by UiUtils.dpToPx rather than at the source size, which
        // keeps the avatar bitmap small.
        builder.size(UiUtils.dpToPx(32.0f));
        // If loading fails, the default avatar of getMessageApp, here Instagram's, is shown
        // instead.
        ImageRequests_androidKt.error(builder, getMessageApp().defaultAvatar());
        ImageRequestsKt.crossfade(builder, true);
        create.enqueue(builder.build());
        getCheckmark().setVisibility(GONE);
    }

    @Override
    public List<TextView> getItalicTextViewList() {
        // No header text is italic, so italic styling leaves this view alone.
        return EmptyList.INSTANCE;
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // When fonts are customised, the name is drawn bold and the status normal; no other text
        // views in the header are offered.
        return MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(TextStyle.BOLD, ListUtils.listOf(getNameTextView())), new kotlin.Pair(TextStyle.NORMAL, ListUtils.listOf(getStatusTextView()))});
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.INSTAGRAM;
    }

    /**
     * The header has no message body, so callers get null and must handle it.
     */
    public TextView getMessageTextView() {
        return null;
    }

    @Override
    public final void onClick(View view) {
        // Compares the tapped view with the four registered views and sends the matching
        // HeaderAction (BACK, AVATAR, TITLE or SUBTITLE); any other view is ignored. A tap is
        // dropped if bind was never called or the listener has been collected.
        if (Intrinsics.areEqual(view, getBackImageView())) {
            WeakReference<HeaderEventListener> weakReference = this.listener;
            if (weakReference != null) {
                // The cast to ChatScreenListener holds because bind is the only writer of listener
                // and always stores a ChatScreenListener.
                HeaderEventListener headerEventListener = weakReference.get();
                if (headerEventListener != null) {
                    ((ChatScreenListener) headerEventListener).handleHeaderAction(HeaderAction.BACK);
                }
            }
        } else if (Intrinsics.areEqual(view, getAvatarImageView())) {
            WeakReference<HeaderEventListener> weakReference = this.listener;
            if (weakReference != null) {
                HeaderEventListener headerEventListener = weakReference.get();
                if (headerEventListener != null) {
                    ((ChatScreenListener) headerEventListener).handleHeaderAction(HeaderAction.AVATAR);
                }
            }
        } else if (Intrinsics.areEqual(view, getNameTextView())) {
            WeakReference<HeaderEventListener> weakReference = this.listener;
            if (weakReference != null) {
                HeaderEventListener headerEventListener = weakReference.get();
                if (headerEventListener != null) {
                    ((ChatScreenListener) headerEventListener).handleHeaderAction(HeaderAction.TITLE);
                }
            }
        } else if (Intrinsics.areEqual(view, getStatusTextView())) {
            WeakReference<HeaderEventListener> weakReference = this.listener;
            if (weakReference != null) {
                HeaderEventListener headerEventListener = weakReference.get();
                if (headerEventListener != null) {
                    ((ChatScreenListener) headerEventListener).handleHeaderAction(HeaderAction.SUBTITLE);
                }
            }
        }
    }

    public final void setStoriesGradientVisible(boolean z) {
        // 0 and 8 are View.VISIBLE and View.GONE, the same choice bind makes from its
        // storiesVisible flag.
        getStoriesGradient().setVisibility(z ? 0 : 8);
    }
}
