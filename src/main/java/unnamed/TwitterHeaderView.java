/*
 * Header view for a tweet-style preview. It inflates a layout holding a back icon, a circular
 * avatar and a title, and sends clicks on those three views to a weakly held listener as BACK,
 * AVATAR or TITLE header actions. bind stores that listener, loads the avatar through the shared
 * Coil image loader and shows or clears a verified badge. For font handling only the title is
 * exposed, as the single heavy text view under TextStyle.BOLD. Font setup uses the
 * TweetTypefaceApplier default, both when the view is constructed and when a null or AppFontSpec
 * style is applied.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequestsKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class TwitterHeaderView extends ConstraintLayout implements TweetTypefaceApplier, BubbleRenderer, View.OnClickListener {

   public TwitterHeaderView(@NonNull Context context) {
      super(context, null);
      // The layout must be inflated into this view before the findViewById calls, because all four
      // views come from it.
      View.inflate(context, R.layout.layout_twitter_header, this);
      container = findViewById(R.id.container);
      avatarView = findViewById(R.id.image_view);
      titleView = findViewById(R.id.text_view);
      backImageView = findViewById(R.id.back_image_view);
      // This view is the click listener for all three views, and onClick tells them apart by id.
      titleView.setOnClickListener(this);
      backImageView.setOnClickListener(this);
      avatarView.setOnClickListener(this);
      // Runs last, after titleView is assigned, so the typeface lists already hold the real title
      // view.
      setUpFont(context);
   }

   @Override
   public final void applyTextStyle(final FontSpec fontSpec, boolean force_update) {
      // A null font spec or a AppFontSpec falls back to the default font setup; any other spec goes
      // to the interface default without forcing an update.
      if (fontSpec == null || fontSpec instanceof AppFontSpec) {
         setUpFont(getContext());
      } else {
         BubbleRenderer.super.applyTextStyle(fontSpec, false);
      }
   }

   @NotNull
   @Override
   public List<TextView> getItalicTextViewList() {
      return EmptyList.INSTANCE;
   }

   /**
    * Held weakly so the header does not keep the listener alive. It stays null until bind runs,
    * and clicks before that do nothing.
    */
   public WeakReference<HeaderEventListener> listener;
   @NotNull
   public final CircleImageView avatarView;
   @NotNull
   public final ImageView backImageView;
   @NotNull
   public final ConstraintLayout container;
   @NotNull
   public final TextView titleView;

   /**
    * The listener is typed PreviewFragment, and onClick casts it back to that type. The avatar
    * request targets the avatar view at 32 dp and uses the app's default avatar as a placeholder.
    * enqueue returns at once, so the image arrives asynchronously.
    */
   public final void bind(@NotNull final String title, final boolean isVerified, final String avatarUri, final PreviewFragment listener) {
      this.listener = new WeakReference<HeaderEventListener>(listener);
      final Context context = avatarView.getContext();
      final ImageLoader imageLoader = SingletonImageLoader.get(context);
      final ImageRequest.Builder request = new ImageRequest.Builder(context);
      request.data(avatarUri);
      ImageRequests_androidKt.target(request, (ImageView)avatarView);
      request.size(UiUtils.dpToPx(32.0F));
      ImageRequests_androidKt.placeholder(request, this.getMessageApp().defaultAvatar());
      imageLoader.enqueue(request.build());
      titleView.setText(title);
      // The verified badge is added for a verified account and cleared otherwise.
      if (isVerified) {
         final Resources resources = getResources();
         final Drawable drawable = resources.getDrawable(R.drawable.ic_twitter_verified_account, null);
         // Puts the badge in the right-hand slot, with padding taken from the dp6 dimension.
         titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
         titleView.setCompoundDrawablePadding((int)getResources().getDimension(R.dimen.dp6));
      } else {
         // Clearing all four slots removes a badge left from an earlier verified bind when the
         // view is bound again.
         titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      }
   }

   /**
    * The header has no message text, so null is returned.
    */
   public TextView getMessageTextView() {
      return null;
   }

   @NotNull
   @Override
   public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
      // Returns an immutable one-entry map whose list is the same one returned as the heavy
      // typeface list.
      return Collections.singletonMap(TextStyle.BOLD, getHeavyTypefaceTextView());
   }

   @NotNull
   @Override
   public List<TextView> getHeavyTypefaceTextView() {
      return (List<TextView>)SingleListFactory.singleton(this.titleView);
   }

   @NotNull
   @Override
   public List<TextView> getRegularTypefaceTextView() {
      return EmptyList.INSTANCE;
   }

   @NotNull
   @Override
   public List<TextView> getMediumTypefaceTextView() {
      return EmptyList.INSTANCE;
   }

   @NotNull
   @Override
   public List<TextView> getBoldTypefaceTextView() {
      return EmptyList.INSTANCE;
   }

   @NotNull
   @Override
   public MessageApp getMessageApp() {
      // Fixed app constant; bind also uses it to choose the default avatar placeholder.
      return MessageApp.TWITTER;
   }

   /**
    * A null view, or an id that is not one of the three, does nothing. Each branch reads the weak
    * reference, returns if bind has not run yet, and skips the call if the listener has already
    * been collected.
    */
   @Override
   public final void onClick(final View v) {
      final Integer id = (v != null) ? v.getId() : null;
      if (id == null || id != R.id.back_image_view) {
         if (id == null || id != R.id.text_view) {
            if (id != null && id == R.id.image_view) {
               final WeakReference<HeaderEventListener> listener = this.listener;
               if (listener == null) {
                  return;
               }
               final HeaderEventListener headerEventListener = listener.get();
               if (headerEventListener != null) {
                  ((PreviewFragment) headerEventListener).handleHeaderAction(HeaderAction.AVATAR);
               }
            }
         } else {
            final WeakReference<HeaderEventListener> listener2 = this.listener;
            if (listener2 == null) {
               return;
            }
            final HeaderEventListener headerEventListener2 = listener2.get();
            if (headerEventListener2 != null) {
               ((PreviewFragment) headerEventListener2).handleHeaderAction(HeaderAction.TITLE);
            }
         }
      } else {
         final WeakReference<HeaderEventListener> listener3 = this.listener;
         if (listener3 == null) {
            return;
         }
         final HeaderEventListener headerEventListener3 = listener3.get();
         if (headerEventListener3 != null) {
            ((PreviewFragment) headerEventListener3).handleHeaderAction(HeaderAction.BACK);
         }
      }
   }

   @Override
   public void setUpFont(@NonNull Context context) {
      // Both the constructor and applyTextStyle route here, and this delegates to the
      // TweetTypefaceApplier default.
      TweetTypefaceApplier.super.setUpFont(context);
   }

}
