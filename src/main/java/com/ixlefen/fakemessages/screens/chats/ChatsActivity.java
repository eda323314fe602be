/*
 * Shows the stored chats. The view model's chats and tags LiveData feed the adapter's two lists;
 * every change replaces a list and redraws all rows. A row's menu acts on the chat at the view
 * model's selectedPosition: edit sends that chat to the editor launcher, and delete hands it to
 * the view model's uploader in the view model scope.
 */
package com.ixlefen.fakemessages.screens.chats;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import unnamed.BaseActivity;
import unnamed.ChatEntity;
import unnamed.ChatsListAdapter;
import unnamed.CoroutineBuilders;
import unnamed.MenuItemClickListener;
import unnamed.MessageSource;
import unnamed.MultiTypeResultContract;
import unnamed.ServiceProvider;

/**
 * The chats list (a messenger's "Chats" tab): a chip header of tags, the chats, and a notice row
 * (ChatsListAdapter). Started from the stories list with no extras and returns nothing. The system
 * bars stay hidden here (BaseActivity.isChatsScreen). A row's menu (R.menu.edit_delete) reports to
 * this activity; the empty state's add button opens the chat editor for a new chat (launcher).
 */
public final class ChatsActivity extends BaseActivity implements MenuItemClickListener {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int initMarker = 0;
    public static final int stableMarker = 0;

    /**
     * The chats, tags and the selected row; the factory comes from ServiceProvider (index 18).
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MessageSource.class),
            () -> getViewModelStore(),
            new ServiceProvider(18),
            () -> getDefaultViewModelCreationExtras());

    /**
     * Opens ChatEditorActivity (contract 8): null starts a new chat, a chat edits it. The editor
     * saves the chat itself, so the returned chat needs no handling here.
     */
    public final ActivityResultLauncher launcher =
            registerForActivityResult(new MultiTypeResultContract(8), result -> {
            });

    /**
     * Created in onCreate; the observers below write its chats and filters fields directly.
     */
    public ChatsListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chats);
        adapter = new ChatsListAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The stored chats (as the rows' models) and tags fill the list and follow their tables.
        getViewModel().chats.observe(this, chats -> {
            // A fresh list is built on every change, so the adapter never holds the observed
            // entity list; an empty table gives an empty list.
            ArrayList models = new ArrayList();
            for (ChatEntity chat : chats) {
                models.add(chat.toModel());
            }
            adapter.chats = models;
            // Redraws every row, including the chip header and the notice row.
            adapter.notifyDataSetChanged();
        });
        getViewModel().tags.observe(this, tags -> {
            // Copying the tags keeps later changes to the observed list out of the adapter's
            // filters.
            adapter.filters = new ArrayList(tags);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * The first call creates the view model through the lazy; later calls return the same
     * instance.
     */
    public MessageSource getViewModel() {
        return (MessageSource) viewModel.getValue();
    }

    /**
     * The same view model; the tag menu reaches it under this name.
     */
    public MessageSource requireSource() {
        return getViewModel();
    }

    /**
     * The row menu (edit/delete) of the chat at the view model's selectedPosition: edit opens the
     * chat in the editor, delete removes its row (ChatImageUploader.performUpload).
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        MessageSource source = getViewModel();
        // Precondition: the chats have loaded and selectedPosition indexes into them. The chat is
        // read at click time, so if the list changed after the menu opened, the chat now at that
        // position is used.
        ChatEntity chat = source.chats.getValue().get(source.selectedPosition);
        if (menuItem.getItemId() == R.id.edit_item) {
            launcher.launch(chat);
        } else if (menuItem.getItemId() == R.id.delete_item) {
            // The delete runs as a coroutine in the view model's scope rather than the activity's,
            // so a configuration change does not cancel it.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(source), null,
                    (scope, continuation) -> source.imageUploader.performUpload(chat, (Continuation) continuation), 3);
        }
        return false;
    }
}
