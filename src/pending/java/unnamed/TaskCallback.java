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
public final class TaskCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, MenuItemClickListener, OnUserEarnedRewardListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onConsentInfoUpdateSuccess() {
        final MainActivity activity = (MainActivity) this.target;
        final ConsentFormState state = (ConsentFormState) this.payload;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(state));
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        switch (this.kind) {
            case 2: {
                // Tag menu: edit opens a name dialog and delete starts removal of the tag. Like
                // most branches here it returns false.
                final ChatsListAdapter listener = ((ChipGroupViewHolder) this.target).listener;
                final ChatsTagEntity tag = (ChatsTagEntity) this.payload;
                final int itemId = menuItem.getItemId();
                if (itemId == R.id.edit_item) {
                    tag.getClass();
                    listener.getClass();
                    final Context context = listener.activity;
                    final String name = tag.name;
                    final String string = context.getString(R.string.tag);
                    string.getClass();
                    CollectionUtils.showEditTextDialog(context, name, string, tag.name, null, new MultiActionLambda(2, context, tag), null, null, 464);
                } else if (itemId == R.id.delete_item) {
                    tag.getClass();
                    listener.getClass();
                    final MessageSource requireSource = listener.activity.requireSource();
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(requireSource), null, new SyncDispatchCoroutine(requireSource, tag, null, 1), 3);
                }
                return false;
            }
            case 17: {
                final LockScreenFragment fragment = (LockScreenFragment) ((PreviewItemAdapter) this.target).items;
                final FakeLockScreenEntity fakeLockScreenEntity = (FakeLockScreenEntity) this.payload;
                final int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.delete_item) {
                    final PostRepository repository = fragment.getRepository();
                    final String wallpaperPath = fakeLockScreenEntity.wallpaperPath;
                    // The wallpaper file is removed before the entity delete is queued. Entities
                    // without a wallpaper skip this.
                    if (wallpaperPath != null) {
                        TextUtils2.deleteFile(wallpaperPath, "lock_screen_wallpaper_" + fakeLockScreenEntity.id + ".png");
                    }
                    repository.execute(null, new DataSyncJob(repository, fakeLockScreenEntity, null, 0));
                }
                else if (itemId2 == R.id.note_item) {
                    final Context context2 = fragment.getContext();
                    if (context2 != null) {
                        final EmojiEditText emojiEditText = new EmojiEditText(context2, null);
                        // Adds 16 pixels on the left and right. These are raw pixels, not
                        // density-scaled.
                        emojiEditText.setPadding(emojiEditText.getPaddingLeft() + 16, emojiEditText.getPaddingTop(), emojiEditText.getPaddingRight() + 16, emojiEditText.getPaddingBottom());
                        UiUtils.setTextAndVisibility(emojiEditText, fakeLockScreenEntity.note, false);
                        final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context2);
                        dialogBuilder.setTitle(R.string.note);
                        dialogBuilder.setMessage(R.string.note_message);
                        dialogBuilder.setView(emojiEditText).setPositiveButton(R.string.ok, new NoteSaveListener(emojiEditText, fragment, fakeLockScreenEntity, 0)).setNegativeButton(R.string.cancel, null).create().show();
                    }
                }
                else if (itemId2 == R.id.add_tag_item) {
                    final TagsDialogFragment tagsDialogFragment = new TagsDialogFragment();
                    tagsDialogFragment.listener = new ItemBinding(10, (Object) fragment, (Object) fakeLockScreenEntity);
                    tagsDialogFragment.show(fragment.getParentFragmentManager(), "TagsFragment");
                }
                return false;
            }
            case 11: {
                final ListPresenter presenter = ((ImageAdapter2) this.target).presenter;
                final RecyclerView.ViewHolder holder = (ImageViewHolder) this.payload;
                final int itemId3 = menuItem.getItemId();
                if (itemId3 == R.id.delete_item) {
                    // -1 is RecyclerView.NO_POSITION. The menu does nothing for a holder that is
                    // no longer bound.
                    final int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    final ValueHolder liveData = presenter.liveData;
                    if (absoluteAdapterPosition != -1) {
                        final List list = (List) liveData.getValue();
                        if (list != null) {
                            // Works on a copy and sets a new list, so the list held by liveData is
                            // never modified in place.
                            final ArrayList<String> list2 = new ArrayList<>(list);
                            final String s = list2.remove(absoluteAdapterPosition);
                            liveData.setValue(list2);
                            // The file is deleted only after the path has left the list.
                            TextUtils2.deleteFile(s, null);
                            presenter.refreshList();
                        }
                    }
                }
                else if (itemId3 == R.id.move_item) {
                    final int absoluteAdapterPosition2 = holder.getAbsoluteAdapterPosition();
                    final ValueHolder liveData2 = presenter.liveData;
                    if (absoluteAdapterPosition2 != -1) {
                        final List list3 = (List) liveData2.getValue();
                        if (list3 != null) {
                            final ArrayList<String> list4 = new ArrayList<>(list3);
                            // A single-item list is left unchanged. For [a, b, c], moving index 0
                            // gives [b, c, a], and moving index 2 gives [c, a, b].
                            if (list4.size() != 1) {
                                // the last item wraps around to the front, any other goes to the end
                                if (absoluteAdapterPosition2 == list4.size() - 1) {
                                    list4.add(0, list4.remove(list4.size() - 1));
                                }
                                else {
                                    list4.add(list4.remove(absoluteAdapterPosition2));
                                }
                                liveData2.setValue(list4);
                                presenter.refreshList();
                            }
                        }
                    }
                }
                return false;
            }
            case 23: {
                final PostDetailsActivity postDetailsActivity = (PostDetailsActivity) this.target;
                final TwitterPost fakePostEntity = (TwitterPost) this.payload;
                final int companionId = PostDetailsActivity.companionId;
                menuItem.getClass();
                final int itemId4 = menuItem.getItemId();
                TweetThreadType tweetThreadType;
                // Any unknown item id falls back to NONE.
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
                final ContentHolder viewModel = postDetailsActivity.getViewModel();
                tweetThreadType.getClass();
                viewModel.execute(null, new FakeMessageCoroutine(fakePostEntity, tweetThreadType, viewModel, null, 8));
                return false;
            }
            case 9: {
                final FBPostDetailsActivity fbPostDetailsActivity = (FBPostDetailsActivity) this.target;
                final Comment comment = (Comment) this.payload;
                final int companionId = FBPostDetailsActivity.companionId;
                final int itemId5 = menuItem.getItemId();
                // Unlike the other branches, edit and delete report the click as handled (true).
                // Other item ids return false.
                if (itemId5 == R.id.edit_item) {
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("COMMENT_KEY", comment);
                    bundle.putParcelable("FEED_KEY", fbPostDetailsActivity.getViewModel().getFeed());
                    fbPostDetailsActivity.launcher.launch(bundle, null);
                }
                else {
                    if (itemId5 != R.id.delete_item) {
                        return false;
                    }
                    final SuspendOwner viewModel = fbPostDetailsActivity.getViewModel();
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new ReactionCoroutine(viewModel, comment, null, 1), 3);
                }
                return true;
            }
            case 24: {
                final MessageViewHolder11 messageViewHolder11 = (MessageViewHolder11) this.target;
                final MessageListAdapter2 messageListAdapter2 = (MessageListAdapter2) this.payload;
                TwitterPost fakePostEntity2 = null;
                // The post is looked up by position in the owner's list. getOrNull yields null for
                // a stale index, and the menu then does nothing.
                if (messageViewHolder11.getAbsoluteAdapterPosition() != -1) {
                    fakePostEntity2 = (TwitterPost) ListUtils2.getOrNull(messageViewHolder11.getAbsoluteAdapterPosition(), messageViewHolder11.owner.messages);
                }
                if (fakePostEntity2 != null) {
                    final int itemId6 = menuItem.getItemId();
                    if (itemId6 == R.id.delete_item) {
                        final PostsFragment listener2 = messageListAdapter2.listener;
                        if (listener2 != null) {
                            final PostRepository repository = listener2.getRepository();
                            // Photos are released before the delete is queued.
                            fakePostEntity2.releasePhotos();
                            repository.execute(null, new SubmitSuspendLambda(repository, fakePostEntity2, null, 0));
                        }
                    }
                    else if (itemId6 == R.id.note_item) {
                        final Fragment listener3 = messageListAdapter2.listener;
                        if (listener3 != null) {
                            final Context context3 = listener3.getContext();
                            if (context3 != null) {
                                final String note = fakePostEntity2.note;
                                final String string2 = listener3.getString(R.string.note);
                                string2.getClass();
                                final String string3 = listener3.getString(R.string.note);
                                string3.getClass();
                                CollectionUtils.showEditTextDialog(context3, note, string2, string3, null, new MultiActionLambda(28, listener3, fakePostEntity2), null, null, 464);
                            }
                        }
                    }
                    else if (itemId6 == R.id.add_tag_item) {
                        final Fragment listener4 = messageListAdapter2.listener;
                        if (listener4 != null) {
                            final TagsDialogFragment tagsDialogFragment2 = new TagsDialogFragment();
                            tagsDialogFragment2.listener = new ItemBinding(20, (Object) listener4, (Object) fakePostEntity2);
                            tagsDialogFragment2.show(listener4.getParentFragmentManager(), "TagsFragment");
                        }
                    }
                }
                return false;
            }
            case 8: {
                final ListViewHolder listViewHolder = (ListViewHolder) this.target;
                final FakeFeedEntity fakeFeedEntity = (FakeFeedEntity) this.payload;
                final int absoluteAdapterPosition3 = listViewHolder.getAbsoluteAdapterPosition();
                final ConsumerDispatcher dispatcher = listViewHolder.dispatcher;
                // Actions are sent only while the holder still has a position. The entity is the
                // one bound to this callback, not one looked up by position.
                if (absoluteAdapterPosition3 != -1) {
                    final int itemId7 = menuItem.getItemId();
                    if (itemId7 == R.id.delete_item) {
                        dispatcher.accept(new FeedDeleteAction(fakeFeedEntity));
                    }
                    else if (itemId7 == R.id.note_item) {
                        dispatcher.accept(new FeedNoteAction(fakeFeedEntity));
                    }
                    else if (itemId7 == R.id.add_tag_item) {
                        dispatcher.accept(new FeedTagAction(fakeFeedEntity));
                    }
                }
                return false;
            }
            case 10: {
                final SliderHost sliderHost = (SliderHost) this.target;
                final Comment comment2 = (Comment) this.payload;
                final int itemId8 = menuItem.getItemId();
                if (itemId8 == R.id.edit_item) {
                    // Prepared before the edit even when the host activity is not a FeedActivity
                    // and no edit follows.
                    sliderHost.prepareForSelection();
                    final FragmentActivity activity = sliderHost.getActivity();
                    FeedActivity feedActivity;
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
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(requireRepository), null, new ActionContinuation(requireRepository, comment2, null, 1), 3);
                }
                return false;
            }
            case 12: {
                final IGProfileActivity igProfileActivity = (IGProfileActivity) this.target;
                final ChatSource fakeIgProfileHighlightEntity = (ChatSource) this.payload;
                final int companionId = IGProfileActivity.companionId;
                final int itemId9 = menuItem.getItemId();
                if (itemId9 == R.id.edit_item) {
                    final HighlightEditorFragment highlightEditorFragment = new HighlightEditorFragment();
                    final Bundle arguments = new Bundle();
                    arguments.putParcelable("HIGHLIGHT_KEY", fakeIgProfileHighlightEntity);
                    highlightEditorFragment.setArguments(arguments);
                    FragmentUtils.addFragment(igProfileActivity, highlightEditorFragment, "IGProfileHighlightFragment");
                }
                else if (itemId9 == R.id.delete_item) {
                    final MessageFlow viewModel = igProfileActivity.getViewModel();
                    final ArrayList imagePaths = fakeIgProfileHighlightEntity.photos;
                    // Each image file is named from the profile id and the highlight id. Profile
                    // 3, highlight 7 gives "ig_profile_highlight_3_7.png". The entity delete is
                    // queued even when there are no images.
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
                            TextUtils2.deleteFile(s2, String.format("ig_profile_highlight_%d_%d.png", Arrays.copyOf(array, 2)));
                        }
                    }
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new BackgroundTaskCoroutine(viewModel, fakeIgProfileHighlightEntity, null, 1), 3);
                }
                return false;
            }
            case 13: {
                final IGProfileActivity igProfileActivity2 = (IGProfileActivity) this.target;
                final IGProfileMedia fakeIgProfileMediaEntity = (IGProfileMedia) this.payload;
                final int companionId = IGProfileActivity.companionId;
                final int itemId10 = menuItem.getItemId();
                IGProfileMediaType mediaType;
                // Any id not listed, including a reel item, maps to REEL.
                if (itemId10 == R.id.single_image) {
                    mediaType = IGProfileMediaType.SINGLE_IMAGE;
                }
                else if (itemId10 == R.id.single_video) {
                    mediaType = IGProfileMediaType.SINGLE_VIDEO;
                }
                else if (itemId10 == R.id.multi_media) {
                    mediaType = IGProfileMediaType.MULTI_MEDIA;
                }
                else {
                    mediaType = IGProfileMediaType.REEL;
                }
                final MessageFlow viewModel2 = igProfileActivity2.getViewModel();
                mediaType.getClass();
                // The entity is changed in place before the save is launched.
                fakeIgProfileMediaEntity.mediaType = mediaType;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel2), null, new ReactionLoadJob(viewModel2, fakeIgProfileMediaEntity, null, 4), 3);
                return false;
            }
            case 22: {
                final OptionsViewHolder optionsViewHolder = (OptionsViewHolder) this.target;
                final ChatListFragment chatListFragment = (ChatListFragment) this.payload;
                final int itemId11 = menuItem.getItemId();
                TextStyle textStyle;
                // Any unknown item id falls back to NORMAL. The label shows the enum name, such as
                // "SEMIBOLD".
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
                ((TextView) optionsViewHolder.binding.valueText).setText(textStyle.name());
                final LockScreenViewModel viewModel2 = chatListFragment.getViewModel();
                // The state is changed first, then the save action is queued to persist it.
                viewModel2.getState().textStyle = textStyle;
                viewModel2.execute(null, new SaveProfileAction(viewModel2, null, 5));
                return false;
            }
            case 21: {
                final ScheduleFragment scheduleFragment = (ScheduleFragment) this.target;
                final View view = (View) this.payload;
                final ScheduleFragmentCompanion companion = ScheduleFragment.companion;
                final int itemId12 = menuItem.getItemId();
                // Only the tutorial item works without a view. The other items apply a modifier to
                // the given view.
                if (itemId12 == R.id.tutorial) {
                    final Context context4 = scheduleFragment.getContext();
                    if (context4 != null) {
                        CollectionUtils.showMessageDialog(context4, R.string.tutorial, R.string.unread_messages_tutorial, R.string.ok, null, 24);
                    }
                }
                else if (itemId12 == R.id.delete_item) {
                    scheduleFragment.applyModifier(view, MessageModifier.DELETE, null);
                }
                else if (itemId12 == R.id.move_up_item) {
                    scheduleFragment.applyModifier(view, MessageModifier.MOVE_UP, null);
                }
                else if (itemId12 == R.id.move_down_item) {
                    scheduleFragment.applyModifier(view, MessageModifier.MOVE_DOWN, null);
                }
                return false;
            }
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

    @Override
    public final void onUserEarnedReward(RewardItem e) {
        switch (this.kind) {
            case 27: {
                final ProfileStateFactory p = (ProfileStateFactory) this.payload;
                e.getClass();
                ((AtomicBoolean) this.target).set(true);
                p.invoke();
                return;
            }
            default: {
                final ActionController actionController = (ActionController) this.payload;
                e.getClass();
                ((AtomicBoolean) this.target).set(true);
                final CreditStore scope = actionController.scope;
                final int intValue = ((Number) scope.creditsState.getValue()).intValue();
                // Adds at most one credit and never lifts the total past 30. At 29 it gives 30. At
                // 30, or 35 (where n is -5 and clamps to 0), nothing changes.
                final int n = 30 - intValue;
                int n2;
                if (n < 0) {
                    n2 = 0;
                }
                else {
                    n2 = n;
                }
                final int min = Math.min(1, n2);
                if (min > 0) {
                    scope.setCredits(intValue + min, CreditReason.REWARDED_AD);
                }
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
