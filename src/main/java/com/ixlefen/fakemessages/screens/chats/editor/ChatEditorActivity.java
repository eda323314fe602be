/*
 * Builds a screen for creating a new chat entry or editing an existing one, then hands the entered
 * data to a view-model coroutine for saving. On creation it binds every layout view, reads an
 * optional ChatEntity from the "CHAT_KEY" intent extra into the StateHolder's currentState, and,
 * when one is given, copies its fields into the inputs and the ChatView preview. Clicks go through
 * onClick: back cancels, the image opens the picker, and save checks that title, time and text are
 * non-blank before launching ProfileLoader in the view model's scope. A picked avatar comes back
 * through sendAvatarResult, which stores its URI string in the same StateHolder and shows it in
 * both the avatar field and the preview.
 */
package com.ixlefen.fakemessages.screens.chats.editor;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.scrollview.FixFocusErrorNestedScrollView;
import com.vanniktech.emoji.EmojiEditText;

import java.util.Iterator;

import unnamed.ActivityProvider;
import unnamed.ChatEditorSaveListener;
import unnamed.ChatEditorViews;
import unnamed.ChatEntity;
import unnamed.ChatModel;
import unnamed.ChatPreviewType;
import unnamed.ChatStatsType;
import unnamed.CoroutineBuilders;
import unnamed.EditorLauncher;
import unnamed.FieldTextWatcher;
import unnamed.ListUtils2;
import unnamed.PreviewHolder;
import unnamed.Preconditions2;
import unnamed.ProfileLoader;
import unnamed.ServiceProvider;
import unnamed.StateHolder;
import unnamed.TextUtils2;
import unnamed.UiUtils;
import unnamed.ViewBinder;
import androidx.lifecycle.ViewModelLazy;

/**
 * Acts as its own click listener for the back, save and image views; the avatar picker flow comes
 * from EditorLauncher, which calls sendAvatarResult back here.
 */
public final class ChatEditorActivity extends EditorLauncher implements View.OnClickListener {
    /**
     * Lazily creates the StateHolder on first getValue(), so every access casts the result; the
     * holder carries currentState (the chat being edited, null for a new chat) and pendingTitle
     * (the picked avatar URI string) between this activity and the save coroutine.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(StateHolder.class),
            new ActivityProvider(this, 0),
            new ServiceProvider(17),
            new ActivityProvider(this, 1)
    );

    /**
     * Assigned only in onCreate after all views are found, so onClick and sendAvatarResult, which
     * read binding.views, depend on onCreate having finished successfully.
     */
    public PreviewHolder binding;
    /**
     * Zero is the value of Activity.RESULT_CANCELED, so a back press reports the edit as cancelled
     * to the caller.
     */
    public static final int DEFAULT_RESULT_CODE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the root is later cast to LinearLayout, so the layout's
        // top-level element must be a LinearLayout.
        View view = layoutInflater.inflate(R.layout.activity_chat_editor, null, false);

