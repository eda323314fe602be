/*
 * Edits and shows one status held by the activity's StoryViewModel. Views are found in
 * onViewCreated and redrawn by bind whenever statusState emits. Each editor reads getStatus and
 * changes the status through a view model setter or by mutating the status object. It then either
 * calls publishStatus and lets the observer redraw, or calls bind itself. Text edits share
 * showTextDialog, which calls back only on Save; the time editor is a 24-hour TimePickerDialog,
 * and the background comes from the system photo picker.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixlefen.fakemessages.R;

import java.util.Calendar;
import java.util.Date;
import java.util.function.Consumer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A WhatsApp status (StatusActivity's fragment for statuses of any app other than Instagram and
 * Facebook): the background image or the status text, the poster's avatar, name and time, and the
 * views count. It shares the activity's StoryViewModel (the status under STATUS_ID_KEY). The more
 * button edits the name, time, text, background and views; tapping the text edits it too. Every
 * change is stored at once (StoryViewModel.publishStatus; the poster through its repository).
 */
public final class WhatsAppStatusFragment extends Fragment {

    public ImageView backgroundView;
    public TextView statusTextView;
    public ImageView avatarView;
    public TextView nameTextView;
    public TextView timeTextView;
    public TextView viewsTextView;

    /** Picks the background image of the status. */
    public final ActivityResultLauncher<PickVisualMediaRequest> backgroundLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    getViewModel().setUrl(uri.toString());
                    bind(getViewModel().getStatus());
                }
            });

    public WhatsAppStatusFragment() {
        super(R.layout.fragment_whatsapp_status);
    }

    /**
     * Each call builds a new provider but returns the same activity-scoped instance.
     * requireActivity throws if the fragment is not attached.
     */
    public StoryViewModel getViewModel() {
        // StatusActivity builds the view model with its own factory before adding this fragment.
        return new ViewModelProvider(requireActivity()).get(StoryViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundView = view.findViewById(R.id.background_image_view);
        statusTextView = view.findViewById(R.id.status_text_view);
        avatarView = view.findViewById(R.id.avatar_image_view);
        nameTextView = view.findViewById(R.id.name_text_view);
        timeTextView = view.findViewById(R.id.time_text_view);
        viewsTextView = view.findViewById(R.id.views_text_view);
        statusTextView.setOnClickListener(v -> editStatusText());
        nameTextView.setOnClickListener(v -> editUsername());
        timeTextView.setOnClickListener(v -> showTimePicker());
        view.findViewById(R.id.more_button).setOnClickListener(this::showSettings);
        // Observing with the view lifecycle drops the observer when the view is destroyed, so bind
        // never touches views of a dead layout.
        getViewModel().statusState.observe(getViewLifecycleOwner(), this::bind);
    }

    /** Shows the status as it is now. */
    public void bind(Message3 status) {
        if (status == null) {
            return;
        }
        String background = status.backgroundPath;
        // An empty path counts as no background, the same as null.
        if (background != null && !background.isEmpty()) {
            backgroundView.setImageURI(Uri.parse(background));
            backgroundView.setVisibility(View.VISIBLE);
        } else {
            backgroundView.setImageDrawable(null);
            backgroundView.setVisibility(View.GONE);
        }
        // A status without a background is a text status: the text stands in the middle.
        statusTextView.setText(status.status);
        // Example: a background with null text hides the text view, while with no background the
        // text view shows even when its text is null.
        statusTextView.setVisibility(background == null || background.isEmpty() || status.status != null
                ? View.VISIBLE : View.GONE);
        TwitterUser user = status.avatarFile;
        nameTextView.setText(user != null ? user.name : "");
        // The avatar is decoded on the calling thread, and no user or no path clears the image.
        Bitmap avatar = user != null && user.avatarPath != null ? TextUtils2.loadBitmap(user.avatarPath, null) : null;
        avatarView.setImageBitmap(avatar);
        updateTimeText();
        // Only null shows "0"; a stored empty string shows as blank.
        viewsTextView.setText(status.views != null ? status.views : "0");
    }

    /** "Today, 10:30" for today's statuses, otherwise the date as the app shows it. */
    public void updateTimeText() {
        // Reads the view model's current status, not the one passed to bind, and falls back to the
        // current time when the status has none.
        Message3 status = getViewModel().getStatus();
        Date time = status.statusTime != null ? status.statusTime : new Date();
        String text = DateUtils.formatRelativeDate(time, requireContext());
        if (android.text.format.DateUtils.isToday(time.getTime())) {
            // Today's time is inserted into the status_today_at string, while other days show the
            // relative date text alone.
            text = getString(R.string.status_today_at, text);
        }
        timeTextView.setText(text);
    }

    public void showSettings(View anchor) {
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        menu.inflate(R.menu.whatsapp_status_settings);
        menu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.username_item) {
                editUsername();
            } else if (id == R.id.time_item) {
                showTimePicker();
            } else if (id == R.id.status_text_item) {
                editStatusText();
            } else if (id == R.id.background_item) {
                backgroundLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
            } else if (id == R.id.views_item) {
                editViews();
            } else {
                // Returning false leaves unknown items unhandled.
                return false;
            }
            return true;
        });
        menu.show();
    }

    /** Renames the poster (stored in the users table). */
    public void editUsername() {
        // Without a poster there is nothing to rename, so no dialog opens.
        TwitterUser user = getViewModel().getStatus().avatarFile;
        if (user == null) {
            return;
        }
        showTextDialog(R.string.username, user.name, 0, text -> {
            user.name = text;
            StoryViewModel viewModel = getViewModel();
            // The name is changed on the shared user object first, then the insert runs on the IO
            // dispatcher in the view model's scope. publishStatus is called right after the launch
            // and does not wait for that insert.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> viewModel.sender.insertMessage(user, (kotlin.coroutines.Continuation) continuation));
            viewModel.publishStatus();
        });
    }

    public void editStatusText() {
        Message3 status = getViewModel().getStatus();
        showTextDialog(R.string.status_text, status.status, InputType.TYPE_TEXT_FLAG_MULTI_LINE, text -> {
            // setTitle stores the text, and bind is called directly here rather than waiting on
            // the observer.
            getViewModel().setTitle(text);
            bind(getViewModel().getStatus());
        });
    }

    public void editViews() {
        Message3 status = getViewModel().getStatus();
        showTextDialog(R.string.views, status.views, InputType.TYPE_CLASS_NUMBER, text -> {
            // The value is kept as the typed string and written into the status object before
            // publishStatus.
            status.views = text;
            getViewModel().publishStatus();
        });
    }

    /** Picks the time of the status (its own date is kept; today's when it has none). */
    public void showTimePicker() {
        // The status is captured when the picker opens, and the new time is written to that same
        // object.
        Message3 status = getViewModel().getStatus();
        Calendar calendar = Calendar.getInstance();
        if (status.statusTime != null) {
            calendar.setTime(status.statusTime);
        }
        // The picker starts at the status's hour and minute, or the current ones when it has no
        // time, and always uses the 24-hour format.
        new TimePickerDialog(requireContext(), (picker, hour, minute) -> {
            Date base = status.statusTime != null ? status.statusTime : DateUtils.now();
            // With no stored time the base is DateUtils.now(), so picking 21:40 gives the current
            // day at 21:40.
            status.statusTime = DateUtils.withTime(hour, minute, base);
            getViewModel().publishStatus();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private void showTextDialog(int titleRes, String value, int inputFlags, Consumer<String> onDone) {
        EditText editText = new EditText(requireContext());
        // Callers' flags are ORed onto the text class, for example multi-line for the status text.
        // onDone runs only on Save, so Cancel changes nothing.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | inputFlags);
        editText.setText(value);
        int padding = UiUtils.dpToPx(20.0f);
        editText.setPadding(padding, padding, padding, padding);
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(titleRes)
                .setView(editText)
                .setPositiveButton(R.string.save, (dialog, which) -> onDone.accept(editText.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
