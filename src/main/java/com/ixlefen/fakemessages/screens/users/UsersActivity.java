/*
 * Lets the user pick from the stored users and returns their ids. The view model, built lazily
 * from the intent's USER_PICKER_DATA, holds the input data, the selection and the session store.
 * onCreate reads it for the selection mode, wires a UserListAdapter whose taps go through
 * TypedDelegate, and observes the stored users, filtering each emission by the input's lists.
 * finishSelection turns the view model's selection into the result intent.
 */
package com.ixlefen.fakemessages.screens.users;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerOutputData;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.TwitterUser;
import unnamed.TypedDelegate;
import unnamed.UiUtils;
import unnamed.UserListAdapter;
import unnamed.UserPickerViewModel;
import unnamed.ViewModelFactory3;

/**
 * Picks users. Started through the result contract (id 26) with USER_PICKER_DATA (a
 * UserPickerInputData: the picker type, an optional list of the only users to show, users to leave
 * out, and a request code). A tap toggles a user (TypedDelegate.toggleSelection); a single-selection
 * type finishes at once, other types finish with the done button. The result is RESULT_OK with
 * USERS_KEY (a UserPickerOutputData: the picked ids, the type and the request code); the back
 * button cancels.
 */
public final class UsersActivity extends BaseActivity {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int staticValue = 0;
    public static final int requestCode = 0;
    public static final int stableFlags = 0;

    /**
     * The views that the list callbacks reach; usersList and recyclerView are the same list.
     */
    public static final class Binding {
        public final RecyclerView usersList;
        public final RecyclerView recyclerView;
        public final TextView emptyStateText;
        public final Button doneButton;

        public Binding(RecyclerView usersList, TextView emptyStateText, Button doneButton) {
            this.usersList = usersList;
            this.recyclerView = usersList;
            this.emptyStateText = emptyStateText;
            this.doneButton = doneButton;
        }
    }

    public Binding binding;

    private UserPickerViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        binding = new Binding(findViewById(R.id.users_list), findViewById(R.id.empty_state_text), findViewById(R.id.done_button));
        // finish without setResult leaves the result as RESULT_CANCELED, so the caller gets no
        // USERS_KEY.
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        binding.doneButton.setOnClickListener(v -> finishSelection());
        // A single-selection picker finishes on the first tap, so its rows show no check box.
        boolean singleSelection = getViewModel().inputData.getType().isSingleSelection();
        binding.usersList.setLayoutManager(new LinearLayoutManager(this));
        UserListAdapter adapter = new UserListAdapter(singleSelection, new TypedDelegate(0, this));
        binding.usersList.setAdapter(adapter);
        // The stored users, less those the caller leaves out, or only those it names; the list
        // follows the table, so a delete or a pin shows at once.
        UserPickerInputData inputData = getViewModel().inputData;
        // The lambda captures inputData once. The view model keeps the same input across rotation,
        // so the filter does not change while the activity lives.
        FlowLiveDataConversions.asLiveData(getViewModel().sessionStore.observeUsers()).observe(this, users -> {
            // A new list is built on each emission, because submitList ignores a list it already
            // holds. Its commit callback runs after the diff is applied, so the rebind covers the
            // new item count, and an empty list notifies nothing.
            List<TwitterUser> shown = new ArrayList<>();
            for (TwitterUser user : users) {
                // Worked case with ignoreUsers [3] and users [1, 3]: user 1 is shown, user 3 is
                // left out because ignoring wins, and user 2 is left out because it is not named.
                // With users null, every user except 3 is shown.
                if (!inputData.getIgnoreUsers().contains(user.id)
                        && (inputData.getUsers() == null || inputData.getUsers().contains(user.id))) {
                    shown.add(user);
                }
            }
            // A pin changes the user the adapter holds in place (SuspendResetTimeLambda), so the diff
            // sees no change: once the list is in, every row is bound again to show its pin. The
            // payload rebinds each row in its own holder, so a row menu that is open still acts on it.
            adapter.submitList(shown, () -> adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "pin"));
            // The empty state follows the filtered list, so it also shows when every stored user
            // is ignored, not only when the table is empty.
            binding.emptyStateText.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * The picker's view model, built once from USER_PICKER_DATA.
     */
    public UserPickerViewModel getViewModel() {
        // Built on the first call. After rotation the provider returns the view model already in
        // the store, and the factory, with this intent's input, is not used.
        if (viewModel == null) {
            Bundle extras = getIntent().getExtras();
            UserPickerInputData inputData = extras != null
                    ? (UserPickerInputData) UiUtils.getParcelableCompat(extras, "USER_PICKER_DATA", UserPickerInputData.class)
                    : null;
            viewModel = new ViewModelProvider(this, new ViewModelFactory3(MyApplication.instance, inputData, 1)).get(UserPickerViewModel.class);
        }
        return viewModel;
    }

    /**
     * Returns the selected users' ids with the picker's type and request code, and closes.
     */
    public void finishSelection() {
        UserPickerInputData inputData = getViewModel().inputData;
        // Ids follow the order of the view model's selectedUsers. An empty selection still returns
        // RESULT_OK with an empty list.
        List<Integer> ids = new ArrayList<>();
        for (Object user : getViewModel().selectedUsers) {
            ids.add(((TwitterUser) user).id);
        }
        Intent data = new Intent();
        // The type and request code are echoed back, so a caller with several pickers can tell
        // which one answered.
        data.putExtra("USERS_KEY", new UserPickerOutputData(ids, inputData.getType(), inputData.getRequestCode()));
        setResult(RESULT_OK, data);
        finish();
    }
}
