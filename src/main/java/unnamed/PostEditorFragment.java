/*
 * Edits one post held by a PostEditorViewModel and keeps the screen and the view model in step.
 * onViewCreated looks up every required view and stores them in a ProfileContentBinding. It then
 * copies the post's fields into those views and subscribes to the view model's LiveData, so later
 * changes redraw the screen. All clicks go through onClick, which opens popups, time and date
 * pickers, format dialogs and the profile dialog; the Done button checks the input and submits
 * through the view model. Every photo change (add, reorder, delete) builds a new list, publishes
 * it to mutablePhotos and then launches PostEditorAction with code 2. binding is only set between
 * onViewCreated and onDestroyView.
 */
package unnamed;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;
import androidx.activity.result.ActivityResultLauncher;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.models.UserPickerOutputData;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.scrollview.FixFocusErrorNestedScrollView;
import com.vanniktech.emoji.EmojiEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The class implements its own click, int-value and result callbacks, so the views, the
 * MediaPreviewAdapter and the user-picker launcher all call back into this one instance rather
 * than separate listener objects.
 */
final public class PostEditorFragment extends BaseFragment implements View.OnClickListener, IntValueCallback, Consumer2 {

    public static final int REQUEST_CODE_NONE = 0;

    /**
     * This is assigned only at the end of onViewCreated, and only when every required view was
     * found; onDestroyView sets it back to null. The getters and onClick dereference it, so they
     * must only run while the view exists.
     */
    public ProfileContentBinding binding;

    /**
     * Created lazily: the view model is resolved on the first getViewModel() call. The three
     * producers fill the store, factory and extras slots of ViewModelLazy, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PostEditorViewModel.class),
            new FragmentProducer(this, 0),
            new FragmentProducer(this, 2),
            new FragmentProducer(this, 1));

    /**
     * Registered in a field initializer, that is, during construction. This meets the requirement
     * that result launchers be registered before the fragment is created. The returned result goes
     * straight to accept.
     */
    public final ActivityResultLauncher userPickerLauncher = registerForActivityResult(
            new MultiTypeResultContract(26), this::accept);

    /**
     * Reads from binding, so calling this after onDestroyView throws a NullPointerException.
     */
    public final ShapeableImageView getAvatarImageView() {
        return (ShapeableImageView) binding.avatarImageView;
    }

    /**
     * Reads from binding; valid only while the view exists.
     */
    @Override
    public final WatermarkView getWatermarkView() {
        return (WatermarkView) binding.watermarkView;
    }

    /**
     * Looks the dialog up by its tag in the parent fragment manager. If no fragment has that tag,
     * the lookup gives null and instanceof yields false.
     */
    public final boolean isProfileDialogOpen() {
        return getParentFragmentManager().findFragmentByTag("ProfileDialog") instanceof ProfileDialog;
    }

    /**
     * The base class handles the uri first; when it reports true, nothing more happens here.
     * Otherwise the uri becomes a new PickedPhoto appended to the end of the photo list. This
     * method returns false even though the photo was added.
     */
    @Override
    public final boolean deliverAvatarResult(Uri uri) {
        if (super.deliverAvatarResult(uri)) return true;
        String uriString = uri.toString();
        PostEditorViewModel postViewModel = getViewModel();
        List newPhotos = ListUtils.listOf(new PickedPhoto(uriString, true));
        // A null list counts as empty, so the first photo still goes in. For example, current [a,
        // b] plus new c gives [a, b, c]; with no current value the result is [c].
        List currentPhotos = (List) postViewModel.getPhotos().getValue();
        ArrayList combined = ListUtils.plus(currentPhotos == null ? EmptyList.INSTANCE : currentPhotos, newPhotos);
        // A new ArrayList is published instead of changing the current value in place, so
        // observers of getPhotos() receive a fresh list instance.
        ArrayList photos = new ArrayList<>(combined);
        ((MutableLiveData) postViewModel.mutablePhotos.getValue()).setValue(photos);
        // This runs after every photo change here, in onFirstValue and in onSecondValue, once the
        // new list has been published.
        postViewModel.launch(null, new PostEditorAction(postViewModel, null, 2));
        return false;
    }

    public PostEditorFragment() {
        super(R.layout.fragment_post_editor);
    }

    public final PostEditorViewModel getViewModel() {
        return (PostEditorViewModel) viewModel.getValue();
    }

