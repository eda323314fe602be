/*
 * One Function1 serves four callbacks on a LinkMessageFragment, chosen by the kind fixed at
 * construction. Kind 0 shows a color string in a text field and tints that field's end icon. Kind
 * 1 decodes a string into a bitmap for the fragment's image view, and kind 2 loads a string
 * through Coil into the touch icon view. Any other kind checks one of two toggle buttons from a
 * boolean. Each branch returns the shared unit value, so the object fits where a Kotlin lambda
 * returning Unit is expected.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlefen.fakemessages.R;
import kotlin.jvm.functions.Function1;

public final class AppIconSettingsCallback implements Function1 {

    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases, and every other value falls
     * to the toggle-group case, which expects a Boolean argument.
     */
    public final int kind;
    public final LinkMessageFragment fragment;

    public AppIconSettingsCallback(LinkMessageFragment linkMessageFragment, int i) {
        this.kind = i;
        this.fragment = linkMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                String str = (String) obj;
                MessageBubbleBinding messageBubbleBinding = this.fragment.binding;
                Object obj2 = messageBubbleBinding.contentContainer;

                // A null string clears the tint instead of reaching Color.parseColor; a non-null
                // string that is not a parsable color makes parseColor throw
                // IllegalArgumentException.
                if (str != null) {
                    ((TextInputLayout) obj2).setEndIconTintList(ColorStateList.valueOf(Color.parseColor(str)));
                } else {
                    ((TextInputLayout) obj2).setEndIconTintList(null);
                }
                TextView textView = ((TextInputLayout) messageBubbleBinding.contentContainer).getEditText();

                // getEditText returns null when the layout holds no EditText, so the text is
                // copied into the field only when one exists.
                if (textView != null) {
                    textView.setText(str);
                }

                return UnitValue.instance;
            case 1:
                String str2 = (String) obj;

                // Null input leaves the image unchanged, and so does a string for which
                // decodeBitmap gives no bitmap.
                if (str2 != null) {
                    Bitmap bitmap = TextUtils2.decodeBitmap(str2, null);

                    if (bitmap != null) {
                        this.fragment.getImageView().setImageBitmap(bitmap);
                    }
                }

                return UnitValue.instance;
            case 2:
                String str3 = (String) obj;
                ShapeableImageView touchIconView = this.fragment.getTouchIconView();
                coil3.ImageLoader imageLoader = coil3.SingletonImageLoader.get(touchIconView.getContext());
                coil3.request.ImageRequest.Builder messageItemBinding5 = new coil3.request.ImageRequest.Builder(touchIconView.getContext());
                messageItemBinding5.data(str3);

                // The request targets the touch icon view and shows the custom app icon drawable
                // until the load finishes; enqueue runs it asynchronously, so invoke returns
                // before the image appears.
                coil3.request.ImageRequests_androidKt.target(messageItemBinding5, touchIconView);

                coil3.request.ImageRequests_androidKt.placeholder(messageItemBinding5, R.drawable.ic_custom_app_icon);

                imageLoader.enqueue(messageItemBinding5.build());

                return UnitValue.instance;
            default:
                // true checks the touch icon button and false the image button, in the toggle
                // group held in the binding's timeTextView field.
                int checkedButtonId = ((Boolean) obj).booleanValue() ? R.id.touch_icon_button : R.id.image_button;

                MessageBubbleBinding messageBubbleBinding2 = this.fragment.binding;
                // getClass on the binding throws NullPointerException early if the binding is
                // null.
                messageBubbleBinding2.getClass();

                ((MaterialButtonToggleGroup) messageBubbleBinding2.timeTextView).check(checkedButtonId);

                return UnitValue.instance;
        }
    }
}
