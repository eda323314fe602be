/*
 * RecyclerView row for a photo message in the MESSAGES app style, used through the MessageRow
 * interface. Which constructor runs fixes the variant, and each accessor switches on it. The
 * binding's single image view serves both as the avatar view and as the target that receives the
 * message media through Coil's shared ImageLoader. Neither variant has a time view or a subtitle
 * view, so both getters return null.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.models.MessageApp;

/**
 * Variants 0 and 1 differ only in isOutgoing (1 is the sent photo); avatar view, binding, context and app are the
 * same for both.
 */
public final class MessageAppViewHolder extends RecyclerView.ViewHolder
      implements MessageRow {
   /**
    * Set to 0 by the one-argument constructor and to 1 by the one taking a ChatScreenListener; it
    * picks the branch in every switch below.
    */
   public final int variant;
   /**
    * Stored as Object and cast to PhotoMessageItemBinding wherever it is read.
    */
   public final Object binding;

   public MessageAppViewHolder(PhotoMessageItemBinding binding) {
      super(binding.rootView);
      this.variant = 0;
      this.binding = binding;
      this.setClickListeners(binding.rootView, null, null);
   }

   /**
    * The ChatScreenListener argument is not stored; only the variant value differs from the other
    * constructor.
    */
   public MessageAppViewHolder(PhotoMessageItemBinding binding, ChatScreenListener config) {
      super(binding.rootView);
      this.variant = 1;
      this.binding = binding;
      this.setClickListeners(binding.rootView, null, null);
   }

   private final void emptyReset() {
   }

   private final void emptyResetAlt() {
   }

   public final ImageView getAvatarView() {
      int variant = this.variant;
      Object binding = this.binding;
      // Both branches return the same image view, so for either variant the avatar view is the
      // photo view itself.
      switch (variant) {
         case 0:
            return ((PhotoMessageItemBinding) binding).imageView;
         default:
            return ((PhotoMessageItemBinding) binding).imageView;
      }
   }

   /**
    * Callers of getTimeView must handle null, since neither variant has a time view.
    */
   @Override
   public final TextView getTimeView() {
      switch (variant) {
         case 0:
            return null;
         default:
            return null;
      }
   }

   @Override
   public final boolean isOutgoing() {
      switch (variant) {
         case 0:
            return false;
         default:
            return true;
      }
   }

   public final TextView getSubtitleView() {
      switch (variant) {
         case 0:
            return null;
         default:
            return null;
      }
   }

   @Override
   public final void clearBindings() {
      int variant = this.variant;
   }

   /**
    * Loads the message's media path into the photo view. It takes the app-wide ImageLoader for the
    * view's context, builds a request with the path as data and the view as target, and enqueues
    * it, so loading is asynchronous and the image appears when it completes. The sender, padding
    * and style arguments are not read.
    */
   @Override
   public final void bindMessageData(Message2 message, TwitterUser contactUser, boolean groupProfileTopPadding, MessageStyle2 textSizeConfig) {
      int variant = this.variant;
      Object binding = this.binding;
      switch (variant) {
         case 0:
            {
               ImageView imageView = ((PhotoMessageItemBinding) binding).imageView;
               String mediaPath = message.getMediaPath();
               ImageLoader imageLoader = SingletonImageLoader.get(imageView.getContext());
               ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
               requestBuilder.data(mediaPath);
               ImageRequests_androidKt.target(requestBuilder, imageView);
               imageLoader.enqueue(requestBuilder.build());
               return;
            }
         default:
            {
               ImageView imageView = ((PhotoMessageItemBinding) binding).imageView;
               String mediaPath = message.getMediaPath();
               ImageLoader imageLoader = SingletonImageLoader.get(imageView.getContext());
               ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
               requestBuilder.data(mediaPath);
               ImageRequests_androidKt.target(requestBuilder, imageView);
               imageLoader.enqueue(requestBuilder.build());
               return;
            }
      }
   }

   /**
    * Both variants return the itemView's context.
    */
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

   /**
    * Both variants report MessageApp.MESSAGES, which ties this row to that app's styling.
    */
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