    /**
     * Handles a position reported for a photo and moves that photo inside the list. For example,
     * with [a, b, c], position 2 (the last) gives [c, a, b] and position 0 gives [b, c, a].
     */
    @Override
    public final void onFirstValue(int int1) {
        // NO_POSITION (-1) is ignored. The next check also rejects any other out-of-range index
        // before the list is copied.
        if (int1 != RecyclerView.NO_POSITION) {
            PostEditorViewModel postViewModel = getViewModel();
            List photos = (List) postViewModel.getPhotos().getValue();
            if (photos != null && int1 >= 0 && int1 < photos.size()) {
                // The copy is changed rather than the LiveData's current list, so the old value
                // stays untouched until setValue replaces it.
                ArrayList newPhotos = new ArrayList<>(photos);
                PickedPhoto item = (PickedPhoto) newPhotos.remove(int1);
                // the last photo moves to the front, any other one moves to the end
                if (int1 == photos.size() - 1) {
                    newPhotos.add(0, item);
                } else {
                    newPhotos.add(item);
                }
                ((MutableLiveData) postViewModel.mutablePhotos.getValue()).setValue(newPhotos);
                postViewModel.launch(null, new PostEditorAction(postViewModel, null, 2));
            }
        }
    }

    /**
     * Receives the user-picker result. Only the first id in the returned list is used. A null
     * result, a null list or an empty list does nothing.
     */
    @Override
    public final void accept(Object result) {
        UserPickerOutputData userPickerOutputData = (UserPickerOutputData) result;
        if (userPickerOutputData != null) {
            List<Integer> list = userPickerOutputData.getIntArray();

            if (list != null) {
                Integer accountId = (Integer) ListUtils.firstOrNull(list);

                if (accountId != null) {
                    int id = accountId.intValue();
                    BaseViewModel baseViewModel = getViewModel();
                    // The chosen id goes to the view model as an IntArgumentAction with code 5,
                    // run through launch.
                    baseViewModel.launch(null, new IntArgumentAction(baseViewModel, id, null, 5));
                }
            }
        }
    }

    /**
     * Removes the photo at the reported position. The image behind its uri is passed to
     * TextUtils2.deleteImage before the shorter list is published.
     */
    @Override
    public final void onSecondValue(int int1) {
        if (int1 != RecyclerView.NO_POSITION) {
            PostEditorViewModel postViewModel = getViewModel();
            List photos = (List) postViewModel.getPhotos().getValue();
            // The position is checked against the list size, so a stale position past the end does
            // nothing.
            if (photos != null && photos.size() > int1) {
                ArrayList newPhotos = new ArrayList<>(photos);
                TextUtils2.deleteImage(((PickedPhoto) newPhotos.remove(int1)).uri, null);
                ((MutableLiveData) postViewModel.mutablePhotos.getValue()).setValue(newPhotos);
                postViewModel.launch(null, new PostEditorAction(postViewModel, null, 2));
            }
        }
    }

