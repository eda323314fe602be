/*
 * Shows the picked photos as fixed-size square thumbnails. setItems replaces the whole list and
 * rebinds it. Each holder is an ItemMenuHolder built with the shared callback. onBindViewHolder
 * hands the photo's uri to load, which asks coil's singleton loader to fetch the image and draw it
 * asynchronously.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The photos of the post being edited (PostEditorFragment's photo row): one image per
 * PickedPhoto; the fragment gets each row's move and delete through IntValueCallback.
 */
public final class MediaPreviewAdapter extends RecyclerView.Adapter<ItemMenuHolder> {
    public final IntValueCallback callback;
    /**
     * Starts as the empty list, so the adapter shows nothing before setItems is called.
     */
    private List items = EmptyList.INSTANCE;

    public MediaPreviewAdapter(IntValueCallback callback) {
        this.callback = callback;
    }

    /** A null list shows no photo. */
    public final void setItems(List items) {
        this.items = items != null ? items : EmptyList.INSTANCE;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The side is read from dp80 in pixels and truncated to int; the same value for width and
        // height makes a square.
        int size = (int) parent.getResources().getDimension(R.dimen.dp80);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // Center crop fills the square and cuts off the longer side of the image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ItemMenuHolder(imageView, callback);
    }

    @Override
    public void onBindViewHolder(ItemMenuHolder holder, int position) {
        // Every item must be a PickedPhoto; the list is raw, so any other type fails here with a
        // cast error.
        load((ImageView) holder.itemView, ((PickedPhoto) items.get(position)).uri);
    }

    /** Draws the image at the uri into the view (coil). */
    public static void load(ImageView imageView, String uri) {
        // The view is the request's target, so the image is set on it when loading finishes;
        // enqueue returns at once.
        coil3.request.ImageRequest.Builder request = new coil3.request.ImageRequest.Builder(imageView.getContext());
        request.data(uri);
        coil3.request.ImageRequests_androidKt.target(request, imageView);
        coil3.SingletonImageLoader.get(imageView.getContext()).enqueue(request.build());
    }
}
