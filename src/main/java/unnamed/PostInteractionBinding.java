/*
 * Keeps seventeen view references that are handed in once and never reassigned. It looks nothing
 * up itself, so whoever builds it decides which views fill each field, and nothing here checks
 * them for null.
 */
package unnamed;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The views of PostInteractionSheet (fragment_post_interaction): Reposts or Retweets, and for
 * each interaction (reposts, quotes, likes, bookmarks) its line, first (1) or second (2).
 */
public final class PostInteractionBinding {
    public final RadioButton bookmarkButton1;
    public final RadioButton bookmarkButton2;
    public final RadioGroup bookmarkRadioGroup;
    public final Button cancelButton;
    public final Button doneButton;
    public final RadioButton likeButton1;
    public final RadioButton likeButton2;
    public final RadioGroup likeRadioGroup;
    public final RadioButton quotesButton1;
    public final RadioButton quotesButton2;
    public final RadioGroup quotesRadioGroup;
    public final RadioGroup radioGroup;
    public final RadioButton repostsButton;
    public final RadioButton retweetsButton;
    public final RadioButton retweetsButton1;
    public final RadioButton retweetsButton2;
    public final RadioGroup retweetsRadioGroup;

    /**
     * The parameters follow the fields' alphabetical order, not the screen's order. Many
     * neighbouring parameters share a type (RadioButton, RadioGroup), so a positional swap still
     * compiles and silently binds the wrong view. Callers must match this order exactly.
     */
    public PostInteractionBinding(RadioButton bookmarkButton1, RadioButton bookmarkButton2, RadioGroup bookmarkRadioGroup,
            Button cancelButton, Button doneButton, RadioButton likeButton1, RadioButton likeButton2,
            RadioGroup likeRadioGroup, RadioButton quotesButton1, RadioButton quotesButton2,
            RadioGroup quotesRadioGroup, RadioGroup radioGroup, RadioButton repostsButton, RadioButton retweetsButton,
            RadioButton retweetsButton1, RadioButton retweetsButton2, RadioGroup retweetsRadioGroup) {
        this.bookmarkButton1 = bookmarkButton1;
        this.bookmarkButton2 = bookmarkButton2;
        this.bookmarkRadioGroup = bookmarkRadioGroup;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.likeButton1 = likeButton1;
        this.likeButton2 = likeButton2;
        this.likeRadioGroup = likeRadioGroup;
        this.quotesButton1 = quotesButton1;
        this.quotesButton2 = quotesButton2;
        this.quotesRadioGroup = quotesRadioGroup;
        // radioGroup and its two unnumbered buttons, repostsButton and retweetsButton, are stored
        // apart from the four numbered pairs and their groups. Code that reads the label choice
        // must use these fields, not the numbered ones.
        this.radioGroup = radioGroup;
        this.repostsButton = repostsButton;
        this.retweetsButton = retweetsButton;
        this.retweetsButton1 = retweetsButton1;
        this.retweetsButton2 = retweetsButton2;
        // All fields are final, so a recreated view tree needs a new binding rather than an update
        // to this one.
        this.retweetsRadioGroup = retweetsRadioGroup;
    }
}