        // Binds the layout; stops at the first missing view, leaving views null and missingId set to it.
        ChatEditorViews views = null;
        int missingId = R.id.back_button;
        bind:
        {
            ImageButton backButton = (ImageButton) ViewBinder.findChildViewById(R.id.back_button, view);
            if (backButton == null) break bind;
            missingId = R.id.calender_button;
            // The calendar view is only checked for presence; it is not kept in ChatEditorViews.
            if ((ImageView) ViewBinder.findChildViewById(R.id.calender_button, view) == null) break bind;
            missingId = R.id.chat_view;
            ChatView chatView = (ChatView) ViewBinder.findChildViewById(R.id.chat_view, view);
            if (chatView == null) break bind;
            missingId = R.id.chat_view_divider;
            MaterialDivider chatViewDivider = (MaterialDivider) ViewBinder.findChildViewById(R.id.chat_view_divider, view);
            if (chatViewDivider == null) break bind;
            missingId = R.id.chip_group;
            ChipGroup chipGroup = (ChipGroup) ViewBinder.findChildViewById(R.id.chip_group, view);
            if (chipGroup == null) break bind;
            missingId = R.id.crop_circle_check_box;
            CheckBox cropCircleCheckBox = (CheckBox) ViewBinder.findChildViewById(R.id.crop_circle_check_box, view);
            if (cropCircleCheckBox == null) break bind;
            missingId = R.id.disappearing_message_chip;
            Chip disappearingMessageChip = (Chip) ViewBinder.findChildViewById(R.id.disappearing_message_chip, view);
            if (disappearingMessageChip == null) break bind;
            missingId = R.id.image_view;
            ShapeableImageView imageView = (ShapeableImageView) ViewBinder.findChildViewById(R.id.image_view, view);
            if (imageView == null) break bind;
            missingId = R.id.kind_input_text_layout;
            // Like the status layout further down, this TextInputLayout is only required to exist,
            // while its inner text view is what gets stored.
            if ((TextInputLayout) ViewBinder.findChildViewById(R.id.kind_input_text_layout, view) == null) break bind;
            missingId = R.id.kind_text_view;
            MaterialAutoCompleteTextView kindTextView = (MaterialAutoCompleteTextView) ViewBinder.findChildViewById(R.id.kind_text_view, view);
            if (kindTextView == null) break bind;
            // This cast is not covered by missingId, so a root of another type fails here rather
            // than with the missing-view message.
            LinearLayout root = (LinearLayout) view;
            missingId = R.id.nav_title_text_view;
            TextView navTitleTextView = (TextView) ViewBinder.findChildViewById(R.id.nav_title_text_view, view);
            if (navTitleTextView == null) break bind;
            missingId = R.id.pin_chip;
            Chip pinChip = (Chip) ViewBinder.findChildViewById(R.id.pin_chip, view);
            if (pinChip == null) break bind;
            missingId = R.id.save_button;
            Button saveButton = (Button) ViewBinder.findChildViewById(R.id.save_button, view);
            if (saveButton == null) break bind;
            missingId = R.id.scroll_view;
            FixFocusErrorNestedScrollView scrollView = (FixFocusErrorNestedScrollView) ViewBinder.findChildViewById(R.id.scroll_view, view);
            if (scrollView == null) break bind;
            missingId = R.id.sender_edit_text;
            EmojiEditText senderEditText = (EmojiEditText) ViewBinder.findChildViewById(R.id.sender_edit_text, view);
            if (senderEditText == null) break bind;
            missingId = R.id.status_input_text_layout;
            if ((TextInputLayout) ViewBinder.findChildViewById(R.id.status_input_text_layout, view) == null) break bind;
            missingId = R.id.status_slider;
            Slider statusSlider = (Slider) ViewBinder.findChildViewById(R.id.status_slider, view);
            if (statusSlider == null) break bind;
            missingId = R.id.status_text_view;
            MaterialAutoCompleteTextView statusTextView = (MaterialAutoCompleteTextView) ViewBinder.findChildViewById(R.id.status_text_view, view);
            if (statusTextView == null) break bind;
            missingId = R.id.tag_chip;
            Chip tagChip = (Chip) ViewBinder.findChildViewById(R.id.tag_chip, view);
            if (tagChip == null) break bind;
            missingId = R.id.text_edit_text;
            EmojiEditText textEditText = (EmojiEditText) ViewBinder.findChildViewById(R.id.text_edit_text, view);
            if (textEditText == null) break bind;
            missingId = R.id.time_edit_text;
            EmojiEditText timeEditText = (EmojiEditText) ViewBinder.findChildViewById(R.id.time_edit_text, view);
            if (timeEditText == null) break bind;
            missingId = R.id.title_edit_text;
            EmojiEditText titleEditText = (EmojiEditText) ViewBinder.findChildViewById(R.id.title_edit_text, view);
            if (titleEditText == null) break bind;
            missingId = R.id.unread_check_box;
            CheckBox unreadCheckBox = (CheckBox) ViewBinder.findChildViewById(R.id.unread_check_box, view);
            if (unreadCheckBox == null) break bind;
            missingId = R.id.unread_edit_text;
            EmojiEditText unreadEditText = (EmojiEditText) ViewBinder.findChildViewById(R.id.unread_edit_text, view);
            if (unreadEditText == null) break bind;

            // Argument order must match the ChatEditorViews constructor exactly, since several
            // neighbouring parameters share a type, such as the five EmojiEditText fields.
            views = new ChatEditorViews(root, backButton, chatView, chatViewDivider,
                    chipGroup, cropCircleCheckBox, disappearingMessageChip, imageView, kindTextView, navTitleTextView,
                    pinChip, saveButton, scrollView, senderEditText, statusSlider,
                    statusTextView, tagChip, textEditText, timeEditText, titleEditText, unreadCheckBox,
                    unreadEditText);
        }

