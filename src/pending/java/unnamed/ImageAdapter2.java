/*
 * RecyclerView list adapter whose items are image file paths. Each row is an AvatarViewHolder that
 * shows the bitmap loaded from its path when it is bound.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ImageAdapter2 extends ListAdapter {
   public final EditorScreen presenter;

   public ImageAdapter2(EditorScreen presenter) {
      super(new DiffCallback(14));
      this.presenter = presenter;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AvatarViewHolder viewHolder = (AvatarViewHolder)holder;
      String avatarPath = (String)this.getItem(position);
      // Items must be non-null path strings. A null item throws NullPointerException here.
      Objects.requireNonNull(avatarPath);
      Bitmap bitmap = TextUtils2.loadBitmap(avatarPath, null);
      // When no bitmap can be loaded, the image view is left unchanged.
      if (bitmap != null) {
         viewHolder.binding.image.setImageBitmap(bitmap);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new AvatarViewHolder(this, ImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
   }
}
