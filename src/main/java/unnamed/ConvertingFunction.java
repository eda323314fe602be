/*
 * One Function1 class stands in for many small lambdas. The constructor fixes a case number and
 * the object to act on, and invoke dispatches on that number, casting target and value to the
 * types that case expects. Most cases update a fragment's views and return Unit; cases 25 and 27
 * forward the value and return whatever the wrapped function returns. A kind paired with the wrong
 * target fails with a ClassCastException on the first call, and an unlisted kind fails with
 * IllegalStateException.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Tag;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument callbacks of the screens, one case each: kind picks the case and target is
 * what it acts on.
 */
public final class ConvertingFunction implements Function1 {
    /**
     * Fixed at construction; it selects the branch in invoke and says what target must be.
     */
    public final int kind;
    public final Object target;

    public ConvertingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3:
            case 4:
                // The ad tracker's result after an activity's back press (3) or a fragment's
                // action (4): no interstitial is shown here, so nothing follows it.
                return Unit.INSTANCE;
            case 5:
                // FontColorFragment.runWithBalloon: the action runs once the ad event is handled.
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 13: {
                // PasscodeFragment: one filled dot per digit entered.
                MultiPurposeHolder binding = ((PasscodeFragment) target).binding;
                // The binding is null while the fragment has no view, so the dots are left alone
                // then.
                if (binding != null) {
                    int count = ((List) value).size();
                    ImageView[] dots = {binding.passcode1, binding.passcode2, binding.passcode3, binding.passcode4};
                    // value is the list of digits entered so far. With two digits, dots 0 and 1
                    // get the filled drawable and dots 2 and 3 the outline; any list longer than
                    // four fills all four.
                    for (int i = 0; i < dots.length; i++) {
                        dots[i].setImageResource(i < count ? R.drawable.ic_circle_fill_10dp : R.drawable.ic_circle);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15:
                ((PreviewBinding) target).onPreviewStyleChanged(value);
                return Unit.INSTANCE;
            case 21: {
                // HighlightEditorFragment: the chosen cover (an image uri) in the cover view.
                ControllerHolder binding = ((HighlightEditorFragment) target).binding;
                // The same view-lifetime check as case 13.
                if (binding != null) {
                    ShapeableImageView cover = (ShapeableImageView) ((ChatHolder) binding.delegate).slotD;
                    // A null value clears the cover; otherwise the string is parsed into a uri
                    // that the view loads.
                    cover.setImageURI(value == null ? null : Uri.parse((String) value));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // MainFragment: the tag that filters the lists; the reset button shows while one
                // is chosen and the filter button takes its colour.
                MainFragment fragment = (MainFragment) target;
                // Nothing is updated while the fragment has no view.
                if (fragment.binding != null) {
                    Tag tag = (Tag) value;
                    ((TextView) fragment.binding.resetFilterButton).setVisibility(tag == null ? View.GONE : View.VISIBLE);
                    ImageButton filter = fragment.getFilterButton();
                    if (tag == null) {
                        // A null tint returns the button to its default colour when no tag
                        // filters.
                        filter.setImageTintList(null);
                    } else {
                        // The tag's colour is resolved against the fragment's resources with no
                        // theme.
                        filter.setImageTintList(android.content.res.ColorStateList.valueOf(tag.getColor(fragment.getResources(), null)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 25:
            case 27:
                // StoriesFragment / ProfileListFragment: the result of the view model's task goes
                // on to the fragment's callback.
                return ((Function1) target).invoke(value);
            default:
                // Reached by any kind not listed above.
                throw new IllegalStateException("ConvertingFunction: unknown kind " + kind);
        }
    }
}
