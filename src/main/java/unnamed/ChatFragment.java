package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageModifier;
import com.ixlefen.fakemessages.models.Separator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The message editor of MessagesCreatorActivity: the story's users (the sender of the next message
 * is the one picked), its messages in order, and an input that adds a text message by that sender.
 * A long press on a message opens its modifiers (CallbackDispatcher 10 → onModifierSelected); a
 * tap on a message's date separator opens the separator's form (DialogHost).
 * Everything goes through the activity's MessageEditorViewModel.
 */
public final class ChatFragment extends BaseFragment {

    /*
     * Read by lambda classes created for this fragment; they carry no meaning.
     */
    public static final GifCacheKey companion = new GifCacheKey();
    public static final GifCacheKey m = companion;
    public static final GifCacheKey cacheKey = companion;
    public static final GifCacheKey gifCacheKey = companion;
    public static final ChatFragmentCompanion Companion = new ChatFragmentCompanion();
    public static final ChatFragmentCompanion urlDetector = Companion;

    /** The users' rows compare by id. */
    public static final DiffUtil.ItemCallback<TwitterUser> USER_DIFF = new DiffUtil.ItemCallback<TwitterUser>() {
        @Override
        public boolean areItemsTheSame(@NonNull TwitterUser oldItem, @NonNull TwitterUser newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull TwitterUser oldItem, @NonNull TwitterUser newItem) {
            return oldItem.equals(newItem);
        }
    };

    /** How often a user row was picked since the right-side hint was last shown. */
    public int askCount;

    /** The link of the typed text whose preview was fetched last, null while the text holds none (LinkPreviewCoroutine 3). */
    public String lastId;
    private kotlinx.coroutines.Job linkDetection;

    private TextView titleView;
    private RecyclerView usersRecyclerView;
    private RecyclerView recyclerView;
    private EditText messageInput;
    private StoryUserAdapter storyUserAdapter;
    private final MessagesAdapter messagesAdapter = new MessagesAdapter(this);

    public ChatFragment() {
        super(R.layout.fragment_chat);
    }

    public MessageEditorViewModel getViewModel() {
        return getMessageEditorViewModel();
    }

    public MessageEditorViewModel messagesViewModel() {
        return getMessageEditorViewModel();
    }

