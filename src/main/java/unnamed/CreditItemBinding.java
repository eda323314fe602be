/*
 * Holds references to the views of one inflated layout, so callers can reach each view through a
 * field instead of looking it up again. The constructor only stores its thirty-nine arguments in
 * fields of the same names. It does no lookups and no null checks, so finding and validating the
 * views must happen before construction. All fields are final, so an instance keeps pointing at
 * the views it was built with, and a newly inflated layout needs a new instance.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.screens.message_preview.views.twitter.TwitterMoreButton;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

public final class CreditItemBinding {
    public final LinearLayout rootLayout;
    public final ImageView firstIcon;
    public final LinearLayout firstLayout;
    public final ImageView avatarImage;
    public final TextView titleText;
    public final LinearLayout headerLayout;
    public final ShapeableImageView shapeAvatarImage;
    public final ImageView iconImage;
    public final LinearLayout bodyLayout;
    public final MaterialDivider divider;
    public final LinearLayout footerLayout;
    /**
     * The separator fields are typed as plain View, so callers get only View methods on them
     * without a cast.
     */
    public final View firstSeparator;
    public final View secondSeparator;
    public final View thirdSeparator;
    public final LinearLayout actionLayout;
    public final ImageView arrowImage;
    public final TextView actionText;
    public final TwitterMoreButton moreButton;
    public final LinearLayout menuLayout;
    /**
     * Two ConstraintLayout references are kept apart, so constraintRoot and constraintContent must
     * be passed in the same order as the parameters.
     */
    public final ConstraintLayout constraintRoot;
    public final ConstraintLayout constraintContent;
    /**
     * The five DisabledEmojiEditText fields share one type, so only argument position tells them
     * apart.
     */
    public final DisabledEmojiEditText firstUsernameInput;
    public final TextView firstUsernameText;
    public final LinearLayout pickerContainer;
    public final ImageView pickerIcon;
    public final LinearLayout secondInputLayout;
    public final DisabledEmojiEditText secondInput;
    public final TextView secondInputField;
    public final LinearLayout secondLayout;
    public final ImageView secondIcon;
    public final TextView secondLabel;
    public final LinearLayout thirdLayout;
    public final DisabledEmojiEditText thirdInput;
    public final ImageView thirdIcon;
    public final TextView thirdLabel;
    public final View bottomSeparator;
    /**
     * A nested binding kept whole rather than split into its views; reaching those views goes
     * through extraBinding.
     */
    public final TweetPhotosBinding extraBinding;
    public final DisabledEmojiEditText fourthInput;
    public final DisabledEmojiEditText fifthInput;

    /**
     * Many parameters share a type: eleven LinearLayouts, seven ImageViews, six TextViews, five
     * DisabledEmojiEditTexts and four Views. The compiler therefore cannot catch two swapped
     * arguments of the same type, and a swap would bind the wrong view to a field. A
     * ShapeableImageView is also an ImageView, so it fits any ImageView slot without error.
     */
    public CreditItemBinding(LinearLayout rootLayout, ImageView firstIcon, LinearLayout firstLayout,
                             ImageView avatarImage, TextView titleText, LinearLayout headerLayout,
                             ShapeableImageView shapeAvatarImage, ImageView iconImage,
                             LinearLayout bodyLayout, MaterialDivider divider,
                             LinearLayout footerLayout, View firstSeparator, View secondSeparator, View thirdSeparator,
                             LinearLayout actionLayout, ImageView arrowImage, TextView actionText,
                             TwitterMoreButton moreButton, LinearLayout menuLayout,
                             ConstraintLayout constraintRoot, ConstraintLayout constraintContent,
                             DisabledEmojiEditText firstUsernameInput, TextView firstUsernameText,
                             LinearLayout pickerContainer, ImageView pickerIcon,
                             LinearLayout secondInputLayout, DisabledEmojiEditText secondInput,
                             TextView secondInputField, LinearLayout secondLayout, ImageView secondIcon,
                             TextView secondLabel, LinearLayout thirdLayout,
                             DisabledEmojiEditText thirdInput, ImageView thirdIcon,
                             TextView thirdLabel, View bottomSeparator, TweetPhotosBinding extraBinding,
                             DisabledEmojiEditText fourthInput, DisabledEmojiEditText fifthInput) {

        // Each final field must be assigned exactly once here, or the class fails to compile.
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.firstLayout = firstLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.shapeAvatarImage = shapeAvatarImage;
        this.iconImage = iconImage;
        this.bodyLayout = bodyLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.thirdSeparator = thirdSeparator;
        this.actionLayout = actionLayout;
        this.arrowImage = arrowImage;
        this.actionText = actionText;
        this.moreButton = moreButton;
        this.menuLayout = menuLayout;
        this.constraintRoot = constraintRoot;
        this.constraintContent = constraintContent;
        this.firstUsernameInput = firstUsernameInput;
        this.firstUsernameText = firstUsernameText;
        this.pickerContainer = pickerContainer;
        this.pickerIcon = pickerIcon;
        this.secondInputLayout = secondInputLayout;
        this.secondInput = secondInput;
        this.secondInputField = secondInputField;
        this.secondLayout = secondLayout;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.thirdLayout = thirdLayout;
        this.thirdInput = thirdInput;
        this.thirdIcon = thirdIcon;
        this.thirdLabel = thirdLabel;
        this.bottomSeparator = bottomSeparator;
        this.extraBinding = extraBinding;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
    }
}