    /**
     * Routes every registered view by its id. A null view maps to id 0, which matches no branch.
     */
    @Override
    public final void onClick(View v) {
        int id = v != null ? v.getId() : 0;

        if (id == R.id.back_button) {
            // Goes through the dispatcher, so any registered back callbacks run, not only the
            // activity's default back handling.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.add_photo_button) {
            openEditorPicker(null);
        } else if (id == R.id.reactions_text_view) {
            Context context = getContext();

            if (context != null) {
                // Each popup is anchored to the text view that was tapped. It is built only when
                // the fragment still has a context.
                UiUtils.showPopupMenu(context, (TextView) binding.reactionsTextView, R.menu.reactions_layout, 0, null,
                        new MenuClickListener(this, 0), null, 44);
            }
        } else if (id == R.id.sort_replies_text_view) {
            Context context = getContext();

            if (context != null) {
                UiUtils.showPopupMenu(context, (TextView) binding.sortRepliesTextView, R.menu.x_sort_replies, 0, null,
                        new MenuClickListener(this, 2), null, 44);
            }
        } else if (id == R.id.thread_type_button) {
            Context context = getContext();

            if (context != null) {
                UiUtils.showPopupMenu(context, (TextView) binding.threadTypeButton, R.menu.tweet_thread, 0, null,
                        new MenuClickListener(this, 1), null, 44);
            }
        } else if (id == R.id.time_text_view) {
            // The picker starts at the post's current time. HOUR_OF_DAY gives 0 to 23, which
            // setHour takes, while the clock itself displays 12-hour format.
            MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_12H)
                    .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                    .setHour(DateUtils.getCalendarField(Calendar.HOUR_OF_DAY, getViewModel().getTweet().time))
                    .setMinute(DateUtils.getCalendarField(Calendar.MINUTE, getViewModel().getTweet().time))
                    .build();
            materialTimePicker.show(getParentFragmentManager(), "time_picker");
            // The listener is added after show; it receives the picker itself so it can read the
            // chosen hour and minute.
            materialTimePicker.addOnPositiveButtonClickListener(new PickerClickListener(5, this, materialTimePicker));
        } else if (id == R.id.date_text_view) {
            // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so March is
            // passed as 2 with no adjustment.
            new DatePickerDialog(requireContext(),
                    new DateSetHandler(this, 2),
                    DateUtils.getCalendarField(Calendar.YEAR, getViewModel().getTweet().date),
                    DateUtils.getCalendarField(Calendar.MONTH, getViewModel().getTweet().date),
                    DateUtils.getCalendarField(Calendar.DAY_OF_MONTH, getViewModel().getTweet().date)
            ).show();
        } else if (id == R.id.time_format_text_view) {
            Context context = getContext();

            if (context != null) {
                String title = getString(R.string.time_format);
                // The dialog options are the time patterns from TimeFormats, with index 0 passed
                // as the initial selection. The neutral button opens CustomFormatAction for a
                // free-form pattern.
                String[] options = (String[]) TimeFormats.patterns.toArray(new String[0]);
                DialogSelectionListener onItemClick = new DialogSelectionListener(this, 0);
                DialogAction onClearClick = new DialogAction(8);
                String neutralButtonText = getString(R.string.custom);
                CustomFormatAction onCustomClick = new CustomFormatAction(this, 0);
                CollectionUtils.showSingleChoiceDialog(context, title, options, onItemClick, 0,
                        onClearClick, neutralButtonText, onCustomClick, 280);

            }
        } else if (id == R.id.date_format_text_view) {
            Context context = getContext();

            if (context != null) {
                String title = getString(R.string.date_format);
                // The same dialog as for the time format, but filled from DatePatterns. The
                // DialogSelectionListener and CustomFormatAction get mode 1 instead of 0.
                String[] options = (String[]) DatePatterns.patterns.toArray(new String[0]);
                DialogSelectionListener onItemClick = new DialogSelectionListener(this, 1);
                DialogAction onClearClick = new DialogAction(8);
                String neutralButtonText = getString(R.string.custom);
                CustomFormatAction onCustomClick = new CustomFormatAction(this, 1);

                CollectionUtils.showSingleChoiceDialog(context, title, options, onItemClick, 0,
                        onClearClick, neutralButtonText, onCustomClick, 280);
            }
        } else if (id == R.id.done_button) {
            String tweetEditText = String.valueOf(((EmojiEditText) binding.tweetEditText).getText());
            // A post may have empty text only if it has at least one photo. When the text is empty
            // and the photo list is null or empty, a toast is shown and nothing is submitted.
            if (tweetEditText.length() == 0) {
                Collection photos = (Collection) getViewModel().getPhotos().getValue();

                if (photos == null || photos.isEmpty()) {
                    ToastHelper.showToast(this, R.string.tweet_data_empty);
                    return;
                }
            }


            PostEditorViewModel postViewModel = getViewModel();
            OnStateChangedCallback prepareCallback = new OnStateChangedCallback(this, 1);
            OnStateChangedCallback submitCallback = new OnStateChangedCallback(this, 2);
            // The prepare callback runs on the post first; only then is updatedAt stamped and the
            // thread type copied in. Submission is the last step.
            prepareCallback.invoke(postViewModel.getTweet());
            postViewModel.getTweet().updatedAt = DateUtils.currentTime();
            TwitterPost tweet = postViewModel.getTweet();
            TweetThreadType threadType = (TweetThreadType) ((MutableLiveData) postViewModel.threadType.getValue()).getValue();
            // A thread type that was never set is stored as NONE, so the post never carries a null
            // thread type.
            if (threadType == null) {
                threadType = TweetThreadType.NONE;
            }
            tweet.threadType = threadType;
            // Action code 1 is launched together with the submit callback through launchAndThen.
            postViewModel.launchAndThen(new PostEditorAction(postViewModel, null, 1), submitCallback);
        } else if (id == R.id.change_profile_button || id == R.id.profile_layout) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.change_profile)
                    .setPositiveButton(R.string.choose_user, new CustomFormatAction(this, 2))
                    .setNeutralButton(R.string.new_profile, new DialogAction(8));
            // The Edit button is offered only when a user is currently selected.
            if (getViewModel().selectedUser.getValue() != null)
                builder.setNegativeButton(R.string.edit, new DialogAction(8));
            builder.show();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the destroyed views. Any later access through binding fails fast
        // instead of touching views that are gone.
        binding = null;
    }

    /**
     * Binds the views, wires the listeners, copies the post into the views and then starts
     * observing the view model. A missing view ends with the failure at the bottom.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setup binding; the first view that cannot be found is reported below
        int missingId = R.id.account_type_image_view;
        // Any break out of this labeled block skips binding and falls through to the failure
        // report. A complete binding leaves through the return at the end of the block.
        bindViews:
        {
            ImageView accountTypeImageView = (ImageView) ViewFinder.find(R.id.account_type_image_view, view);
            if (accountTypeImageView == null) break bindViews;
            missingId = R.id.add_photo_button;
            ImageButton addPhotoButton = (ImageButton) ViewFinder.find(R.id.add_photo_button, view);
            if (addPhotoButton == null) break bindViews;
            missingId = R.id.app_bar_layout;
            // Six layouts (app bar, from-earth, nested scroll view, replied, selected photos and
            // views) are only checked for presence and are never stored. Back and Done are found
            // but kept only as locals for click wiring.
            if ((FrameLayout) ViewFinder.find(R.id.app_bar_layout, view) == null) break bindViews;
            missingId = R.id.avatar_image_view;
            ShapeableImageView avatarImageView = (ShapeableImageView) ViewFinder.find(R.id.avatar_image_view, view);
            if (avatarImageView == null) break bindViews;
            missingId = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewFinder.find(R.id.back_button, view);
            if (backButton == null) break bindViews;
            missingId = R.id.bookmarks_check_box;
            CheckBox bookmarksCheckBox = (CheckBox) ViewFinder.find(R.id.bookmarks_check_box, view);
            if (bookmarksCheckBox == null) break bindViews;
            missingId = R.id.bookmarks_edit_text;
            EmojiEditText bookmarksEditText = (EmojiEditText) ViewFinder.find(R.id.bookmarks_edit_text, view);
            if (bookmarksEditText == null) break bindViews;
            missingId = R.id.change_profile_button;
            Button changeProfileButton = (Button) ViewFinder.find(R.id.change_profile_button, view);
            if (changeProfileButton == null) break bindViews;
            missingId = R.id.date_format_text_view;
            TextView dateFormatTextView = (TextView) ViewFinder.find(R.id.date_format_text_view, view);
            if (dateFormatTextView == null) break bindViews;
            missingId = R.id.date_text_view;
            TextView dateTextView = (TextView) ViewFinder.find(R.id.date_text_view, view);
            if (dateTextView == null) break bindViews;
            missingId = R.id.dividers_check_box;
            CheckBox dividersCheckBox = (CheckBox) ViewFinder.find(R.id.dividers_check_box, view);
            if (dividersCheckBox == null) break bindViews;
            missingId = R.id.done_button;
            TextView doneButton = (TextView) ViewFinder.find(R.id.done_button, view);
            if (doneButton == null) break bindViews;
            missingId = R.id.from_earth_check_box;
            CheckBox fromEarthCheckBox = (CheckBox) ViewFinder.find(R.id.from_earth_check_box, view);
            if (fromEarthCheckBox == null) break bindViews;
            missingId = R.id.from_earth_layout;
            if ((FrameLayout) ViewFinder.find(R.id.from_earth_layout, view) == null) break bindViews;
            missingId = R.id.likes_edit_text;
            EmojiEditText likesEditText = (EmojiEditText) ViewFinder.find(R.id.likes_edit_text, view);
            if (likesEditText == null) break bindViews;
            missingId = R.id.nested_scroll_view;
            if ((FixFocusErrorNestedScrollView) ViewFinder.find(R.id.nested_scroll_view, view) == null) break bindViews;
            missingId = R.id.photos_recycler_view;
            RecyclerView photosRecyclerView = (RecyclerView) ViewFinder.find(R.id.photos_recycler_view, view);
            if (photosRecyclerView == null) break bindViews;
            missingId = R.id.profile_layout;
            LinearLayout profileLayout = (LinearLayout) ViewFinder.find(R.id.profile_layout, view);
            if (profileLayout == null) break bindViews;
            missingId = R.id.profile_name_text_view;
            DisabledEmojiEditText profileNameTextView = (DisabledEmojiEditText) ViewFinder.find(R.id.profile_name_text_view, view);
            if (profileNameTextView == null) break bindViews;
            missingId = R.id.quotes_edit_text;
            EmojiEditText quotesEditText = (EmojiEditText) ViewFinder.find(R.id.quotes_edit_text, view);
            if (quotesEditText == null) break bindViews;
            missingId = R.id.reactions_text_view;
            TextView reactionsTextView = (TextView) ViewFinder.find(R.id.reactions_text_view, view);
            if (reactionsTextView == null) break bindViews;
            missingId = R.id.replied_edit_text;
            EmojiEditText repliedEditText = (EmojiEditText) ViewFinder.find(R.id.replied_edit_text, view);
            if (repliedEditText == null) break bindViews;
            missingId = R.id.replied_layout;
            if ((LinearLayout) ViewFinder.find(R.id.replied_layout, view) == null) break bindViews;
            missingId = R.id.retweets_edit_text;
            EmojiEditText retweetsEditText = (EmojiEditText) ViewFinder.find(R.id.retweets_edit_text, view);
            if (retweetsEditText == null) break bindViews;
            missingId = R.id.selected_photos_layout;
            if ((LinearLayout) ViewFinder.find(R.id.selected_photos_layout, view) == null) break bindViews;
            missingId = R.id.sort_replies_text_view;
            TextView sortRepliesTextView = (TextView) ViewFinder.find(R.id.sort_replies_text_view, view);
            if (sortRepliesTextView == null) break bindViews;
            missingId = R.id.thread_type_button;
            TextView threadTypeButton = (TextView) ViewFinder.find(R.id.thread_type_button, view);
            if (threadTypeButton == null) break bindViews;
            missingId = R.id.thread_type_layout;
            FrameLayout threadTypeLayout = (FrameLayout) ViewFinder.find(R.id.thread_type_layout, view);
            if (threadTypeLayout == null) break bindViews;
            missingId = R.id.time_format_text_view;
            TextView timeFormatTextView = (TextView) ViewFinder.find(R.id.time_format_text_view, view);
            if (timeFormatTextView == null) break bindViews;
            missingId = R.id.time_text_view;
            TextView timeTextView = (TextView) ViewFinder.find(R.id.time_text_view, view);
            if (timeTextView == null) break bindViews;
            missingId = R.id.tweet_edit_text;
            EmojiEditText tweetEditText = (EmojiEditText) ViewFinder.find(R.id.tweet_edit_text, view);
            if (tweetEditText == null) break bindViews;
            missingId = R.id.twitter_circle_check_box;
            CheckBox twitterCircleCheckBox = (CheckBox) ViewFinder.find(R.id.twitter_circle_check_box, view);
            if (twitterCircleCheckBox == null) break bindViews;
            missingId = R.id.twitter_for_ios_check_box;
            CheckBox twitterForIosCheckBox = (CheckBox) ViewFinder.find(R.id.twitter_for_ios_check_box, view);
            if (twitterForIosCheckBox == null) break bindViews;
            missingId = R.id.twitter_for_ios_layout;
            FrameLayout twitterForIosLayout = (FrameLayout) ViewFinder.find(R.id.twitter_for_ios_layout, view);
            if (twitterForIosLayout == null) break bindViews;
            missingId = R.id.username_text_view;
            DisabledEmojiEditText usernameTextView = (DisabledEmojiEditText) ViewFinder.find(R.id.username_text_view, view);
            if (usernameTextView == null) break bindViews;
            missingId = R.id.views_edit_text;
            EmojiEditText viewsEditText = (EmojiEditText) ViewFinder.find(R.id.views_edit_text, view);
            if (viewsEditText == null) break bindViews;
            missingId = R.id.views_layout;
            if ((LinearLayout) ViewFinder.find(R.id.views_layout, view) == null) break bindViews;
            missingId = R.id.views_text_view;
            TextView viewsTextView = (TextView) ViewFinder.find(R.id.views_text_view, view);
            if (viewsTextView == null) break bindViews;
            missingId = R.id.watermark_view;
            WatermarkView watermarkView = (WatermarkView) ViewFinder.find(R.id.watermark_view, view);
            if (watermarkView == null) break bindViews;
            missingId = R.id.your_tweet_switch;
            MaterialSwitch yourTweetSwitch = (MaterialSwitch) ViewFinder.find(R.id.your_tweet_switch, view);
            if (yourTweetSwitch == null) break bindViews;

            // Assumes the root of the layout is a LinearLayout; any other root would throw a
            // ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) view;
            ProfileContentBinding newBinding = new ProfileContentBinding();
            newBinding.accountTypeImageView = accountTypeImageView;
            newBinding.addPhotoButton = addPhotoButton;
            newBinding.avatarImageView = avatarImageView;
            newBinding.bookmarksCheckBox = bookmarksCheckBox;
            newBinding.bookmarksEditText = bookmarksEditText;
            newBinding.changeProfileButton = changeProfileButton;
            newBinding.dateFormatTextView = dateFormatTextView;
            newBinding.dateTextView = dateTextView;
            newBinding.dividersCheckBox = dividersCheckBox;
            newBinding.fromEarthCheckBox = fromEarthCheckBox;
            newBinding.likesEditText = likesEditText;
            newBinding.photosRecyclerView = photosRecyclerView;
            newBinding.profileLayout = profileLayout;
            newBinding.profileNameTextView = profileNameTextView;
            newBinding.quotesEditText = quotesEditText;
            newBinding.reactionsTextView = reactionsTextView;
            newBinding.repliedEditText = repliedEditText;
            newBinding.retweetsEditText = retweetsEditText;
            newBinding.sortRepliesTextView = sortRepliesTextView;
            newBinding.threadTypeButton = threadTypeButton;
            newBinding.threadTypeLayout = threadTypeLayout;
            newBinding.timeFormatTextView = timeFormatTextView;
            newBinding.timeTextView = timeTextView;
            newBinding.tweetEditText = tweetEditText;
            newBinding.twitterCircleCheckBox = twitterCircleCheckBox;
            newBinding.twitterForIosCheckBox = twitterForIosCheckBox;
            newBinding.twitterForIosLayout = twitterForIosLayout;
            newBinding.usernameTextView = usernameTextView;
            newBinding.viewsEditText = viewsEditText;
            newBinding.viewsTextView = viewsTextView;
            newBinding.watermarkView = watermarkView;
            newBinding.yourTweetSwitch = yourTweetSwitch;
            // The binding is published only after all of its fields are filled, so no handler ever
            // sees a half-filled binding.
            binding = newBinding;

            // Twelve views share this fragment as their click listener; onClick tells them apart
            // by view id.
            Iterator<View> clickViews = ListUtils2.asList(new View[]{
                    backButton, doneButton, (LinearLayout) binding.profileLayout, (Button) binding.changeProfileButton,
                    (TextView) binding.threadTypeButton, (TextView) binding.timeTextView,
                    (TextView) binding.timeFormatTextView, (TextView) binding.dateTextView,
                    (TextView) binding.dateFormatTextView, (ImageButton) binding.addPhotoButton,
                    (TextView) binding.reactionsTextView, (TextView) binding.sortRepliesTextView
            }).iterator();
            while (clickViews.hasNext()) {
                ((View) clickViews.next()).setOnClickListener(this);
            }

            // setup image recycler view
            RecyclerView recyclerView = (RecyclerView) binding.photosRecyclerView;
            // A horizontal strip for the photo previews. The 8dp dimension is converted to pixels,
            // and the cast truncates the fraction, for example 2.625 to 2.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                    RecyclerView.HORIZONTAL, false));
            int spaceSize = (int) recyclerView.getResources().getDimension(R.dimen.dp8);
            recyclerView.addItemDecoration(new SpacingDecoration(spaceSize, RecyclerView.HORIZONTAL));
            recyclerView.setAdapter(new MediaPreviewAdapter(this));

            // data initialization
            TwitterPost tweet = getViewModel().getTweet();

            // Initialize switches, view groups based on default values
            ((MaterialSwitch) binding.yourTweetSwitch).setChecked(tweet.isYourTweet);

            // Set up text fields
            UiUtils.setTextAndVisibility((EmojiEditText) binding.tweetEditText, tweet.content, false);

            // A post with a repliedForPostId is a reply. Replies label the count "activities",
            // show the thread-type row and hide the iOS row. Other posts label it "views" and do
            // the opposite.
            if (tweet.repliedForPostId != null) {
                ((TextView) binding.viewsTextView).setText(getString(R.string.activities));
                ((EmojiEditText) binding.viewsEditText).setHint(getString(R.string.activities));
                ((FrameLayout) binding.threadTypeLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) binding.twitterForIosLayout).setVisibility(View.GONE);

            } else {
                ((TextView) binding.viewsTextView).setText(getString(R.string.views));
                ((EmojiEditText) binding.viewsEditText).setHint(getString(R.string.views));
                ((FrameLayout) binding.threadTypeLayout).setVisibility(View.GONE);
                ((FrameLayout) binding.twitterForIosLayout).setVisibility(View.VISIBLE);
            }

            ((CheckBox) binding.twitterForIosCheckBox).setChecked(tweet.twitterForIos);
            ((CheckBox) binding.fromEarthCheckBox).setChecked(tweet.fromEarth);
            ((CheckBox) binding.twitterCircleCheckBox).setChecked(tweet.isTwitterCircle);
            ((CheckBox) binding.dividersCheckBox).setChecked(tweet.showDividers);

            UiUtils.setTextAndVisibility((EmojiEditText) binding.viewsEditText, tweet.views, false);
            UiUtils.setTextAndVisibility((EmojiEditText) binding.repliedEditText, tweet.replied, false);
            UiUtils.setTextAndVisibility((EmojiEditText) binding.likesEditText, tweet.likes, false);
            UiUtils.setTextAndVisibility((EmojiEditText) binding.retweetsEditText, tweet.retweets, false);
            UiUtils.setTextAndVisibility((EmojiEditText) binding.quotesEditText, tweet.quotes, false);
            ((CheckBox) binding.bookmarksCheckBox).setChecked(!tweet.hideBookmarks);
            UiUtils.setTextAndVisibility((EmojiEditText) binding.bookmarksEditText, tweet.bookmarks, false);

            Date time = tweet.time;
            ((TextView) binding.timeTextView).setText(DateUtils.formatDate(DateFormats.getTimeFormat(true), time));
            Date date = tweet.date;
            ((TextView) binding.dateTextView).setText(DateUtils.formatDate("dd/MM/yyyy", date));

            ((MutableLiveData) getViewModel().threadType.getValue()).observe(getViewLifecycleOwner(),
                    new ObserverAdapter(19, new OnStateChangedCallback(this, 0)));
            ((MutableLiveData) getViewModel().timeFormat.getValue()).observe(getViewLifecycleOwner(),
                    new ObserverAdapter(19, new OnStateChangedCallback(this, 3)));
            ((MutableLiveData) getViewModel().reactionsLayout.getValue()).observe(getViewLifecycleOwner(),
                    new ObserverAdapter(19, new OnStateChangedCallback(this, 6)));
            ((MutableLiveData) getViewModel().dateFormat.getValue()).observe(getViewLifecycleOwner(),
                    new ObserverAdapter(19, new OnStateChangedCallback(this, 7)));
            ((MutableLiveData) getViewModel().sortReplies.getValue()).observe(getViewLifecycleOwner(),
                    new ObserverAdapter(19, new OnStateChangedCallback(this, 8)));
            // selectedUser is observed twice, with two different callbacks (9 and 11). Both run on
            // every change of the selected user.
            getViewModel().selectedUser.observe(getViewLifecycleOwner(),
                    new ObserverAdapter(19, new OnStateChangedCallback(this, 9)));
            getViewModel().getPhotos().observe(getViewLifecycleOwner(),
                    new ObserverAdapter(19, new OnStateChangedCallback(this, 10)));
            getViewModel().selectedUser.observe(getViewLifecycleOwner(),
                    new ObserverAdapter(19, new OnStateChangedCallback(this, 11)));
            ((MaterialSwitch) binding.yourTweetSwitch).setOnCheckedChangeListener(new OnCheckedChangeListener(3, this));
            return;
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name for the error message.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
