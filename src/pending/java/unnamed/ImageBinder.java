/*
 * Binds values into a ProfileDialog's view binding. Type 0 shows a picked image Uri in the
 * dialog's image view, and any other type writes an account's name into its text view. Both paths
 * need the dialog's binding to be set first, and both return Unit.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TwitterAccount;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ImageBinder implements Function1 {
    public final int type;
    public final ProfileDialog owner;

    public ImageBinder(ProfileDialog profileDialog, int i) {
        this.type = i;
        this.owner = profileDialog;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                MessageItemBinding2 imageBinding = this.owner.binding;
                // An unset binding raises UninitializedPropertyAccessException; the throw null
                // after it is never reached because that call always throws.
                if (imageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShapeableImageView shapeableImageView = (ShapeableImageView) imageBinding.imageView;
                // Uri.EMPTY is treated like null: the view shows the placeholder camera icon,
                // centered and tinted with the theme's colorPrimary.
                if (uri == null || uri.equals(Uri.EMPTY)) {
                    shapeableImageView.setScaleType(ImageView.ScaleType.CENTER);
                    shapeableImageView.setImageTintList(ColorStateList.valueOf(MaterialColors.getColor(shapeableImageView.getContext(), R.attr.colorPrimary, null)));
                    shapeableImageView.setImageResource(R.drawable.ic_camera);
                } else {
                    // The tint and scale type are reset before loading because the view may still
                    // carry the placeholder's tint, which would otherwise color the loaded image.
                    shapeableImageView.setImageTintList(null);
                    shapeableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader imageLoader = ImageLoaderFactory.forContext(shapeableImageView.getContext());
                    ImageRequest imageRequest = new ImageRequest(shapeableImageView.getContext());
                    imageRequest.uri = uri;
                    ImageLoader2.into(imageRequest, shapeableImageView);
                    imageRequest.listener = new ImageLoadListener(shapeableImageView, 0);
                    imageRequest.transformation = new GsonHolder(24);
                    // The listener and transformation are set before build(), so the built request
                    // carries them.
                    imageLoader.load(imageRequest.build());
                }
                return unit;
            default:
                TwitterAccount twitterAccount = (TwitterAccount) obj;
                MessageItemBinding2 nameBinding = this.owner.binding;
                if (nameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                nameBinding.textView.setText(twitterAccount.name());
                return unit;
        }
    }
}
