/*
 * Card view for a chat photo message: inflates a layout, binds its required child views and shows
 * a photo with time, an optional "more" overlay and a status tick. The constructor resolves each
 * view in turn and fails with the first missing view's resource name. It then strips the card's
 * styling and hides the pinned badge and overlay. bind fills the card from a PhotoItem: it queues
 * the image load and sets the time text. It chooses between the overlay and the time container,
 * and picks the status icon and tint from the item's MessageStatus, a custom colour and a stored
 * preference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageStatus;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

public final class WhatsAppPhotoCardView extends MaterialCardView {

    public final FooterViewBinding binding;

    public WhatsAppPhotoCardView(Context context) {
        super(context, null);
        inflate(context, R.layout.layout_whatsapp_photo, this);
        // Remembers which required view was looked up last, for the error message
        int id = R.id.more_text_view;
        // Each lookup sits inside the previous one's null check and updates id first, so the first
        // missing view falls through to the failure below with its id.
        DisabledEmojiEditText moreTextView = (DisabledEmojiEditText) ViewFinder.find(R.id.more_text_view, this);
        if (moreTextView != null) {
            id = R.id.overlay_layout;
            FrameLayout overlayLayout = (FrameLayout) ViewFinder.find(R.id.overlay_layout, this);
            if (overlayLayout != null) {
                id = R.id.pinned_image_view;
                ImageView pinnedImageView = (ImageView) ViewFinder.find(R.id.pinned_image_view, this);
                if (pinnedImageView != null) {
                    id = R.id.status_image_view;
                    ImageView statusImageView = (ImageView) ViewFinder.find(R.id.status_image_view, this);
                    if (statusImageView != null) {
                        id = R.id.time_text_view;
                        TextView timeTextView = (TextView) ViewFinder.find(R.id.time_text_view, this);
                        if (timeTextView != null) {
                            id = R.id.time_text_view_container;
                            LinearLayout timeTextViewContainer =
                                    (LinearLayout) ViewFinder.find(R.id.time_text_view_container, this);
                            if (timeTextViewContainer != null) {
                                id = R.id.whatsapp_image_view;
                                ImageView imageView = (ImageView) ViewFinder.find(R.id.whatsapp_image_view, this);
                                if (imageView != null) {
                                    id = R.id.whatsapp_shadow_image_view;
                                    // The shadow view only has to exist; it is not kept in the
                                    // binding.
                                    if ((ImageView) ViewFinder.find(R.id.whatsapp_shadow_image_view, this) != null) {
                                        binding = new FooterViewBinding(moreTextView, overlayLayout, pinnedImageView,
                                                statusImageView, timeTextView, timeTextViewContainer, imageView);
                                        // Clear colour, no stroke and zero radius make the card
                                        // itself invisible around the photo; the pinned badge and
                                        // overlay start hidden until bind decides.
                                        UiUtils.setCardColor(this, R.color.clear);
                                        setStrokeWidth(0);
                                        setRadius(0);
                                        getPinnedImageView().setVisibility(View.GONE);
                                        getOverlayLayout().setVisibility(View.GONE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, if the time container is
        // missing, id is R.id.time_text_view_container and the message carries its resource name.
        NoSuchNameKt.fail("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    /**
     * The accessors below read from binding, which the constructor sets before any normal return,
     * so they are usable once construction succeeds.
     */
    private final ImageView getImageView() {
        return (ImageView) binding.imageView;
    }

    private final DisabledEmojiEditText getMoreTextView() {
        return (DisabledEmojiEditText) binding.moreTextView;
    }

    private final FrameLayout getOverlayLayout() {
        return (FrameLayout) binding.overlayLayout;
    }

    private final ImageView getPinnedImageView() {
        return (ImageView) binding.pinnedImageView;
    }

    private final ImageView getStatusImageView() {
        return (ImageView) binding.statusImageView;
    }

    private final TextView getTimeTextView() {
        return (TextView) binding.timeTextView;
    }

    private final LinearLayout getTimeTextViewContainer() {
        return (LinearLayout) binding.timeTextViewContainer;
    }

    public final void bind(PhotoItem item, boolean showStatus) {
        String overlay = item.moreText;
        ImageView imageView = getImageView();
        String source = item.source;
        // Builds a request for item.source aimed at imageView, sized to 128 dp converted to pixels
        // with defaults applied, and hands it to the loader through enqueue.
        PhotoLoader loader = UnsignedKt.imageLoader(imageView.getContext());
        MessageItemBinding5 request = new MessageItemBinding5(imageView.getContext());
        request.data = source;
        ImageRequests.target(request, imageView);
        request.size(UiUtils.dpToPx(128.0F));
        ImageRequests.applyDefaults(request);
        loader.enqueue(request.build());
        getTimeTextView().setText(item.time);
        // Visibility comes from showStatus on every bind, which resets a view an earlier FAILED
        // bind hid. FAILED and CUSTOM below hide it regardless, and the other cases keep this
        // choice.
        getStatusImageView().setVisibility(showStatus ? View.VISIBLE : View.GONE);
        // Null or empty moreText shows the time container and hides the overlay; any text swaps
        // them, so exactly one of the two is visible.
        if (overlay == null || overlay.length() == 0) {
            getOverlayLayout().setVisibility(View.GONE);
            getTimeTextViewContainer().setVisibility(View.VISIBLE);
        } else {
            getOverlayLayout().setVisibility(View.VISIBLE);
            getTimeTextViewContainer().setVisibility(View.GONE);
            getMoreTextView().setText(overlay);
            getMoreTextView().setTypeface(null);
        }
        MessageStatus status = item.status;
        // A null status throws NullPointerException here, since a switch on an enum reads its
        // ordinal.
        switch (status) {
            case SENDING:
                // Sending uses its own icon with a gray tint, while sent and delivered below use
                // check icons tinted white.
                getStatusImageView().setImageResource(R.drawable.ic_whatsapp_sending);
                getStatusImageView().setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.whatsapp_message_status_icon_gray)));
                break;
            case SENT:
                getStatusImageView().setImageResource(R.drawable.ic_whatsapp_single_check2);
                getStatusImageView().setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.white)));
                break;
            case DELIVERY:
                getStatusImageView().setImageResource(R.drawable.ic_whatsapp_double_check);
                getStatusImageView().setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.white)));
                break;
            case SINGLE_BLUE_TICK: {
                getStatusImageView().setImageResource(R.drawable.ic_whatsapp_single_check2);
                // item.statusColor wins when set. Otherwise the boolean preference picks between
                // the two seen-tick colours, taking the first one when preferences are null or the
                // key is absent, since the default is true.
                Integer customColor = item.statusColor;
                int singleTickColor;
                if (customColor != null) {
                    singleTickColor = customColor;
                } else {
                    SharedPreferences preferences = SimpleDateFormat2.preferences;
                    singleTickColor = getResources().getColor(
                            (preferences != null ? preferences.getBoolean("whatsapp_2024_ui", true) : true) ?
                                    R.color.whatsapp_2024_seen_double_tick :
                                    R.color.whatsapp_seen_double_tick,
                            null);
                }
                getStatusImageView().setImageTintList(ColorStateList.valueOf(singleTickColor));
                break;
            }
            case SEEN: {
                // Same colour choice as the single-tick case, applied to the double-check icon.
                Integer customColor = item.statusColor;
                int seenColor;
                if (customColor != null) {
                    seenColor = customColor;
                } else {
                    SharedPreferences preferences = SimpleDateFormat2.preferences;
                    seenColor = getResources().getColor(
                            (preferences != null ? preferences.getBoolean("whatsapp_2024_ui", true) : true) ?
                                    R.color.whatsapp_2024_seen_double_tick :
                                    R.color.whatsapp_seen_double_tick,
                            null);
                }
                ColorStateList color = ColorStateList.valueOf(seenColor);
                getStatusImageView().setImageResource(R.drawable.ic_whatsapp_double_check);
                getStatusImageView().setImageTintList(color);
                break;
            }
            case FAILED:
                // FAILED and CUSTOM both hide the status icon, overriding showStatus.
                getStatusImageView().setVisibility(View.GONE);
                break;
            case CUSTOM:
                getStatusImageView().setVisibility(View.GONE);
                break;
            default:
                // Reached only for a MessageStatus constant not listed above and passed to
                // NoSuchNameKt.noWhenBranchMatched.
                NoSuchNameKt.noWhenBranchMatched();
                break;
        }
    }

}
