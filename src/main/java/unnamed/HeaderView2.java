/*
 * Builds a conversation header from a layout holding a back button, avatar, name, status, unread
 * badge, and phone and video icons. bind fills the name and status, loads the avatar through Coil
 * and keeps the given fragment only through a weak reference. Clicks on the back button, avatar,
 * name or status become header actions sent to that fragment while it still exists. applyTheme
 * recolours icons, background and text from a theme. The HeaderHost and BubbleRenderer methods
 * report which text views take bold or normal fonts and which app's styling applies.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequestsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import kotlin.collections.EmptyList;

public final class HeaderView2 extends LinearLayout implements HeaderHost, BubbleRenderer, View.OnClickListener {
    /**
     * Holds the eight looked-up views; they are read only through the private getters below, which
     * cast each field to its view type.
     */
    public final MessageItemBinding3 binding;
    /**
     * Weak reference to the fragment passed to bind, so the header does not keep it alive; it
     * stays null until bind runs.
     */
    public WeakReference listenerRef;

    public HeaderView2(Context context) {
        super(context, null);
        // After inflating into this layout, each required child is looked up in turn, and i keeps
        // the ID of the one being checked so the error can name it.
        View.inflate(context, R.layout.layout_messenger_header, this);
        int i = R.id.avatar_image_view;
        CircleImageView circleImageView = (CircleImageView) ViewBinder.findView(i, this);
        if (circleImageView != null) {
            i = R.id.back_button;
            LinearLayout linearLayout = (LinearLayout) ViewBinder.findView(i, this);
            if (linearLayout != null) {
                i = R.id.back_image_view;
                ImageView imageView = (ImageView) ViewBinder.findView(i, this);
                if (imageView != null) {
                    i = R.id.name_text_view;
                    DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText) ViewBinder.findView(i, this);
                    if (disabledEmojiEditText != null) {
                        i = R.id.phone_image_view;
                        ImageView imageView2 = (ImageView) ViewBinder.findView(i, this);
                        if (imageView2 != null) {
                            i = R.id.status_text_view;
                            DisabledEmojiEditText disabledEmojiEditText2 = (DisabledEmojiEditText) ViewBinder.findView(i, this);
                            if (disabledEmojiEditText2 != null) {
                                i = R.id.unread_text_view;
                                TextView textView = (TextView) ViewBinder.findView(i, this);
                                if (textView != null) {
                                    i = R.id.video_call_image_view;
                                    ImageView imageView3 = (ImageView) ViewBinder.findView(i, this);
                                    if (imageView3 != null) {
                                        // Reached only when all eight views were found.
                                        this.binding = new MessageItemBinding3(circleImageView, linearLayout, imageView, disabledEmojiEditText, imageView2, disabledEmojiEditText2, textView, imageView3);
                                        // This view is the click listener for four children;
                                        // onClick tells them apart by identity.
                                        getBackButton().setOnClickListener(this);
                                        getAvatarImageView().setOnClickListener(this);
                                        getNameTextView().setOnClickListener(this);
                                        getStatusTextView().setOnClickListener(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view by its resource name in the error.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    /**
     * root holds the avatar, primaryPool the back button, imagePool the back arrow, memoryPool the
     * name, videoPool the status and cachePool the unread badge.
     */
    private final CircleImageView getAvatarImageView() {
        return (CircleImageView) this.binding.root;
    }

    private final LinearLayout getBackButton() {
        return (LinearLayout) this.binding.primaryPool;
    }

    private final ImageView getBackImageView() {
        return (ImageView) this.binding.imagePool;
    }

    private final TextView getNameTextView() {
        // Name and status are DisabledEmojiEditText views but are handed out as plain TextViews.
        return (DisabledEmojiEditText) this.binding.memoryPool;
    }

    private final TextView getStatusTextView() {
        return (DisabledEmojiEditText) this.binding.videoPool;
    }

    private final TextView getUnreadTextView() {
        return (TextView) this.binding.cachePool;
    }

    @Override
    public final void setTitle(String s) {
        // Runs the interface's default handling first, then adjusts only the back arrow's padding.
        HeaderHost.super.setTitle(s);
        // With a non-empty title the arrow gets the dp12 dimension on the left and dp1 on the
        // right; a null or empty title gives dp16 on both sides.
        if (s != null && s.length() != 0) {
            getBackImageView().setPadding((int) getContext().getResources().getDimension(R.dimen.dp12), 0, (int) getContext().getResources().getDimension(R.dimen.dp1), 0);
        } else {
            getBackImageView().setPadding((int) getContext().getResources().getDimension(R.dimen.dp16), 0, (int) getContext().getResources().getDimension(R.dimen.dp16), 0);
        }
    }

    /**
     * i is a color resource ID resolved with getColor; it tints the back arrow, the images in
     * textPool and audioPool, and the unread badge's background.
     */
    public final void setTintColor(int i) {
        Iterator it = ListUtils2.asList(new ImageView[]{getBackImageView(), (ImageView) this.binding.textPool, (ImageView) this.binding.audioPool}).iterator();
        while (it.hasNext()) {
            ((ImageView) it.next()).setImageTintList(ColorStateList.valueOf(getContext().getColor(i)));
        }
        getUnreadTextView().setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(i)));
    }

    public final void applyTheme(MessengerTheme messengerTheme) {
        messengerTheme.getClass();
        // Gradient and solid themes tint with their end color; image themes take the Messenger
        // header background and icon tint, each only when the theme supplies it.
        MessengerThemeType type = messengerTheme.getType();
        switch (type) {
            case GRADIENT:
            case SOLID_COLOR:
                setTintColor(messengerTheme.getEndColor());
                break;
            case IMAGE:
                Number headerBackgroundColor = messengerTheme.headerBackgroundColor(MessageApp.MESSENGER);
                if (headerBackgroundColor != null) {
                    setBackgroundResource(headerBackgroundColor.intValue());
                }
                Number headerIconTintColor = messengerTheme.getHeaderIconTintColor();
                if (headerIconTintColor != null) {
                    setTintColor(headerIconTintColor.intValue());
                }
                break;
            // Any other theme type fails here and never reaches the text colors below.
            default:
                Preconditions2.throwFault();
                return;
        }
        // The text colors apply for every accepted theme type, each only when non-null.
        Number unreadTextColor = messengerTheme.getUnreadTextColor();
        if (unreadTextColor != null) {
            // The unread color is used directly as a color value, while the title and secondary
            // colors below are passed as resources to TextColorUtils.
            getUnreadTextView().setTextColor(unreadTextColor.intValue());
        }
        Number titleTextColor = messengerTheme.getTitleTextColor();
        if (titleTextColor != null) {
            TextColorUtils.setTextColorRes(getNameTextView(), titleTextColor.intValue());
        }
        Number secondaryTextColor = messengerTheme.getSecondaryTextColor();
        if (secondaryTextColor != null) {
            TextColorUtils.setTextColorRes(getStatusTextView(), secondaryTextColor.intValue());
        }
    }

    @Override
    public List<TextView> getItalicTextViewList() {
        // No view in this header switches to italic.
        return EmptyList.INSTANCE;
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // The unread badge and the name take the bold style; the status takes the normal style.
        return MapsKt.toMap(new kotlin.Pair[]{new kotlin.Pair(TextStyle.BOLD, ListUtils2.asList(new TextView[]{getUnreadTextView(), getNameTextView()})), new kotlin.Pair(TextStyle.NORMAL, SingleListFactory.singletonList(getStatusTextView()))});
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.MESSENGER;
    }

    public TextView getMessageTextView() {
        // A header has no message text, so it returns null.
        return null;
    }

    @Override
    public TextView getUnreadMessagesTextView() {
        return getUnreadTextView();
    }

    /**
     * Can be called again; each call replaces the listener and reloads the avatar.
     */
    public final void bind(String title, String statusText, String avatarUri, PreviewFragment previewFragment) {
        this.listenerRef = new WeakReference(previewFragment);
        // Status is shown (0 is View.VISIBLE) only for non-empty text; otherwise it is removed
        // from layout (8 is View.GONE).
        if (statusText != null && statusText.length() != 0) {
            getStatusTextView().setVisibility(0);
            getStatusTextView().setText(statusText);
        } else {
            getStatusTextView().setVisibility(8);
        }
        getNameTextView().setText(title);
        CircleImageView avatarImageView = getAvatarImageView();
        ImageLoader imageEngine = SingletonImageLoader.get(avatarImageView.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(avatarImageView.getContext());
        imageRequest.data(avatarUri);
        ImageRequests_androidKt.target(imageRequest, avatarImageView);
        // Same 40dp request as the avatar list, with this app's default avatar as placeholder and
        // a crossfade when the image arrives.
        imageRequest.size(UiUtils.dpToPx(40.0f));
        ImageRequestsKt.crossfade(imageRequest, true);
        ImageRequests_androidKt.placeholder(imageRequest, getMessageApp().defaultAvatar());
        imageEngine.enqueue(imageRequest.build());
    }

    @Override
    public final void onClick(View view) {
        HeaderEventListener callback;
        // Back, avatar, name and status map to BACK, AVATAR, TITLE and SUBTITLE; each branch drops
        // the click if bind never ran or the fragment is already gone.
        if (Intrinsics.areEqual(view, getBackButton())) {
            WeakReference weakReference = this.listenerRef;
            if (weakReference == null || (callback = (HeaderEventListener) weakReference.get()) == null) {
                return;
            }
            ((PreviewFragment) callback).handleHeaderAction(HeaderAction.BACK);
            return;
        } else if (Intrinsics.areEqual(view, getAvatarImageView())) {
            WeakReference weakReference2 = this.listenerRef;
            if (weakReference2 == null || (callback = (HeaderEventListener) weakReference2.get()) == null) {
                return;
            }
            ((PreviewFragment) callback).handleHeaderAction(HeaderAction.AVATAR);
            return;
        } else if (Intrinsics.areEqual(view, getNameTextView())) {
            WeakReference weakReference3 = this.listenerRef;
            if (weakReference3 == null || (callback = (HeaderEventListener) weakReference3.get()) == null) {
                return;
            }
            ((PreviewFragment) callback).handleHeaderAction(HeaderAction.TITLE);
            return;
        } else if (!Intrinsics.areEqual(view, getStatusTextView())) {
            return;
        } else {
            WeakReference weakReference4 = this.listenerRef;
            if (weakReference4 == null || (callback = (HeaderEventListener) weakReference4.get()) == null) {
                return;
            }
            ((PreviewFragment) callback).handleHeaderAction(HeaderAction.SUBTITLE);
        }
    }
}
