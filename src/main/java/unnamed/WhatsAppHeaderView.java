/*
 * Inflates a WhatsApp-style chat header and binds it: the constructor finds each child view,
 * stores them all in a HeaderViews bundle, registers itself as click listener on six of them and
 * applies preference-driven colors. bindChat then fills the name, avatar and status and keeps a
 * weak reference to the chat listener. onClick forwards back, avatar, name and status taps to that
 * listener as HeaderAction values, while taps on either call icon flip a stored preference and
 * swap the two call drawables. Font hooks tell shared styling code which views take which weight,
 * and applyTextStyle sets the typefaces.
 */
package unnamed;

import kotlin.collections.MapsKt;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequestsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppHeaderView extends FrameLayout implements HeaderHost, View.OnClickListener, TextStyleable, BubbleRenderer {

    /**
     * Bundle of every child found in the constructor; all private getters read from it, so nothing
     * that uses a getter may run before it is assigned.
     */
    public final HeaderViews views;

    /**
     * Weak so the header does not keep the chat listener alive; null until bindChat runs, and
     * onClick drops taps silently while it is null or its referent has been collected.
     */
    public WeakReference listenerRef;

    public WhatsAppHeaderView(Context context) {
        super(context, null);
        View.inflate(context, R.layout.layout_whatsapp_header, this);
        // id always holds the resource ID currently being looked up, so when a lookup returns null
        // the error below names exactly the view the layout lacks.
        int id = R.id.avatar_image_view;
        CircleImageView avatarImageView = (CircleImageView) ViewLookup.findChildViewById(R.id.avatar_image_view, this);
        if (avatarImageView != null) {
            id = R.id.back_button;
            LinearLayout backButton = (LinearLayout) ViewLookup.findChildViewById(R.id.back_button, this);
            if (backButton != null) {
                id = R.id.back_image_view;
                ImageView backImageView = (ImageView) ViewLookup.findChildViewById(R.id.back_image_view, this);
                if (backImageView != null) {
                    id = R.id.camera_image_view;
                    ImageView cameraImageView = (ImageView) ViewLookup.findChildViewById(R.id.camera_image_view, this);
                    if (cameraImageView != null) {
                        id = R.id.divider;
                        MaterialDivider divider = (MaterialDivider) ViewLookup.findChildViewById(R.id.divider, this);
                        if (divider != null) {
                            id = R.id.name_text_view;
                            DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(R.id.name_text_view, this);
                            if (nameTextView != null) {
                                id = R.id.phone_image_view;
                                ImageView phoneImageView = (ImageView) ViewLookup.findChildViewById(R.id.phone_image_view, this);
                                if (phoneImageView != null) {
                                    id = R.id.status_text_view;
                                    DisabledEmojiEditText statusTextView = (DisabledEmojiEditText) ViewLookup.findChildViewById(R.id.status_text_view, this);
                                    if (statusTextView != null) {
                                        id = R.id.unread_text_view;
                                        TextView unreadTextView = (TextView) ViewLookup.findChildViewById(R.id.unread_text_view, this);
                                        if (unreadTextView != null) {
                                            views = new HeaderViews(avatarImageView, backButton, backImageView, cameraImageView, divider, nameTextView, phoneImageView, statusTextView, unreadTextView);

                                            // Only these six views get this as listener; the back
                                            // image, divider and unread count have none of their
                                            // own, so onClick never receives them.
                                            List<View> viewList = ListUtils2.asList(new View[]{getPhoneImageView(), getCameraImageView(), getBackButton(), getAvatarImageView(), getNameTextView(), getStatusTextView()});
                                            for (View view : viewList) {
                                                view.setOnClickListener(this);
                                            }
                                            // Runs after views is assigned because it reads the
                                            // icons and texts through the getters.
                                            updateColors();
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
        // Reached only when some lookup returned null; if fail ever returns, throw null raises a
        // NullPointerException, so no instance exists without all nine views.
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    private CircleImageView getAvatarImageView() {
        return (CircleImageView) (views.avatarImageView);
    }

    private LinearLayout getBackButton() {
        return (LinearLayout) (views.backButton);
    }

    private ImageView getBackImageView() {
        return (ImageView) (views.backImageView);
    }

    private ImageView getCameraImageView() {
        return (ImageView) (views.cameraImageView);
    }

    private MaterialDivider getDivider() {
        return (MaterialDivider) (views.divider);
    }

    private TextView getNameTextView() {
        return (DisabledEmojiEditText) (views.nameTextView);
    }

    private ImageView getPhoneImageView() {
        return (ImageView) (views.phoneImageView);
    }

    private DisabledEmojiEditText getStatusTextView() {
        return (DisabledEmojiEditText) (views.statusTextView);
    }

    private TextView getUnreadTextView() {
        return (TextView) (views.unreadTextView);
    }

    /**
     * Reads its settings through AbstractValueEncoder.preferences, which may be null; each read
     * then falls back to its default, the same value getBoolean gives for a missing key.
     */
    public final void updateColors() {
        SharedPreferences sharedPrefs = AbstractValueEncoder.preferences;
        // Defaults to true: that branch tints the back, phone and camera icons and the unread
        // count with R.color.label, the other branch with whatsapp_action_item_color.
        boolean whatsapp2024Ui = sharedPrefs != null ? sharedPrefs.getBoolean("whatsapp_2024_ui", true) : true;
        if (whatsapp2024Ui) {
            List<ImageView> viewList = ListUtils2.asList(new ImageView[]{getBackImageView(), getPhoneImageView(), getCameraImageView()});
            Iterator<ImageView> iterator = viewList.iterator();

            while(iterator.hasNext()) {
                ImageView view = (ImageView)iterator.next();
                // ColorStateList.valueOf gives a one-color list, so the tint is the same in every
                // view state.
                view.setImageTintList(ColorStateList.valueOf(getContext().getColor(R.color.label)));
            }

            getUnreadTextView().setTextColor(getContext().getColor(R.color.label));
        } else {
            List<ImageView> viewList = ListUtils2.asList(new ImageView[]{getBackImageView(), getPhoneImageView(), getCameraImageView()});
            Iterator<ImageView> iterator = viewList.iterator();

            while(iterator.hasNext()) {
                ImageView view = (ImageView)iterator.next();
                view.setImageTintList(ColorStateList.valueOf(getContext().getColor(R.color.whatsapp_action_item_color)));
            }

            getUnreadTextView().setTextColor(getContext().getColor(R.color.whatsapp_action_item_color));
        }

        // The call icon drawables depend on a separate preference, so they are refreshed here
        // along with the tints.
        updateCallIcons();
        View divider = getDivider();
        sharedPrefs = AbstractValueEncoder.preferences;
        // The divider is hidden by default and shown only when the preference is explicitly true;
        // GONE also frees its layout space.
        boolean shouldShowDivider = sharedPrefs != null ? sharedPrefs.getBoolean("whatsapp_header_divider_visible", false) : false;
        divider.setVisibility(shouldShowDivider ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call replaces the stored listener. A null or empty name falls back to the group_name
     * string, the avatar loads asynchronously through Coil's shared loader, and the status row is
     * shown only for non-empty text.
     */
    public final void bindChat(String name, String avatarUrl, String status, ChatScreenListener listener) {
        listenerRef = new WeakReference<>(listener);
        String defaultName;
        if (name != null) {
            if (name.length() != 0) {
                getNameTextView().setText(name);
            } else {
                defaultName = getContext().getString(R.string.group_name);
                getNameTextView().setText(defaultName);
            }
        } else {
            defaultName = getContext().getString(R.string.group_name);
            getNameTextView().setText(defaultName);
        }

        CircleImageView circleImageView = getAvatarImageView();
        ImageLoader imageLoader = SingletonImageLoader.get(circleImageView.getContext());
        ImageRequest.Builder rb = new ImageRequest.Builder(circleImageView.getContext());
        rb.data(avatarUrl);
        ImageRequests_androidKt.target(rb, circleImageView);
        // Requests the image at the size UiUtils.dpToPx gives for 26, instead of the source's own
        // dimensions.
        rb.size(UiUtils.dpToPx(26.0F));
        // The placeholder comes from this header's fixed message app, so that app's default avatar
        // shows until the image arrives.
        ImageRequests_androidKt.placeholder(rb, this.getMessageApp().defaultAvatar());
        ImageRequestsKt.crossfade(rb, true);
        // enqueue returns at once; the image is set on the avatar view later, when the request
        // completes.
        imageLoader.enqueue(rb.build());
        UiUtils.setTextAndVisibility(getStatusTextView(), status, false);
        // Sets visibility explicitly after the helper call: null or "" gives GONE, while "online"
        // gives VISIBLE.
        getStatusTextView().setVisibility(status != null && status.length() != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * This and the next three getters only delegate to TextStyleable's default typefaces;
     * applyTextStyle picks among them.
     */
    @Override
    public Typeface getDefaultBoldTypeface() {
        Typeface defaultBoldTypeface = TextStyleable.super.getDefaultBoldTypeface();
        return defaultBoldTypeface;
    }

    @Override
    public Typeface getDefaultHeavyTypeface() {
        Typeface defaultHeavyTypeface = TextStyleable.super.getDefaultHeavyTypeface();
        return defaultHeavyTypeface;
    }

    @Override
    public Typeface getDefaultMediumTypeface() {
        Typeface defaultMediumTypeface = TextStyleable.super.getDefaultMediumTypeface();
        return defaultMediumTypeface;
    }

    @Override
    public Typeface getDefaultSemiboldTypeface() {
        Typeface defaultSemiboldTypeface = TextStyleable.super.getDefaultSemiboldTypeface();
        return defaultSemiboldTypeface;
    }

    /**
     * The header has no italic or list text, so these four hooks return Kotlin's shared empty
     * list.
     */
    @Override
    public List<TextView> getItalicTextViewList() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List<TextView> getListTextViewLv1() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List<TextView> getListTextViewLv2() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List<TextView> getListTextViewLv3() {
        return EmptyList.INSTANCE;
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {

        // Two entries: NORMAL maps to the status and unread views, SEMIBOLD to the name alone; any
        // style not listed has no views here.
        kotlin.Pair[] entries = new kotlin.Pair[2];
        TextStyle normalStyle = TextStyle.NORMAL;
        TextView[] normalViewArray = new TextView[]{this.getStatusTextView(), this.getUnreadTextView()};
        List normalViews = ListUtils2.asList(normalViewArray);
        entries[0] = new kotlin.Pair(normalStyle, normalViews);
        TextStyle semiboldStyle = TextStyle.SEMIBOLD;
        List semiboldViews = ListUtils.of(this.getNameTextView());
        entries[1] = new kotlin.Pair(semiboldStyle, semiboldViews);
        return MapsKt.toMap(entries);
    }

    /**
     * Fixed to WHATSAPP; bindChat uses it to choose the placeholder avatar.
     */
    @Override
    public MessageApp getMessageApp() {
        return MessageApp.WHATSAPP;
    }

    /**
     * A header carries no message body, so there is no view to return.
     */
    public TextView getMessageTextView() {
        return null;
    }

    @Override
    public TextView getUnreadMessagesTextView() {
        return this.getUnreadTextView();
    }

    /**
     * The preference defaults to true, giving the phone drawable in the phone slot and the video
     * drawable in the camera slot; false swaps only the drawables, while the two views keep their
     * positions and click handling.
     */
    public final void updateCallIcons() {
        SharedPreferences sharedPrefs = AbstractValueEncoder.preferences;
        if (sharedPrefs != null ? sharedPrefs.getBoolean("whatsapp_header_show_phone_icon_first", true) : true) {
            this.getPhoneImageView().setImageResource(R.drawable.ic_whatsapp_phone);
            this.getCameraImageView().setImageResource(R.drawable.ic_whatsapp_video_call);
        } else {
            this.getPhoneImageView().setImageResource(R.drawable.ic_whatsapp_video_call);
            this.getCameraImageView().setImageResource(R.drawable.ic_whatsapp_phone);
        }

    }

    /**
     * Matches the tapped view against the header's views with Intrinsics.areEqual. The four
     * navigation views each need a live listener: if bindChat was never called or the listener was
     * collected, the tap is dropped without effect.
     */
    @Override
    public final void onClick(View v) {
        if (!Intrinsics.areEqual(v, this.getPhoneImageView()) && !Intrinsics.areEqual(v, this.getCameraImageView())) {
            WeakReference ref;
            HeaderEventListener listener;
            // The referent is read as HeaderEventListener and then used as ChatScreenListener;
            // bindChat stores only ChatScreenListener objects, so the casts hold.
            if (Intrinsics.areEqual(v, this.getBackButton())) {
                ref = this.listenerRef;
                if (ref == null) {
                    return;
                }

                listener = (HeaderEventListener)ref.get();
                if (listener == null) {
                    return;
                }

                ((ChatScreenListener)listener).handleHeaderAction(HeaderAction.BACK);
            } else if (Intrinsics.areEqual(v, this.getAvatarImageView())) {
                ref = this.listenerRef;
                if (ref == null) {
                    return;
                }

                listener = (HeaderEventListener)ref.get();
                if (listener == null) {
                    return;
                }

                ((ChatScreenListener)listener).handleHeaderAction(HeaderAction.AVATAR);
            } else if (Intrinsics.areEqual(v, this.getNameTextView())) {
                ref = this.listenerRef;
                if (ref == null) {
                    return;
                }

                listener = (HeaderEventListener)ref.get();
                if (listener == null) {
                    return;
                }

                ((ChatScreenListener)listener).handleHeaderAction(HeaderAction.TITLE);
            } else if (Intrinsics.areEqual(v, this.getStatusTextView())) {
                ref = this.listenerRef;
                if (ref == null) {
                    return;
                }

                listener = (HeaderEventListener)ref.get();
                if (listener == null) {
                    return;
                }

                ((ChatScreenListener)listener).handleHeaderAction(HeaderAction.SUBTITLE);
            }
        } else {
            // Tapping either call icon swaps the phone and video call icons
            SharedPreferences sharedPrefs = AbstractValueEncoder.preferences;
            // Example: a stored true gives false here, which is saved, and updateCallIcons then
            // puts the video drawable in the phone slot. With no preferences object the flip is
            // not saved, so the icons stay as they are.
            boolean newPhoneIconFirstPref = !(sharedPrefs != null ? sharedPrefs.getBoolean("whatsapp_header_show_phone_icon_first", true) : true);
            sharedPrefs = AbstractValueEncoder.preferences;
            if (sharedPrefs != null) {
                // Saved before updateCallIcons because that method reads the preference back
                // instead of taking the new value.
                HashUtils.putBoolean(sharedPrefs, "whatsapp_header_show_phone_icon_first", newPhoneIconFirstPref);
            }

            updateCallIcons();
        }
    }

    /**
     * MEDIUM gives the name the bold face and status and unread the medium face, SEMIBOLD gives
     * heavy and semibold, BOLD gives heavy and bold, and each of these resets status and unread
     * letter spacing to 0. Any other style, NORMAL included, leaves the views unchanged, and a
     * null style throws NullPointerException at the switch.
     */
    @Override
    public final void applyTextStyle(TextStyle textStyle) {
        switch (textStyle) {
            case MEDIUM:
                this.getNameTextView().setTypeface(this.getDefaultBoldTypeface());
                this.getStatusTextView().setTypeface(this.getDefaultMediumTypeface());
                this.getStatusTextView().setLetterSpacing(0.0F);
                this.getUnreadTextView().setTypeface(this.getDefaultMediumTypeface());
                this.getUnreadTextView().setLetterSpacing(0.0F);
                break;
            case SEMIBOLD:
                this.getNameTextView().setTypeface(this.getDefaultHeavyTypeface());
                this.getStatusTextView().setTypeface(this.getDefaultSemiboldTypeface());
                this.getStatusTextView().setLetterSpacing(0.0F);
                this.getUnreadTextView().setTypeface(this.getDefaultSemiboldTypeface());
                this.getUnreadTextView().setLetterSpacing(0.0F);
                break;
            case BOLD:
                this.getNameTextView().setTypeface(this.getDefaultHeavyTypeface());
                this.getStatusTextView().setTypeface(this.getDefaultBoldTypeface());
                this.getStatusTextView().setLetterSpacing(0.0F);
                this.getUnreadTextView().setTypeface(this.getDefaultBoldTypeface());
                this.getUnreadTextView().setLetterSpacing(0.0F);
                break;
            default:
                break;
        }

    }
}
