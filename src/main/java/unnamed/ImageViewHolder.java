/*
 * Holds one row of an ImageAdapter list: the row's circular image view, plus a click listener on
 * the whole row that is a ClickRouter built with 28 and the adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
   public final ImageAdapter adapter;
   public final CircleImageView imageView;

   public ImageViewHolder(ImageAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      View imageView = view.findViewById(R.id.image_view);
      this.imageView = (CircleImageView)imageView;
      view.setOnClickListener(new ClickRouter(28, adapter));
   }
}
