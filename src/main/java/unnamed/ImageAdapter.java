/*
 * Shows each item as a circular avatar loaded with Coil's shared image loader; callers fill items
 * and the dark flag, then notify the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;

import java.util.ArrayList;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

/**
 * The avatars of an X chat's header (HeaderView): one overlapping circle per participant, each
 * ringed in the background colour so that they stand apart (the dim one in dim mode).
 */
public final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final HeaderView header;
    /**
     * Raw list of image data handed straight to Coil, which accepts several types such as a uri,
     * file or path string.
     */
    public ArrayList items = new ArrayList();
    /**
     * Read at bind time, so a change reaches only rows bound after it.
     */
    public boolean isDarkMode;

    public ImageAdapter(HeaderView header) {
        this.header = header;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_x_header_avatar_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The border colour is set on every bind because recycled holders keep the colour of their
        // last row.
        holder.imageView.setBorderColor(holder.imageView.getContext().getColor(isDarkMode ? R.color.x_dim_mode_background : R.color.white));
        ImageLoader loader = SingletonImageLoader.get(holder.imageView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(holder.imageView.getContext());
        request.data(items.get(position));
        ImageRequests_androidKt.target(request, holder.imageView);
        // The same default avatar serves while loading and when loading fails, so a failed load
        // still shows an avatar.
        ImageRequests_androidKt.placeholder(request, MessageApp.X.defaultAvatar());
        ImageRequests_androidKt.error(request, MessageApp.X.defaultAvatar());
        // enqueue loads asynchronously; targeting the view lets Coil drop a stale request when the
        // holder is rebound.
        loader.enqueue(request.build());
    }
}
