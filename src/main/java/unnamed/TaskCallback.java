/*
 * Routes popup-menu clicks and rewarded-ad rewards through one class: the integer kind chosen at
 * construction picks a branch, and each branch casts target and payload to the receiver and data
 * object it expects. For the edit and delete items, a branch either opens an editor (a dialog, a
 * fragment or an activity method) or launches a coroutine on a view model's scope to delete the
 * entity. The option menus map the clicked item id to an enum value, store it on the entity or
 * state and save it asynchronously. Kind 27 sets an AtomicBoolean and then runs a callback. A kind
 * that the called method does not handle throws IllegalArgumentException.
 */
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
 * One instance serves only one role: a kind handled in onMenuItemClick fails in
 * onUserEarnedReward, and the reverse is also true.
 */
public final class TaskCallback implements MenuItemClickListener, OnUserEarnedRewardListener {

    /**
     * Fixed at construction and read on every call, so the branch a given instance takes never
     * changes.
     */
    public final int kind;
    /**
     * Cast to the receiver of the branch: ChipGroupViewHolder (2), SliderHost (10),
     * IGProfileActivity (12, 13), OptionsViewHolder (22), PostDetailsActivity (23), AtomicBoolean
     * (27); a wrong type throws ClassCastException only when the callback fires.
     */
    public final Object target;
    /**
     * Cast to the branch's data: ChatsTagEntity (2), CommentEntity (10), ChatSource (12),
     * IGProfileMedia (13), ConversationFragment (22), TwitterPost (23), ProfileStateFactory (27).
     */
    public final Object payload;

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        switch (this.kind) {
            case 2: {
                // The adapter is reached through the view holder's listener field, and its
                // activity supplies both the Context for the dialog and the source for deletion.
                final ChatsListAdapter listener = (ChatsListAdapter) ((ChipGroupViewHolder) this.target).listener;
                final ChatsTagEntity tag = (ChatsTagEntity) this.payload;
                final int itemId = menuItem.getItemId();
                if (itemId == R.id.edit_item) {
                    // Calling getClass() on a null reference throws NullPointerException, so these
                    // calls stop at once when tag or listener is null.
                    tag.getClass();
                    listener.getClass();
                    final Context context = listener.activity;
                    final String name = tag.name;
                    final String string = context.getString(R.string.tag);
                    string.getClass();
                    // The dialog is prefilled and titled with the tag's current name and the
                    // localized "tag" label; MultiActionLambda, built with the same context and
                    // tag, handles the result.
                    CollectionUtils.showEditTextDialog(context, name, string, tag.name, null, new MultiActionLambda(2, context, tag), null, null, 464);
                } else if (itemId == R.id.delete_item) {
                    tag.getClass();
                    listener.getClass();
                    final MessageSource requireSource = listener.activity.requireSource();
                    // The delete runs on the source's view-model scope, so it can finish after the
                    // menu closes but is cancelled with that view model.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(requireSource), null, new SyncDispatchCoroutine(requireSource, tag, null, 1), 3);
                }
                return false;
            }
            case 10: {
                final SliderHost sliderHost = (SliderHost) this.target;
                final CommentEntity comment2 = (CommentEntity) this.payload;
                final int itemId8 = menuItem.getItemId();
                if (itemId8 == R.id.edit_item) {
                    // This runs before the activity check, so the host is prepared even when the
                    // edit itself is then skipped.
                    sliderHost.prepareForSelection();
                    final FragmentActivity activity = sliderHost.getActivity();
                    FeedActivity feedActivity;
                    // A host attached to another activity, or detached so that getActivity()
                    // returns null, leaves feedActivity null and the edit is silently dropped.
                    if (activity instanceof FeedActivity) {
                        feedActivity = (FeedActivity) activity;
                    }
                    else {
                        feedActivity = null;
                    }
                    if (feedActivity != null) {
                        feedActivity.editComment(comment2);
                    }
                }
                else if (itemId8 == R.id.delete_item) {
                    final MessageRepository3 requireRepository = sliderHost.requireRepository();
                    // The comment is deleted in the repository's view-model scope rather than the
                    // host's, so its lifetime follows the repository.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(requireRepository), null, new ActionContinuation(requireRepository, comment2, null, 1), 3);
                }
                return false;
            }
            case 12: {
                final IGProfileActivity igProfileActivity = (IGProfileActivity) this.target;
                final ChatSource fakeIgProfileHighlightEntity = (ChatSource) this.payload;
                final int companionId = IGProfileActivity.profileFlag;
                final int itemId9 = menuItem.getItemId();
                if (itemId9 == R.id.edit_item) {
                    final HighlightEditorFragment highlightEditorFragment = new HighlightEditorFragment();
                    final Bundle arguments = new Bundle();
                    arguments.putParcelable("HIGHLIGHT_KEY", fakeIgProfileHighlightEntity);
                    highlightEditorFragment.setArguments(arguments);
                    FragmentUtils.addFragment(igProfileActivity, highlightEditorFragment, "IGProfileHighlightFragment");
                }
                else if (itemId9 == R.id.delete_item) {
                    final ConversationManager viewModel = igProfileActivity.getViewModel();
                    // Image files are removed synchronously on the calling thread before the
                    // database delete is launched; a null photos list skips file removal entirely.
                    final ArrayList imagePaths = fakeIgProfileHighlightEntity.photos;
                    if (imagePaths != null) {
                        for (int size = imagePaths.size(), i = 0; i < size; ++i) {
                            final Object value = imagePaths.get(i);
                            value.getClass();
                            final String s2 = (String) value;
                            final Object[] array = new Object[2];
                            final int profileId = fakeIgProfileHighlightEntity.userId;
                            final int id = fakeIgProfileHighlightEntity.igProfileHighlightId;
                            array[0] = profileId;
                            array[1] = id;
                            // The second name comes from the owner and highlight ids: userId 3 and
                            // highlight 7 give "ig_profile_highlight_3_7.png", and every path in
                            // the list is passed with that same name.
                            TextUtils2.deleteFile(s2, String.format("ig_profile_highlight_%d_%d.png", Arrays.copyOf(array, 2)));
                        }
                    }
                    // The database delete starts only after all the file calls have returned.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new BackgroundTaskCoroutine(viewModel, fakeIgProfileHighlightEntity, 1).invoke((kotlin.coroutines.Continuation) continuation), 3);
                }
                return false;
            }
            case 13: {
                final IGProfileActivity igProfileActivity2 = (IGProfileActivity) this.target;
                final IGProfileMedia fakeIgProfileMediaEntity = (IGProfileMedia) this.payload;
                final int companionId = IGProfileActivity.profileFlag;
                final int itemId10 = menuItem.getItemId();
                IGProfileMediaType mediaType;
                // Three ids choose their own type and the views items leave early, so any other
                // id, including the reel item, sets REEL.
                if (itemId10 == R.id.single_image) {
                    mediaType = IGProfileMediaType.SINGLE_IMAGE;
                }
                else if (itemId10 == R.id.single_video) {
                    mediaType = IGProfileMediaType.SINGLE_VIDEO;
                }
                else if (itemId10 == R.id.multi_media) {
                    mediaType = IGProfileMediaType.MULTI_MEDIA;
                }
                else if (itemId10 == R.id.views_item || itemId10 == R.id.random_views) {
                    // The reels tab's views items (ProfileMenuAction kind 2) have no handler in this
                    // version (the first commit's ProfileMediaAction is in no file): the type stays.
                    return false;
                }
                else {
                    mediaType = IGProfileMediaType.REEL;
                }
                final ConversationManager viewModel2 = igProfileActivity2.getViewModel();
                mediaType.getClass();
                // The entity is changed in place before the write is launched, so the in-memory
                // object shows the new type even if the update later fails.
                fakeIgProfileMediaEntity.mediaType = mediaType;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel2), null, (scope, continuation) -> DaoSuspendCallsKt.update(viewModel2.getStore().getDao(), fakeIgProfileMediaEntity, (kotlin.coroutines.Continuation) continuation), 3);
                return false;
            }
            case 22: {
                final OptionsViewHolder optionsViewHolder = (OptionsViewHolder) this.target;
                final ConversationFragment chatListFragment = (ConversationFragment) this.payload;
                final int itemId11 = menuItem.getItemId();
                TextStyle textStyle;
                // Any id not listed falls back to NORMAL, the same value as the normal item.
                if (itemId11 == R.id.normal_item) {
                    textStyle = TextStyle.NORMAL;
                }
                else if (itemId11 == R.id.medium_item) {
                    textStyle = TextStyle.MEDIUM;
                }
                else if (itemId11 == R.id.semibold_item) {
                    textStyle = TextStyle.SEMIBOLD;
                }
                else if (itemId11 == R.id.bold_item) {
                    textStyle = TextStyle.BOLD;
                }
                else {
                    textStyle = TextStyle.NORMAL;
                }
                ((TextView) optionsViewHolder.binding.contact).setText(textStyle.name());
                final LockScreenViewModel viewModel2 = chatListFragment.getViewModel();
                // The state object is mutated directly, and updateState then persists it through
                // SaveProfileAction.
                viewModel2.getState().textStyle = textStyle;
                viewModel2.updateState(null, new SaveProfileAction(viewModel2, null, 5));
                return false;
            }
            case 23: {
                final PostDetailsActivity postDetailsActivity = (PostDetailsActivity) this.target;
                final TwitterPost fakePostEntity = (TwitterPost) this.payload;
                final int companionId = PostDetailsActivity.initMarker;
                menuItem.getClass();
                final int itemId4 = menuItem.getItemId();
                TweetThreadType tweetThreadType;
                // An unrecognised id gives NONE, as the none item does.
                if (itemId4 == R.id.none) {
                    tweetThreadType = TweetThreadType.NONE;
                }
                else if (itemId4 == R.id.single) {
                    tweetThreadType = TweetThreadType.SINGLE;
                }
                else if (itemId4 == R.id.multi) {
                    tweetThreadType = TweetThreadType.MULTI;
                }
                else {
                    tweetThreadType = TweetThreadType.NONE;
                }
                final BannerHolder viewModel = postDetailsActivity.getViewModel();
                tweetThreadType.getClass();
                // The post, the chosen type and the view model go to FakeMessageCoroutine, which
                // performs the change inside the view model's launch.
                viewModel.launch(null, new FakeMessageCoroutine(fakePostEntity, tweetThreadType, viewModel, null, 8));
                return false;
            }
            // Kind 29 (the status rows' menu) is cut to src/leftout/java/unnamed/TaskCallback.java.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem e) {
        switch (this.kind) {
            case 27: {
                final ProfileStateFactory p = (ProfileStateFactory) this.payload;
                // Only null-checked; the reward's amount and type are never read.
                e.getClass();
                ((AtomicBoolean) this.target).set(true);
                p.invoke();
                return;
            }
            // Kind 28 (the rewarded interstitial's credit) stays in src/leftout/java/unnamed/TaskCallback.java.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * No check ties kind to the types of target and payload; a mismatch surfaces only as a
     * ClassCastException when the matching callback runs.
     */
    public TaskCallback(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Erasure makes the cast to T unchecked, so t is thrown unchanged, letting a checked exception
     * escape without being declared; the RuntimeException return type is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