        // If, say, the save button were the first absent view, the message would end with its full
        // resource name; the return keeps the rest of onCreate from using null views.
        if (views == null) {
            Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }

        binding = new PreviewHolder(views);
        setContentView(view);

        // A missing intent or extra leaves currentChat null, which puts the screen in new-chat
        // mode.
        Intent intent = getIntent();
        ChatEntity currentChat = intent != null
                ? (ChatEntity) UiUtils.getParcelableExtraCompat(intent, "CHAT_KEY", ChatEntity.class)
                : null;

        ((StateHolder) viewModel.getValue()).currentState = currentChat;

        // Only these three views route clicks to onClick; the chips, check boxes and slider are
        // not wired here.
        Iterator<View> iterator = ListUtils2.asList(new View[]{
                binding.views.backButton,
                binding.views.saveButton,
                binding.views.imageView
        }).iterator();

        while (iterator.hasNext()) {
            iterator.next().setOnClickListener(this);
        }

        // The last constructor argument tells the watchers apart: 0 for the kind dropdown, 1 for
        // the status dropdown, and 2 shared by every edit text in binding.editTexts.
        binding.views.kindTextView.addTextChangedListener(new FieldTextWatcher(binding, this, 0));
        binding.views.statusTextView.addTextChangedListener(new FieldTextWatcher(binding, this, 1));

        Iterator<EmojiEditText> iterator1 = binding.editTexts.iterator();

        while (iterator1.hasNext()) {
            iterator1.next().addTextChangedListener(new FieldTextWatcher(binding, this, 2));
        }

        // Read back from the state that was just set from the intent, so the title shows "new
        // chat" exactly when no entity was passed.
        ChatEntity chatState = ((StateHolder) viewModel.getValue()).currentState;

        if (chatState == null) {
            binding.views.navTitleTextView.setText(R.string.new_chat);
        } else {
            binding.views.navTitleTextView.setText(R.string.edit_chat);
        }

        // For a new chat the inputs keep their layout defaults and the preview is left unbound.
        if (currentChat == null) {
            return;
        }
        final ChatEditorViews viewHolder = binding.views;

        String title = currentChat.title;
        viewHolder.titleEditText.setText(title);

        String text = currentChat.subtitle;
        viewHolder.textEditText.setText(text);

        String timeText = currentChat.dateTime;
        viewHolder.timeEditText.setText(timeText);

        String unreadCount = currentChat.unread;
        viewHolder.unreadEditText.setText(unreadCount);

        boolean showUnread = currentChat.showUnread;
        viewHolder.unreadCheckBox.setChecked(showUnread);

        ChatPreviewType chatPreviewType = currentChat.preview;
        // Shows the enum constant's name; passing false to setText stops the dropdown from
        // filtering its list on this programmatic change.
        viewHolder.kindTextView.setText(chatPreviewType.name(), false);

        ChatStatsType chatStatsType = currentChat.stats;
        viewHolder.statusTextView.setText(chatStatsType.name(), false);

        boolean isTagged = currentChat.tagged;
        viewHolder.tagChip.setChecked(isTagged);

        boolean isPinned = currentChat.isPinned;
        viewHolder.pinChip.setChecked(isPinned);

        int statusCount = currentChat.statusCount;
        // Material's Slider rejects a value outside its range or off its step size, so statusCount
        // must fit the slider defined in the layout.
        viewHolder.statusSlider.setValue((float) statusCount);

        boolean isDisappearing = currentChat.isDisappearingMessage;
        viewHolder.disappearingMessageChip.setChecked(isDisappearing);

