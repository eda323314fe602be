package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.IGProfileMediaType;
import com.ixlefen.fakemessages.models.MessageModifier;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;
import com.vanniktech.emoji.EmojiEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * One class serves as many unrelated callbacks. The kind field picks the branch in methods that
 * several callers share, and target and payload are cast to whatever that branch expects, so a
 * kind paired with the wrong objects fails with ClassCastException at call time. Methods without a
 * switch ignore kind and cast unconditionally.
 */
public final class TaskCallback implements MenuItemClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        switch (this.kind) {
            default: {
                final RecyclerView.ViewHolder holder = (StatusViewHolder) this.target;
                final PostListAdapter postListAdapter = (PostListAdapter) this.payload;
                // The message is looked up by the holder's current position. Nothing happens if
                // the position is gone or out of range.
                if (holder.getAbsoluteAdapterPosition() != -1) {
                    final Message3 message3 = (Message3) ListUtils2.getOrNull(holder.getAbsoluteAdapterPosition(), postListAdapter.items);
                    final StatusListFragment listener7 = postListAdapter.listener;
                    if (message3 != null) {
                        final int itemId14 = menuItem.getItemId();
                        if (itemId14 == R.id.delete_item) {
                            final PostRepository repository = listener7.getRepository();
                            final String imagePath = message3.imagePath;
                            if (imagePath != null) {
                                // The image and icon files are deleted before the message delete
                                // is queued, each only if its path is set.
                                TextUtils2.deleteFile(imagePath, message3.imageFileName());
                            }
                            final String iconPath = message3.iconPath;
                            if (iconPath != null) {
                                TextUtils2.deleteFile(iconPath, message3.iconFileName());
                            }
                            repository.execute(null, new SubmitSuspendLambda2(repository, message3, null, 0));
                        }
                        else if (itemId14 == R.id.note_item) {
                            final Context context6 = listener7.getContext();
                            if (context6 != null) {
                                final String note = message3.note;
                                // A missing note starts the dialog empty.
                                final String s3 = (note == null) ? "" : note;
                                final String string6 = listener7.getString(R.string.note);
                                string6.getClass();
                                final String string7 = listener7.getString(R.string.note_message);
                                string7.getClass();
                                CollectionUtils.showEditTextDialog(context6, s3, string6, string7, null, new CallbackTwo(4, (Object) listener7, (Object) message3), new ViewModelInitializer(23), null, 336);
                            }
                        }
                        else if (itemId14 == R.id.add_tag_item) {
                            final TagsDialogFragment tagsDialogFragment4 = new TagsDialogFragment();
                            tagsDialogFragment4.listener = new ObjectPool(4, (Object) listener7, (Object) message3);
                            tagsDialogFragment4.show(listener7.getParentFragmentManager(), "TagsFragment");
                        }
                    }
                }
                return false;
            }
        }
    }

    public TaskCallback(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it. T is inferred as unchecked at
     * the call site. The method never returns normally, and the call site's throw only satisfies
     * the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
