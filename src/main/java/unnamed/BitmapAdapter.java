/*
 * Shows a RecyclerView list of string URIs as images. Each row is created from the image item
 * layout, and each item is decoded into a bitmap when its row is bound.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class BitmapAdapter extends ListAdapter {
    public final SliderHost callback;

    public BitmapAdapter(SliderHost callback) {
        super(new DiffCallback(14));
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items must be non-null strings, because requireNonNull throws a NullPointerException on
        // a null entry.
        BitmapViewHolder holder2 = (BitmapViewHolder) holder;
        String uri = (String) getItem(position);
        Objects.requireNonNull(uri);
        Bitmap bitmap = TextUtils2.decodeBitmap(uri, null);
        // When decoding gives null, the image view keeps the bitmap it already showed, which may
        // be the one from an earlier item bound to this recycled row.
        if (bitmap != null) {
            holder2.binding.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Calling getClass serves as a null check and throws a NullPointerException for a null
        // parent.
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageItemBinding binding = ImageItemBinding.inflate(inflater, parent);
        // Each new holder gets its own ConsumerDispatcher, which holds a reference to this
        // adapter.
        ConsumerDispatcher listener = new ConsumerDispatcher(10, this);
        return new BitmapViewHolder(binding, listener);
    }
}
