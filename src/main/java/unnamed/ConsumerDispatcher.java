/*
 * Runs one of many small callbacks behind a single Consumer: kind, fixed at construction, picks
 * the case in accept, and target is the object that case works on. The cases fall into four
 * groups: adding to a collection, copying an editor activity's inputs into the accepted entity,
 * assigning a captured value onto the accepted entity, and reacting to a new list or a tapped
 * position by updating an adapter or showing a popup menu or dialog. Every case casts both target
 * and argument to its own types, so pairing a kind with objects of other types fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.FollowingState;
import com.ixlefen.fakemessages.models.ImageOrientation;
import com.ixlefen.fakemessages.models.NotificationStack;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.screens.fb.comment.FBCommentEditorActivity;
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;
import com.ixlefen.fakemessages.screens.notification.NotificationEditorActivity;
import com.vanniktech.emoji.EmojiEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Selects the case run by accept; it never changes after construction.
     */
    public final int kind;
    /**
     * The object the chosen case works on; its expected type differs per kind, e.g. a Collection
     * for kind 0 and an ArrayList for kind 16.
     */
    public final Object target;

    public ConsumerDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // Stays null unless case 9 finds a CommentAdapter on the recycler.
        androidx.recyclerview.widget.ListAdapter adapterWrapper = null;
        Object obj2 = this.target;
        switch (i) {
            // Appends each accepted item to the target collection; whether duplicates or nulls are
            // kept depends on that collection's own type.
            case 0:
                ((Collection) obj2).add(obj);
                return;
            // Copies the comment editor's inputs into the accepted CommentEntity: trimmed text to
            // content, trimmed subtitle to time, and the note input to reactionsText. The
            // activity's binding is read again before each field, and if it is null at any point a
            // Kotlin UninitializedPropertyAccessException is thrown, leaving the fields written
            // before it already changed.
            case 1:
                FBCommentEditorActivity fBCommentEditorActivity = (FBCommentEditorActivity) obj2;
                CommentEntity commentEntity = (CommentEntity) obj;
                AvatarImageBinder avatarImageBinder = fBCommentEditorActivity.binding;
                if (avatarImageBinder != null) {
                    String obj3 = StringsKt.trim(String.valueOf(((EmojiEditText) avatarImageBinder.getBinding().textInput).getText())).toString();
                    // getClass() here and in later cases only null-checks a value, so a null
                    // entity or string throws NullPointerException at this point.
                    commentEntity.getClass();
                    obj3.getClass();
                    commentEntity.content = obj3;
                    AvatarImageBinder avatarImageBinder2 = fBCommentEditorActivity.binding;
                    if (avatarImageBinder2 != null) {
                        Editable subtitleText = ((EmojiEditText) avatarImageBinder2.getBinding().subtitleInput).getText();
                        String rawSubtitle;
                        // time becomes null, not an empty string, when the subtitle field has no
                        // Editable; otherwise surrounding whitespace is cut, e.g. "  2h " becomes
                        // "2h".
                        commentEntity.time = (subtitleText == null || (rawSubtitle = subtitleText.toString()) == null) ? null : StringsKt.trim(rawSubtitle).toString();
                        AvatarImageBinder avatarImageBinder3 = fBCommentEditorActivity.binding;
                        if (avatarImageBinder3 != null) {
                            commentEntity.reactionsText = ParcelUtils.textOf((EmojiEditText) avatarImageBinder3.getBinding().noteInput);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Sets the accepted feed's tag to the captured Tag; the Tag is not null-checked, so a
            // null target is stored as is.
            case 3:
                Tag tag = (Tag) obj2;
                FakeFeedEntity feed2 = (FakeFeedEntity) obj;
                feed2.getClass();
                feed2.tag = tag;
                return;
            // Sets the accepted feed's image orientation, after null-checking both the feed and
            // the orientation.
            case 4:
                ImageOrientation imageOrientation = (ImageOrientation) obj2;
                FakeFeedEntity feed3 = (FakeFeedEntity) obj;
                int i3 = FBPostDetailsActivity.l;
                feed3.getClass();
                imageOrientation.getClass();
                feed3.imageOrientation = imageOrientation;
                return;
            // Sets the accepted feed's reaction to the captured ReactionSet, which may be null
            // since only the feed is checked.
            case 5:
                ReactionSet reactionSet = (ReactionSet) obj2;
                FakeFeedEntity feed4 = (FakeFeedEntity) obj;
                feed4.getClass();
                feed4.reaction = reactionSet;
                return;
            // The argument pairs an adapter position with the view that was tapped. The comment at
            // that position in the adapter's current list is looked up, a null entry throws
            // NullPointerException, and an edit/delete popup anchored to the view is shown whose
            // choice goes to a TaskCallback holding the fragment and that comment.
            case 8:
                CommentAdapter commentAdapter = (CommentAdapter) obj2;
                kotlin.Pair fontStyleGroup = (kotlin.Pair) obj;
                fontStyleGroup.getClass();
                Object item = commentAdapter.getCurrentList().get(((Number) fontStyleGroup.getFirst()).intValue());
                Objects.requireNonNull(item);
                CommentEntity commentEntity2 = (CommentEntity) item;
                androidx.fragment.app.Fragment fragment = commentAdapter.fragment;
                View view = (View) fontStyleGroup.getSecond();
                fragment.getClass();
                view.getClass();
                Context requireContext = fragment.requireContext();
                requireContext.getClass();
                UiUtils.showPopupMenu(requireContext, view, R.menu.edit_delete, 0, null, new TaskCallback(10, fragment, commentEntity2), null, 44);
                return;
            // Receives a fresh list of comments and hands a filtered, capped version to the
            // recycler's CommentAdapter.
            case 9:
                SliderHost sliderHost = (SliderHost) obj2;
                List<CommentEntity> list = (List) obj;
                list.getClass();
                Integer num2 = sliderHost.getViewModel().getFeedContent().displayUserComments;
                List<CommentEntity> list2 = list;
                // When the feed content names a user, only that user's comments are kept, in their
                // original order.
                if (num2 != null) {
                    ArrayList filtered = new ArrayList<>();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((CommentEntity) next).userId == num2.intValue()) {
                            filtered.add(next);
                        }
                    }
                    list2 = filtered;
                }
                int size = list2.size();
                int i7 = sliderHost.getViewModel().getFeedContent().maxDisplayComments;
                // A limit of 0 or below means no cap. Example: 10 comments, 4 of them by the
                // chosen user, limit 3: filtering leaves 4 and subList keeps the first 3. subList
                // is a view backed by the list, not a copy.
                if (i7 > 0 && size > i7) {
                    list2 = list2.subList(0, i7);
                }
                FeedPostBinding creditBinding = sliderHost.binding;
                creditBinding.getClass();
                RecyclerView.Adapter adapter = creditBinding.recyclerView.getAdapter();
                if (adapter instanceof CommentAdapter) {
                    adapterWrapper = (CommentAdapter) adapter;
                }
                // If the recycler has no adapter or an adapter of another type, the list is
                // dropped without error.
                if (adapterWrapper != null) {
                    adapterWrapper.submitList(list2);
                    return;
                }
                return;
            // The accepted position is only null-checked and otherwise unused. A slider from 0.8
            // to 1.91 opens in a dialog, preset to the stored media ratio parsed as a float, or
            // 1.0 when none is stored; a stored string that is not a number makes parseFloat throw
            // NumberFormatException before the dialog appears.
            case 10:
                BitmapAdapter bitmapAdapter = (BitmapAdapter) obj2;
                ((Integer) obj).getClass();
                SliderHost sliderHost2 = bitmapAdapter.callback;
                sliderHost2.getClass();
                Slider slider = new Slider(sliderHost2.requireContext());
                slider.setValueFrom(0.8f);
                slider.setValueTo(1.91f);
                String str = sliderHost2.getViewModel().getFeedContent().mediaRatio;
                slider.setValue(str != null ? Float.parseFloat(str) : 1.0f);
                slider.addOnChangeListener(new SliderChangeListener(1, sliderHost2));
                // OK and the neutral square button each get their own listener; Cancel has none
                // and only closes the dialog.
                new MaterialAlertDialogBuilder(sliderHost2.requireContext()).setTitle(R.string.media_ratio).setView(slider).setPositiveButton(R.string.ok, new ChoiceListener(3, slider, sliderHost2)).setNegativeButton(R.string.cancel, null).setNeutralButton(R.string.square, new DialogClickListener3(9, sliderHost2)).show();
                return;
            // Sets the accepted user's following state after null-checking both the user and the
            // state.
            case 12:
                FollowingState followingState = (FollowingState) obj2;
                TwitterUser twitterUser = (TwitterUser) obj;
                twitterUser.getClass();
                followingState.getClass();
                twitterUser.followingState = followingState;
                return;
            // The accepted value is a position in the profile media grid, whose last slot opens
            // the image picker instead of a menu.
            case 13:
                GalleryOwner galleryOwner = (GalleryOwner) obj2;
                Integer num3 = (Integer) obj;
                num3.getClass();
                int itemCount = galleryOwner.getItemCount();
                IGProfileActivity iGProfileActivity = galleryOwner.activity;
                // Example: with itemCount 5, position 4 picks a new image and positions 0 to 3 get
                // the media menu.
                if (num3.intValue() == itemCount - 1) {
                    iGProfileActivity.pickImage(ImageEditTarget.IMAGE);
                    return;
                }
                IGProfileMedia iGProfileMedia = (IGProfileMedia) galleryOwner.items.get(num3);
                int intValue = num3.intValue();
                iGProfileMedia.getClass();
                ProfileBinding profileBinding = iGProfileActivity.binding;
                if (profileBinding != null) {
                    RecyclerView.ViewHolder findViewHolderForAdapterPosition = ((RecyclerView) profileBinding.getBinding().postsRecycler).findViewHolderForAdapterPosition(intValue);
                    // When the position has no view holder, e.g. the item is not laid out, no menu
                    // is shown.
                    if (findViewHolderForAdapterPosition != null) {
                        View view2 = findViewHolderForAdapterPosition.itemView;
                        view2.getClass();
                        UiUtils.showPopupMenu(iGProfileActivity, view2, R.menu.ig_profile_media, 0, new ProfileMenuAction(iGProfileActivity, 2), new TaskCallback(13, iGProfileActivity, iGProfileMedia), null, 36);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                throw null;
            // Shows an edit/delete popup for the story at the accepted position; nothing happens
            // when the lookup yields no story.
            case 14:
                StoryListAdapter2 storyListAdapter2 = (StoryListAdapter2) obj2;
                Integer num4 = (Integer) obj;
                num4.getClass();
                List<ChatSource> list3 = storyListAdapter2.items;
                ChatSource chatSource = (ChatSource) ListUtils.getOrNull(num4, list3);
                if (chatSource != null) {
                    IGProfileActivity iGProfileActivity2 = storyListAdapter2.activity;
                    int intValue2 = num4.intValue();
                    ProfileBinding profileBinding2 = iGProfileActivity2.binding;
                    if (profileBinding2 != null) {
                        RecyclerView.ViewHolder findViewHolderForLayoutPosition = ((RecyclerView) profileBinding2.getBinding().storyList).findViewHolderForLayoutPosition(intValue2);
                        View view3 = findViewHolderForLayoutPosition != null ? findViewHolderForLayoutPosition.itemView : null;
                        // With no laid-out holder at that position, the whole story list becomes
                        // the popup anchor, so the menu still appears.
                        if (view3 == null) {
                            ProfileBinding profileBinding3 = iGProfileActivity2.binding;
                            if (profileBinding3 != null) {
                                view3 = (RecyclerView) profileBinding3.getBinding().storyList;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                                throw null;
                            }
                        }
                        UiUtils.showPopupMenu(iGProfileActivity2, view3, R.menu.edit_delete, 0, null, new TaskCallback(12, iGProfileActivity2, chatSource), null, 44);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("profileBinding");
                    throw null;
                }
                return;
            // Copies the notification editor's fields into the accepted Notification in order:
            // title, subtitle, subtitle checkbox, body, stack and time. Each step re-reads the
            // binding and throws UninitializedPropertyAccessException if it is null, with earlier
            // fields already set.
            case 15:
                NotificationEditorActivity notificationEditorActivity = (NotificationEditorActivity) obj2;
                Notification notificationData = (Notification) obj;
                MessageItemBinding2 messageItemBinding2 = notificationEditorActivity.binding;
                if (messageItemBinding2 != null) {
                    String obj4 = StringsKt.trim(String.valueOf(((EmojiEditText) messageItemBinding2.clickableView).getText())).toString();
                    notificationData.getClass();
                    obj4.getClass();
                    notificationData.title = obj4;
                    MessageItemBinding2 messageItemBinding22 = notificationEditorActivity.binding;
                    if (messageItemBinding22 != null) {
                        notificationData.subtitle = ParcelUtils.textOf((EmojiEditText) messageItemBinding22.subtitleTextView);
                        MessageItemBinding2 messageItemBinding23 = notificationEditorActivity.binding;
                        if (messageItemBinding23 != null) {
                            notificationData.containSubtitle = ((CheckBox) messageItemBinding23.tailImageView).isChecked();
                            MessageItemBinding2 messageItemBinding24 = notificationEditorActivity.binding;
                            if (messageItemBinding24 != null) {
                                String obj5 = StringsKt.trim(String.valueOf(((EmojiEditText) messageItemBinding24.cardView).getText())).toString();
                                obj5.getClass();
                                notificationData.body = obj5;
                                MessageItemBinding2 messageItemBinding25 = notificationEditorActivity.binding;
                                if (messageItemBinding25 != null) {
                                    int checkedRadioButtonId2 = ((RadioGroup) messageItemBinding25.nameTextView).getCheckedRadioButtonId();
                                    // The single and two buttons map to SINGLE and TWO; any other
                                    // id, including the -1 returned when no button is checked,
                                    // gives MORE(2), and only its raw value is stored.
                                    notificationData.stack = (checkedRadioButtonId2 == R.id.single_radio_button ? NotificationStack.SINGLE.INSTANCE : checkedRadioButtonId2 == R.id.two_radio_button ? NotificationStack.TWO.INSTANCE : new NotificationStack.MORE(2)).getRawValue();
                                    MessageItemBinding2 messageItemBinding26 = notificationEditorActivity.binding;
                                    if (messageItemBinding26 != null) {
                                        String obj6 = StringsKt.trim(((TextView) messageItemBinding26.textContainer).getText().toString()).toString();
                                        obj6.getClass();
                                        notificationData.time = obj6;
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Stores the captured list itself, not a copy, as the story's suggestions, so later
            // changes to that list show through the story, and every story passed to this
            // dispatcher shares it.
            case 16:
                ArrayList arrayList = (ArrayList) obj2;
                Story story = (Story) obj;
                story.getClass();
                arrayList.getClass();
                story.autocompleteSuggestion = arrayList;
                return;
            default:
                // Reached for kinds with no case, such as 2, 6, 7 and 11.
                throw new IllegalArgumentException("ConsumerDispatcher: unknown kind");
        }
    }
}
