package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.models.MessageApp;

/**
 * Variants 0 and 1 differ only in isSecondaryStyle; avatar view, binding, context and app are the
 * same for both.
 */
public final class MessageAppViewHolder extends RecyclerView.ViewHolder
      implements MessageItemView {
   public final int variant;
   public final Object binding;

   public MessageAppViewHolder(PhotoMessageItemBinding binding) {
      super(binding.rootView);
      this.variant = 0;
      this.binding = binding;
      this.setupViews();
   }

   /**
    * The config argument is not stored; it only selects variant 1.
    */
   public MessageAppViewHolder(PhotoMessageItemBinding binding, ItemConfig config) {
      super(binding.rootView);
      this.variant = 1;
      this.binding = binding;
      this.setupViews();
   }

   private final void emptyReset() {
   }

   private final void emptyResetAlt() {
   }

   @Override
   public final ImageView getAvatarView() {
      int variant = this.variant;
      Object binding = this.binding;
      switch (variant) {
         case 0:
            return ((PhotoMessageItemBinding) binding).imageView;
         default:
            return ((PhotoMessageItemBinding) binding).imageView;
      }
   }

   @Override
   public final TextView getTitleView() {
      // This holder has no title view in either variant; callers must handle null.
      switch (variant) {
         case 0:
            return null;
         default:
            return null;
      }
   }

   @Override
   public final boolean isSecondaryStyle() {
      switch (variant) {
         case 0:
            return false;
         default:
            return true;
      }
   }

   @Override
   public final TextView getSubtitleView() {
      // No subtitle view either; always null.
      switch (variant) {
         case 0:
            return null;
         default:
            return null;
      }
   }

   @Override
   public final void reset() {
      int variant = this.variant;
   }

   @Override
   public final void bind(Message2 message, TwitterUser contactUser, boolean groupProfileTopPadding, MessageStyle2 textSizeConfig) {
      int variant = this.variant;
      Object binding = this.binding;
      switch (variant) {
         case 0:
            {
               ImageView imageView = ((PhotoMessageItemBinding) binding).imageView;
               String mediaPath = message.getMediaPath();
               ImageLoader imageLoader = ImageLoaders.get(imageView.getContext());
               MessageItemBinding5 requestBuilder = new MessageItemBinding5(imageView.getContext());
               requestBuilder.avatarView = mediaPath;
               ImageRequestHelper.setTarget(requestBuilder, imageView);
               // The image loads asynchronously, so the view may update after bind has returned.
               imageLoader.enqueue(requestBuilder.toMessageState());
               return;
            }
         default:
            {
               ImageView imageView = ((PhotoMessageItemBinding) binding).imageView;
               String mediaPath = message.getMediaPath();
               ImageLoader imageLoader = ImageLoaders.get(imageView.getContext());
               MessageItemBinding5 requestBuilder = new MessageItemBinding5(imageView.getContext());
               requestBuilder.avatarView = mediaPath;
               ImageRequestHelper.setTarget(requestBuilder, imageView);
               imageLoader.enqueue(requestBuilder.toMessageState());
               return;
            }
      }
   }

   @Override
   public final Context getContext() {
      switch (variant) {
         case 0:
            {
               Context context = itemView.getContext();
               return context;
            }
         default:
            {
               Context context = itemView.getContext();
               return context;
            }
      }
   }

   @Override
   public final MessageApp getMessageApp() {
      switch (variant) {
         case 0:
            return MessageApp.MESSAGES;
         default:
            return MessageApp.MESSAGES;
      }
   }


}