        String bitmapPath = currentChat.imagePath;
        // A chat without an image path yields a null bitmap, which setImageOrDefault replaces with
        // the ic_avatar drawable.
        Bitmap bitmap = bitmapPath != null
                ? TextUtils2.loadBitmap(bitmapPath, null)
                : null;

        UiUtils.setImageOrDefault(viewHolder.imageView, bitmap, R.drawable.ic_avatar);

        boolean isCircleCrop = currentChat.isCircleCrop;
        viewHolder.cropCircleCheckBox.setChecked(isCircleCrop);

        String sender = currentChat.sender;
        viewHolder.senderEditText.setText(sender);

        // The preview gets the same values copied into the inputs, plus updatedAt, which has no
        // input field of its own.
        viewHolder.chatView.bindChat(new ChatModel(
                title,
                text,
                sender,
                currentChat.updatedAt,
                timeText,
                bitmapPath,
                isCircleCrop,
                unreadCount,
                showUnread,
                isPinned,
                statusCount,
                chatStatsType,
                chatPreviewType,
                isTagged,
                isDisappearing
        ), true);
    }

    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;

        if (id != null && id == R.id.back_button) {
            onCancel();
        } else if (id != null && id == R.id.image_view) {
            launchImagePicker(null, null);
        } else if (id != null && id == R.id.save_button) {
            ChatEditorViews viewHolder = binding.views;

            // Whitespace counts as blank, so a title of three spaces fails; the three checks are
            // nested, and any failure falls through to the toast below, while sender and unread
            // are never checked.
            Editable titleEditText = viewHolder.titleEditText.getText();
            if (titleEditText != null && !StringsKt.isBlank(titleEditText)) {
                Editable timeEditText = viewHolder.timeEditText.getText();
                if (timeEditText != null && !StringsKt.isBlank(timeEditText)) {
                    Editable textEditText = viewHolder.textEditText.getText();
                    if (textEditText != null && !StringsKt.isBlank(textEditText)) {
                        StateHolder stateHolder = (StateHolder) viewModel.getValue();
                        // Both listeners wrap this activity and differ only by their mode
                        // argument; ProfileLoader receives them along with the StateHolder whose
                        // state it saves.
                        ChatEditorSaveListener resultCallback = new ChatEditorSaveListener(this, 0);
                        ChatEditorSaveListener saveListener = new ChatEditorSaveListener(this, 1);

                        // The coroutine runs in the view model's scope, so it is tied to the
                        // StateHolder's lifetime rather than to this click; the return skips the
                        // invalid-data toast.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(stateHolder), null, new ProfileLoader(stateHolder, resultCallback, saveListener, null, 3), 3);
                        return;
                    }
                }
            }
            // Reached only when the title, time or text is blank.
            Toast.makeText(this, R.string.chat_invalid_data, Toast.LENGTH_SHORT).show();
            Toast.makeText(this, R.string.chat_invalid_data, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ends the screen with result code 0 and returns no data to the caller.
     */
    public final void onCancel() {
        setResult(DEFAULT_RESULT_CODE);
        finish();
    }

    @Override
    public final boolean sendAvatarResult(Uri uri) {
        if (super.sendAvatarResult(uri)) {
            return true;
        } else {
            ((StateHolder) viewModel.getValue()).pendingTitle = uri.toString(); // the picked avatar, stored on save

            ChatEditorViews viewHolder = binding.views;
            String uriString = uri.toString();

            // A URI that cannot be loaded leaves the bitmap null, so both image views fall back to
            // ic_avatar.
            Bitmap bitmap = uriString != null
                    ? TextUtils2.loadBitmap(uriString, null)
                    : null;

            UiUtils.setImageOrDefault(viewHolder.imageView, bitmap, R.drawable.ic_avatar);

            ChatView chatView = viewHolder.chatView;
            chatView.setIsCircleCrop(null);
            // Sets the preview's avatar directly, so the picked picture appears without rebuilding
            // and rebinding a whole ChatModel.
            UiUtils.setImageOrDefault((ShapeableImageView) chatView.getViewBinding().getAvatarView(), bitmap, R.drawable.ic_avatar);

            return false;
        }
    }
}
