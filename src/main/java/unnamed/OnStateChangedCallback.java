/*
 * One Function1 holds all the post editor's callbacks, and invoke picks a branch by kind. Every
 * call first reads the fragment's binding, the view model and the post being edited. Kinds 1 and 2
 * act on the post and return before the binding is checked. The other kinds each draw one observed
 * value into the views, and they stop when the binding is null. Every branch returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ReactionsLayout;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.models.TwitterAccount;
import com.ixlefen.fakemessages.models.XSortReplies;
import com.vanniktech.emoji.EmojiEditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * PostEditorFragment's callbacks; kind picks the job. Observers of the view model: 0 the thread
 * type, 3 the time format, 6 the reactions layout, 7 the date format, 8 the reply order, 9 the
 * author's profile, 10 the photos, 11 whether an author is chosen. Kind 1 copies the editor's
 * fields into the post before it is saved; kind 2 returns the saved post to the caller.
 */
public final class OnStateChangedCallback implements Function1 {
    public final PostEditorFragment fragment;
    public final int kind;

    public OnStateChangedCallback(PostEditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The binding can be null once the view is gone. It is read here for every kind, but only
        // the drawing kinds below check it, so kind 1 needs the views present.
        ProfileContentBinding binding = fragment.binding;
        PostEditorViewModel viewModel = fragment.getViewModel();
        // Kinds 1 and 2 both work on this one reference: kind 1 writes into it and kind 2 sends it
        // back.
        TwitterPost tweet = viewModel.getTweet();
        switch (kind) {
            case 1:
                tweet.content = text(binding.tweetEditText);
                tweet.isYourTweet = ((MaterialSwitch) binding.yourTweetSwitch).isChecked();
                tweet.views = text(binding.viewsEditText);
                tweet.replied = text(binding.repliedEditText);
                tweet.likes = text(binding.likesEditText);
                tweet.retweets = text(binding.retweetsEditText);
                tweet.quotes = text(binding.quotesEditText);
                tweet.bookmarks = text(binding.bookmarksEditText);
                // The checkbox means "show bookmarks", so it is stored inverted: a checked box
                // gives hideBookmarks false, and an unchecked box gives true.
                tweet.hideBookmarks = !((CheckBox) binding.bookmarksCheckBox).isChecked();
                tweet.twitterForIos = ((CheckBox) binding.twitterForIosCheckBox).isChecked();
                tweet.fromEarth = ((CheckBox) binding.fromEarthCheckBox).isChecked();
                tweet.isTwitterCircle = ((CheckBox) binding.twitterCircleCheckBox).isChecked();
                tweet.showDividers = ((CheckBox) binding.dividersCheckBox).isChecked();
                // Each of these four view-model fields holds a value that wraps the chosen one,
                // and both levels are read with getValue. The outer value must therefore be set
                // before kind 1 runs, or the inner getValue throws.
                tweet.reactionsLayout = (ReactionsLayout) viewModel.reactionsLayout.getValue().getValue();
                tweet.sortReplies = (XSortReplies) viewModel.sortReplies.getValue().getValue();
                tweet.timeFormat = (String) viewModel.timeFormat.getValue().getValue();
                tweet.dateFormat = (String) viewModel.dateFormat.getValue().getValue();
                // The post keeps only each photo's uri string and drops its isLocalFile flag. A
                // null photo list stores an empty list, not null.
                ArrayList photos = new ArrayList();
                List picked = (List) viewModel.getPhotos().getValue();
                if (picked != null) {
                    for (Object photo : picked) photos.add(((PickedPhoto) photo).uri);
                }
                tweet.photos = photos;
                return kotlin.Unit.INSTANCE;
            case 2: {
                // getActivity is null while the fragment is detached; then nothing is returned to
                // the caller and nothing finishes.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Bundle bundle = new Bundle();
                    // putParcelable needs the post to be Parcelable. The caller reads the post
                    // from the result Intent's extras under the same POST_KEY.
                    bundle.putParcelable("POST_KEY", tweet);
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                    // setResult comes before finish so that the result is delivered to the screen
                    // that launched this one.
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // The observers draw into the views, which are gone after onDestroyView.
        if (binding == null) return kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((TextView) binding.threadTypeButton).setText(value == null ? TweetThreadType.NONE.name() : ((TweetThreadType) value).name());
                break;
            case 3:
                // A null time format leaves the old text in place, and the date format below does
                // the same. The reactions and reply-order rows are cleared to null instead.
                if (value != null) ((TextView) binding.timeFormatTextView).setText((String) value);
                break;
            case 6:
                ((TextView) binding.reactionsTextView).setText(value == null ? null : ((ReactionsLayout) value).name());
                break;
            case 7:
                if (value != null) ((TextView) binding.dateFormatTextView).setText((String) value);
                break;
            case 8:
                ((TextView) binding.sortRepliesTextView).setText(value == null ? null : fragment.getString(((XSortReplies) value).getText()));
                break;
            case 9: {
                // Without a user, the name and handle are cleared, the default avatar is shown and
                // the badge is hidden. A username of "sample" shows as "@sample"; a null username
                // shows no handle.
                TwitterUser user = (TwitterUser) value;
                ((TextView) binding.profileNameTextView).setText(user != null ? user.name : null);
                ((TextView) binding.usernameTextView).setText(user != null && user.username != null ? "@" + user.username : null);
                ImageView avatar = binding.avatarImageView;
                if (user != null && user.avatarPath != null) {
                    MediaPreviewAdapter.load(avatar, user.avatarPath);
                } else {
                    avatar.setImageResource(R.drawable.ic_avatar);
                }
                // The badge shows for every account type except NORMAL. GONE removes it from the
                // layout instead of leaving an empty gap.
                binding.accountTypeImageView.setVisibility(user != null && user.twitterAccount != TwitterAccount.NORMAL ? View.VISIBLE : View.GONE);
                break;
            }
            case 10: {
                RecyclerView.Adapter adapter = ((RecyclerView) binding.photosRecyclerView).getAdapter();
                // Only a MediaPreviewAdapter gets the list; with no adapter, or an adapter of
                // another type, the update is skipped.
                if (adapter instanceof MediaPreviewAdapter) ((MediaPreviewAdapter) adapter).setItems((List) value);
                break;
            }
            case 11:
                // With an author the profile row opens the change dialog, without one the button.
                binding.profileLayout.setVisibility(value != null ? View.VISIBLE : View.GONE);
                binding.changeProfileButton.setVisibility(value != null ? View.GONE : View.VISIBLE);
                break;
            default:
                // Kinds 4 and 5, like any kind not handled above, end here, so a new kind needs a
                // branch in one of the two switches. With a null binding an unknown kind returns
                // Unit instead of reaching this throw.
                throw new IllegalArgumentException("No post editor callback " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * String.valueOf copies the field's characters into an immutable string, so later edits do not
     * change what was stored in the post.
     */
    private static String text(EmojiEditText editText) {
        return TwitterPost.emptyToNull(String.valueOf(editText.getText()));
    }
}
