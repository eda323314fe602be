/*
 * Binds Giphy media items into a GifView inside a recycler row, with three behaviours picked by
 * viewType: 0 for grid cells, 1 for preview renditions, and any other value for a single item
 * shown with a loading animation. A holder is built once per row, and bind then sets up the view
 * for each item from the shared GifAdapterConfig. ensureLoaded lets a caller learn when the image
 * has finished loading, and recycle releases the view's content when the row is reused. Each bind
 * branch also builds an accessibility description from the item's adapter position, the item count
 * and its alt text or title.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GifView;

import java.util.List;

public final class GifItemViewHolder extends BindableViewHolder {
    /**
     * Selects the branch taken by bind, ensureLoaded and recycle; it is fixed at construction.
     */
    public final int viewType;
    public final GifAdapterConfig config;
    public final GifView gifView;

    public static final int GIF = 0;
    public static final HolderCreator GIF_POOL = new HolderCreator(13);
    public static final HolderCreator VIDEO_POOL = new HolderCreator(16);

    public GifItemViewHolder(ConstraintLayout layout, GifAdapterConfig config, int viewType) {
        super(layout);
        this.viewType = viewType;
        this.config = config;
        // type 2 uses the layout that also holds the loading animation
        if (viewType == 2) {
            gifView = (GifView) LoadingItemBinding.bind(itemView).gifView;
        } else {
            gifView = (GifView) GifItemBinding.bind(itemView).gifView;
        }
    }

    /**
     * Uses a bare GifView as the whole row and always takes the grid branch (viewType 0).
     */
    public GifItemViewHolder(GifView gifView, GifAdapterConfig config) {
        super(gifView);
        this.viewType = 0;
        this.config = config;
        this.gifView = gifView;
    }

    /**
     * Shows and starts, or hides and stops, the loading image's frame animation; the image's
     * background must be an AnimationDrawable or the cast fails. GONE rather than INVISIBLE means
     * the hidden image takes no layout space.
     */
    public void setLoadingAnimation(boolean visible) {
        ImageView imageView = (ImageView) LoadingItemBinding.bind(itemView).loadingImage;
        Drawable background = imageView.getBackground();
        AnimationDrawable animationDrawable = (AnimationDrawable) background;
        if (visible) {
            imageView.setVisibility(View.VISIBLE);
            animationDrawable.start();
            return;
        }
        imageView.setVisibility(View.GONE);
        animationDrawable.stop();
    }

    @Override
    public final void bind(Object obj) {
        // A non-Media argument is ignored in every branch, except that the default branch has
        // already started the loading animation and set the gif callback before it checks the
        // type.
        switch (this.viewType) {
            case GIF: {
                Media media = obj instanceof Media ? (Media) obj : null;
                if (media != null) {
                    GifAdapterConfig adapterConfig = this.config;
                    GifView gifView3 = this.gifView;
                    Float f;
                    // Fixed-size cells lock the aspect ratio: 1.3 when the list scrolls
                    // horizontally, and 1.0 for vertical lists or when no RecyclerView is
                    // attached. Without fixed cells, null is passed so no ratio is locked.
                    if (adapterConfig.fixedSizeCells) {
                        RecyclerView recyclerView = adapterConfig.adapterHost.recyclerView;
                        if (recyclerView != null) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            if (layoutManager != null && layoutManager.canScrollHorizontally()) {
                                f = 1.3F;
                            } else {
                                f = 1.0F;
                            }
                        } else {
                            f = 1.0F;
                        }
                    } else {
                        f = null;
                    }
                    gifView3.setFixedAspectRatio(f);
                    // FIT_CENTER applies only with fixed-size cells; other configs pass null.
                    gifView3.setScaleType(adapterConfig.fixedSizeCells ? ImageScaleType.FIT_CENTER : null);
                    gifView3.setBackgroundVisible(adapterConfig.backgroundVisible);
                    gifView3.setImageFormat(adapterConfig.imageFormat);
                    ContentType contentType = adapterConfig.contentType;
                    boolean isSticker = false;
                    boolean isText = false;
                    boolean isEmoji = false;
                    boolean isVideo = false;
                    // A null contentType leaves all four flags false, so it is handled like plain
                    // GIF content below.
                    if (contentType != null) {
                        switch (contentType) {
                            case STICKER:
                                isSticker = true;
                                break;
                            case EMOJI:
                                isEmoji = true;
                                break;
                            case TEXT:
                                isText = true;
                                break;
                            case VIDEO:
                                isVideo = true;
                                break;
                            default:
                                break;
                        }
                    }
                    Drawable drawable;
                    // Only plain GIF content gets a coloured placeholder, chosen by cycling
                    // through the palette with the adapter position; e.g. position 7 with 5
                    // colours uses colour index 2. Stickers, text, emoji and video load with no
                    // placeholder.
                    if (!isSticker && !isText && !isEmoji && !isVideo) {
                        int position = getBindingAdapterPosition();
                        List colors = PlaceholderColors.COLORS;
                        drawable = new ColorDrawable(((Number) colors.get(position % colors.size())).intValue());
                    } else {
                        drawable = null;
                    }
                    gifView3.n(media, adapterConfig.renditionType, drawable);
                    // The prefix comes from the 1-based position (adapter position 2 shows as
                    // "Media # 3 of ") and config.itemCount. The alt text is appended, or the
                    // title when the alt text is null or empty; if both are empty, only the prefix
                    // remains.
                    String description = StringHelpers.appendAndBuild(new StringBuilder("Media # ").append(getBindingAdapterPosition() + 1)
                            .append(" of "), adapterConfig.itemCount, ' ');
                    String altText3 = media.getAltText();
                    if (altText3 != null && altText3.length() != 0) {
                        description = description + media.getAltText();
                    } else {
                        String title2 = media.getTitle();
                        if (title2 != null && title2.length() != 0) {
                            description = description + media.getTitle();
                        }
                    }
                    gifView3.setContentDescription(description);
                    // overlay slot 6 shows the icon for hidden media
                    if (media.isHidden()) {
                        Drawable hiddenIcon = ResourceHelper.getDrawable(gifView3.getContext(), 2131231439);
                        ScaledDrawable overlay = new ScaledDrawable(hiddenIcon, ImageScaleType.CENTER);
                        LayeredHierarchy hierarchy = (LayeredHierarchy) gifView3.getHierarchy();
                        // Overlay slot 6 must exist, so the hierarchy needs at least 7 layers, and
                        // checkArgument rejects it otherwise.
                        Checks.checkArgument(6 < hierarchy.layerDrawable.layers.length, "The given index does not correspond to an overlay image.");
                        hierarchy.setLayer(overlay, 6);
                        gifView3.invalidate();
                    } else {
                        // The slot is reset to null for media that is not hidden, so a reused row
                        // does not keep the icon from an earlier item.
                        LayeredHierarchy hierarchy = (LayeredHierarchy) gifView3.getHierarchy();
                        Checks.checkArgument(6 < hierarchy.layerDrawable.layers.length, "The given index does not correspond to an overlay image.");
                        hierarchy.setLayer(null, 6);
                        gifView3.invalidate();
                    }
                    // Stickers, text and emoji are drawn at 70% scale and get no corner radius
                    // here; every other type is drawn at full scale with the standard radius.
                    boolean shrunk = isSticker || isText || isEmoji;
                    gifView3.setScaleX(shrunk ? 0.7F : 1.0F);
                    gifView3.setScaleY(shrunk ? 0.7F : 1.0F);
                    if (!shrunk) {
                        gifView3.setCornerRadius(GifView.C);
                    }
                }
                return;
            }
            case 1: {
                // Preview branch: it always uses a palette placeholder and the config's preview
                // rendition, and it does no aspect-ratio, scale-type or overlay handling.
                Media media2 = obj instanceof Media ? (Media) obj : null;
                if (media2 != null) {
                    int position = getBindingAdapterPosition();
                    List colors = PlaceholderColors.COLORS;
                    ColorDrawable colorDrawable = new ColorDrawable(((Number) colors.get(position % colors.size())).intValue());
                    GifView gifView4 = this.gifView;
                    gifView4.setImageFormat(this.config.imageFormat);
                    gifView4.n((Media) obj, this.config.previewRenditionType, colorDrawable);
                    String description = StringHelpers.appendAndBuild(new StringBuilder("Media # ").append(getBindingAdapterPosition() + 1)
                            .append(" of "), this.config.itemCount, ' ');
                    String altText4 = media2.getAltText();
                    if (altText4 != null && altText4.length() != 0) {
                        description = description + media2.getAltText();
                    } else {
                        String title3 = media2.getTitle();
                        if (title3 != null && title3.length() != 0) {
                            description = description + media2.getTitle();
                        }
                    }
                    gifView4.setContentDescription(description);
                    gifView4.setScaleX(1.0f);
                    gifView4.setScaleY(1.0f);
                    gifView4.setCornerRadius(GifView.C);
                }
                return;
            }
            default: {
                // The registered CacheCallbackHandler keeps a reference to this holder; recycle
                // clears it again.
                setLoadingAnimation(true);
                GifView gifView5 = this.gifView;
                gifView5.setGifCallback(new CacheCallbackHandler(this));
                Media media3 = obj instanceof Media ? (Media) obj : null;
                if (media3 != null) {
                    // Single-item branch: it always uses FIT_CENTER, the main rendition and no
                    // placeholder, at full scale with no change to the corner radius.
                    gifView5.setScaleType(ImageScaleType.FIT_CENTER);
                    gifView5.setImageFormat(this.config.imageFormat);
                    GifView.o(gifView5, (Media) obj, this.config.renditionType, null, 4);
                    String description = StringHelpers.appendAndBuild(new StringBuilder("Media # ").append(getBindingAdapterPosition() + 1)
                            .append(" of "), this.config.itemCount, ' ');
                    String altText5 = media3.getAltText();
                    if (altText5 != null && altText5.length() != 0) {
                        description = description + media3.getAltText();
                    } else {
                        String title4 = media3.getTitle();
                        if (title4 != null && title4.length() != 0) {
                            description = description + media3.getTitle();
                        }
                    }
                    gifView5.setContentDescription(description);
                    gifView5.setScaleX(1.0f);
                    gifView5.setScaleY(1.0f);
                }
                return;
            }
        }
    }

    @Override
    public final boolean ensureLoaded(LoadCallback onLoaded) {
        // Returns whether the image is already loaded. If it is not, it first registers a
        // LoadSuccessCallback that wraps onLoaded, with tag 1, 2 or 0 for viewType 0, 1 and any
        // other type. After a false result, the caller is told of the load only through that
        // callback.
        switch (this.viewType) {
            case GIF:
                if (!this.gifView.getLoaded()) {
                    this.gifView.setOnPingbackGifLoadSuccess(new LoadSuccessCallback(onLoaded, 1));
                }
                return this.gifView.getLoaded();
            case 1:
                if (!this.gifView.getLoaded()) {
                    this.gifView.setOnPingbackGifLoadSuccess(new LoadSuccessCallback(onLoaded, 2));
                }
                return this.gifView.getLoaded();
            default:
                if (!this.gifView.getLoaded()) {
                    this.gifView.setOnPingbackGifLoadSuccess(new LoadSuccessCallback(onLoaded, 0));
                }
                return this.gifView.getLoaded();
        }
    }

    @Override
    public final void recycle() {
        // Every type releases the view through m(); types other than 0 also drop the gif callback,
        // which the default bind branch installs.
        switch (this.viewType) {
            case GIF:
                this.gifView.m();
                break;
            case 1:
                this.gifView.setGifCallback(null);
                this.gifView.m();
                break;
            default:
                this.gifView.setGifCallback(null);
                this.gifView.m();
                break;
        }
    }
}