    public EditText getMessageInput() {
        return messageInput;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public RecyclerView getUsersRecyclerView() {
        return usersRecyclerView;
    }

    public StoryUserAdapter getStoryUserAdapter() {
        return storyUserAdapter;
    }

    public RecyclerView.Adapter getRecyclerAdapter() {
        return messagesAdapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.title_text_view);
        usersRecyclerView = view.findViewById(R.id.users_recycler_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        messageInput = view.findViewById(R.id.message_input);

        MessageEditorViewModel viewModel = getViewModel();
        String groupName = viewModel.getStory().groupName;
        titleView.setText(groupName == null || groupName.isEmpty() ? getString(R.string.message) : groupName);

        storyUserAdapter = new StoryUserAdapter(USER_DIFF);
        storyUserAdapter.hostRef = new WeakReference<>(this);
        usersRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        usersRecyclerView.setAdapter(storyUserAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(messagesAdapter);

        viewModel.usersState.observe(getViewLifecycleOwner(), users -> {
            storyUserAdapter.selectedUser = getViewModel().selectedSender;
            storyUserAdapter.submitList(users);
            messagesAdapter.notifyDataSetChanged();
        });
        viewModel.messagesState.observe(getViewLifecycleOwner(), messages -> {
            messagesAdapter.submit(messages);
            autoScrollDown();
        });
        view.findViewById(R.id.send_button).setOnClickListener(v -> sendMessage());
        view.findViewById(R.id.send_button).setOnLongClickListener(new ActionLongClickListener(1, this));
        view.findViewById(R.id.add_user_button).setOnClickListener(v -> editUser(null));
        // A link in the typed text gets its preview fetched (LinkPreviewCoroutine 3, after a pause).
        messageInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (linkDetection != null) {
                    linkDetection.cancel(null);
                }
                linkDetection = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                        new LinkPreviewCoroutine(3, ChatFragment.this, s.toString()), 3);
            }
        });
        getChildFragmentManager().setFragmentResultListener("profile_dialog_result", getViewLifecycleOwner(), (key, result) -> {
            Integer editingId = (Integer) getViewModel().savedState.remove("KEY_EDITING_USER_ID");
            ProfileResult profile = (ProfileResult) UiUtils.getParcelableCompat(result, "data_result", ProfileResult.class);
            if ("save".equals(result.getString("action"))) {
                int userId = profile.id != null ? profile.id : editingId;
                launch(true, (scope, continuation) -> getViewModel().updateUser(userId, profile, (Continuation) continuation));
            }
        });

        launch(false, (scope, continuation) -> getViewModel().load((Continuation) continuation));
    }

    /** Picks the user at this position of the users' row as the sender of the next message. */
    public void selectUser(int position) {
        List<TwitterUser> users = getViewModel().getUsers();
        if (position < 0 || position >= users.size()) {
            return;
        }
        getViewModel().selectedSender = users.get(position);
        storyUserAdapter.selectedUser = users.get(position);
        storyUserAdapter.notifyDataSetChanged();
    }

    /**
     * ProfileDialog for the user (EditProfileLambda), or for a new user when null; an edited user's
     * id waits under KEY_EDITING_USER_ID for the dialog's save.
     */
    public void editUser(TwitterUser user) {
        if (user != null) {
            getViewModel().savedState.set("KEY_EDITING_USER_ID", user.id);
        }
        launch(false, (scope, continuation) -> EditProfileLambdaKt.EditProfileLambda(user, this, (Continuation) continuation));
    }

    /** Adds the typed text as a message by the selected sender; the input empties once it is stored. */
    public void sendMessage() {
        String text = messageInput.getText().toString();
        launch(true, (scope, continuation) -> getViewModel().addTextMessage(text, false, -1, (Continuation) continuation));
        messageInput.setText("");
    }

    /** Adds the typed text as a system message ("Send as user" → System message). */
    public void sendSystemMessage() {
        String text = messageInput.getText().toString();
        launch(true, (scope, continuation) -> getViewModel().addSystemMessage(text, (Continuation) continuation));
        messageInput.setText("");
    }

    public void autoScrollDown() {
        if (messagesAdapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(messagesAdapter.getItemCount() - 1);
        }
    }

    public void reloadAdapter(int position) {
        messagesAdapter.notifyItemChanged(position);
    }

    /** A tap on a message row: the sender of that message becomes the selected one. */
    public void onItemClick(View itemView, View target) {
        int position = recyclerView.getChildAdapterPosition(itemView);
        Message2 message = getViewModel().getMessage(position);
        if (message == null) {
            return;
        }
        List<TwitterUser> users = getViewModel().getUsers();
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).id == message.groupIndex) {
                selectUser(i);
            }
        }
    }

    /** A tap on the date separator of a message row: the separator's form for that position. */
    public void editSeparator(View itemView) {
        int position = recyclerView.getChildAdapterPosition(itemView);
        Message2 message = getViewModel().getMessage(position);
        if (message != null && message.dateSeparator != null) {
            new DialogHost(requireContext(), separatorOf(message.dateSeparator), new IndexedHandle(this, position)).show();
        }
    }

    /** The stored separator as the form edits it: its moment is both its day and its time (now when it has none). */
    static Separator separatorOf(DateSeparatorItem item) {
        Date dateTime = item.dateTime != null ? item.dateTime : DateUtils.now();
        return new Separator(item.type != null ? item.type : DateTimeSeparatorType.TODAY, dateTime, dateTime, item.isTwelveHour, item.dateTime == null);
    }

    /** A long press on a message row: its modifiers. */
    public void showModifiers(View itemView) {
        PopupMenu popupMenu = new PopupMenu(requireContext(), itemView);
        popupMenu.inflate(R.menu.message_modifiers);
        popupMenu.setOnMenuItemClickListener(new CallbackDispatcher(10, this, itemView, messageInput));
        popupMenu.show();
    }

    /**
     * Applies the modifier to the message of the row: EDIT puts its text into the input (view2) and
     * stores what is typed there, the toggles flip the message's flags, the moves swap it with its
     * neighbour, REPLY makes it answer the message above it, TIME_SEPARATOR adds a date separator.
     * Modifiers that need a form of their own do nothing here.
     */
    public void onModifierSelected(View view, MessageModifier modifier, View view2) {
        int position = recyclerView.getChildAdapterPosition(view);
        MessageEditorViewModel viewModel = getViewModel();
        Message2 message = viewModel.getMessage(position);
        if (message == null) {
            return;
        }
        switch (modifier) {
            case EDIT:
                if (view2 instanceof EditText && ((EditText) view2).getText().length() > 0) {
                    message.setText(((EditText) view2).getText().toString());
                    ((EditText) view2).setText("");
                    message.starred = true; // is_edited
                    update(message);
                } else if (view2 instanceof EditText) {
                    ((EditText) view2).setText(message.text);
                }
                break;
            case DELETE:
                launch(true, (scope, continuation) -> viewModel.deleteMessage(message, (Continuation) continuation));
                break;
            case DUPLICATE:
                launch(true, (scope, continuation) -> viewModel.duplicateMessage(message, (Continuation) continuation));
                break;
            case COPY: {
                ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.text));
                break;
            }
            case SWAP:
            case MOVE_DOWN:
                launch(true, (scope, continuation) -> viewModel.swapMessages(position, position + 1, (Continuation) continuation));
                break;
            case MOVE_UP:
                launch(true, (scope, continuation) -> viewModel.swapMessages(position, position - 1, (Continuation) continuation));
                break;
            case TOGGLE_EDITED: // is_edited
                message.starred = !message.starred;
                update(message);
                break;
            case TOGGLE_PINNED: // is_pinned
                message.forwarded = !message.forwarded;
                update(message);
                break;
            case PIN_ON_TOP: // is_pinned_on_top
                message.deleted = !message.deleted;
                update(message);
                break;
            case TOGGLE_DELETED: // mask_as_deleted
                message.isDeleted = !message.isDeleted;
                update(message);
                break;
            case TOGGLE_FORWARDED: // mask_as_forwarded
                message.hasAttachment = !message.hasAttachment;
                update(message);
                break;
            case REPLY: { // reply_message_id
                Message2 replied = viewModel.getMessage(position - 1);
                if (replied != null) {
                    message.mediaSize = replied.messageId;
                    update(message);
                }
                break;
            }
            case TIME_SEPARATOR:
                launch(true, (scope, continuation) -> viewModel.addDateSeparator((Continuation) continuation));
                break;
            default:
                break;
        }
    }

    private void update(Message2 message) {
        launch(true, (scope, continuation) -> getViewModel().updateMessage(message, (Continuation) continuation));
    }

    /** Runs the step in the view model's scope (it outlives the view) or in the view's, on IO. */
    private void launch(boolean inViewModel, kotlin.jvm.functions.Function2 block) {
        BuildersKt.launch(inViewModel ? ViewModelKt.getViewModelScope(getViewModel()) : LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    /** The message rows: the sender's name over the text; a long press opens the modifiers. */
    public static final class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ChatFragment fragment;
        private final List<Message2> items = new ArrayList<>();

        MessagesAdapter(ChatFragment fragment) {
            this.fragment = fragment;
        }

        void submit(List<Message2> messages) {
            items.clear();
            items.addAll(messages);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_editor_message_item, parent, false);
            view.setOnClickListener(v -> fragment.onItemClick(v, v));
            view.findViewById(R.id.separator_text_view).setOnClickListener(v -> fragment.editSeparator(view));
            view.setOnLongClickListener(v -> {
                fragment.showModifiers(v);
                return true;
            });
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Message2 message = items.get(position);
            String name = null;
            for (TwitterUser user : fragment.getViewModel().getUsers()) {
                if (user.id == message.groupIndex) {
                    name = user.name;
                }
            }
            ((TextView) holder.itemView.findViewById(R.id.name_text_view))
                    .setText(name == null || name.isEmpty() ? holder.itemView.getContext().getString(R.string.no_name) : name);
            ((TextView) holder.itemView.findViewById(R.id.text_view)).setText(message.text);
            TextView separatorView = holder.itemView.findViewById(R.id.separator_text_view);
            separatorView.setVisibility(message.dateSeparator == null ? View.GONE : View.VISIBLE);
            if (message.dateSeparator != null) {
                Separator separator = separatorOf(message.dateSeparator);
                separatorView.setText(separatorView.getContext().getString(R.string.separator_label,
                        DialogHost.day(separatorView.getContext(), separator.getType(), separator.getDate()),
                        DialogHost.time(separator.getTime(), separator.is12Hour())));
            }
        }
    }
}
