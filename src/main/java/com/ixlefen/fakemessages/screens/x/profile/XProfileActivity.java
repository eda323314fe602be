package com.ixlefen.fakemessages.screens.x.profile;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;

import unnamed.AppViewModelFactory;
import unnamed.BaseActivity;
import unnamed.ItemSyncViewModel;
import unnamed.MultiTypeResultContract;
import unnamed.TweetAdapter;
import unnamed.TwitterProfileBinding;
import unnamed.TwitterUser;
import unnamed.UiUtils;

/**
 * An X profile: the user's header (cover, avatar, names, bio, counts) above the user's tweets.
 * Started from the main screen and through the result contract (id 20) with the user under
 * USER_KEY (a TwitterUser) and IS_DIM_MODE (a boolean); it returns nothing.
 */
public final class XProfileActivity extends BaseActivity {

    /** Read by lambda classes created for this activity; the values carry no meaning. */
    public static final int stableFlags = 0;
    public static final int menuState = 0;

    public TwitterProfileBinding binding;

    /** Opens a tweet of the list in the tweet editor (the tweet's menu: edit); the list follows the stored posts. */
    public final ActivityResultLauncher editLauncher = registerForActivityResult(new MultiTypeResultContract(21), result -> {
    });

    /** Opens the profile editor with the user (the more button); the saved user is shown again. */
    public final ActivityResultLauncher profileEditorLauncher = registerForActivityResult(new MultiTypeResultContract(28), result -> {
        if (result != null) {
            getViewModel().setSettings((TwitterUser) result);
            onUserSaved();
        }
    });

    private ItemSyncViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xprofile);
        binding = new TwitterProfileBinding(
                findViewById(R.id.root_layout),
                findViewById(R.id.banner_container),
                findViewById(R.id.avatar_image),
                findViewById(R.id.avatar_frame),
                findViewById(R.id.name_text),
                findViewById(R.id.bio_container),
                findViewById(R.id.cover_image),
                findViewById(R.id.blur_view),
                findViewById(R.id.header_divider),
                findViewById(R.id.verified_chip),
                findViewById(R.id.chip_group),
                findViewById(R.id.stats_container),
                findViewById(R.id.followers_text),
                findViewById(R.id.back_button),
                findViewById(R.id.handle_text),
                findViewById(R.id.joined_text),
                findViewById(R.id.tweets_chip),
                findViewById(R.id.replies_chip),
                findViewById(R.id.share_button),
                findViewById(R.id.more_button),
                findViewById(R.id.scroll_view),
                findViewById(R.id.no_tweets_view),
                findViewById(R.id.menu_button),
                findViewById(R.id.display_name_text),
                findViewById(R.id.recycler_view),
                findViewById(R.id.loading_container),
                findViewById(R.id.empty_container),
                findViewById(R.id.status_image),
                findViewById(R.id.status_bar),
                findViewById(R.id.tab_layout),
                findViewById(R.id.bottom_divider),
                findViewById(R.id.header_layout),
                findViewById(R.id.footer_layout),
                findViewById(R.id.username_text),
                findViewById(R.id.description_text),
                findViewById(R.id.title_text),
                findViewById(R.id.highlight_chip));
        binding.backButton.setOnClickListener(v -> finish());
        binding.moreButton.setOnClickListener(v -> profileEditorLauncher.launch(getViewModel().getSettings()));
        // The user's tweets, or the no-tweets view when there are none.
        TweetAdapter adapter = new TweetAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        getViewModel().getItemsState().observe(this, posts -> {
            adapter.submitList(posts);
            binding.noTweetsView.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        });
        onUserSaved();
        getViewModel().refresh();
    }

    /**
     * The profile's view model, built once from USER_KEY and IS_DIM_MODE.
     */
    public ItemSyncViewModel getViewModel() {
        if (viewModel == null) {
            Bundle extras = getIntent().getExtras();
            TwitterUser user = extras != null ? (TwitterUser) UiUtils.getParcelableCompat(extras, "USER_KEY", TwitterUser.class) : null;
            boolean isDimMode = extras != null && extras.getBoolean("IS_DIM_MODE", false);
            viewModel = new ViewModelProvider(this, new AppViewModelFactory(MyApplication.instance, user, isDimMode)).get(ItemSyncViewModel.class);
        }
        return viewModel;
    }

    /** The view model under the name the tweets' menu reads. */
    public ItemSyncViewModel getPostViewModel() {
        return getViewModel();
    }

    /**
     * Shows the user's names, bio and counts in the header.
     */
    public void onUserSaved() {
        TwitterUser user = getViewModel().getSettings();
        if (user == null) {
            return;
        }
        binding.nameText.setText(user.name);
        binding.displayNameText.setText(user.name);
        binding.titleText.setText(user.name);
        String handle = user.username != null ? "@" + user.username : null;
        binding.handleText.setText(handle);
        binding.usernameText.setText(handle);
        binding.descriptionText.setText(user.bio);
        binding.bioContainer.setVisibility(user.bio == null || user.bio.isEmpty() ? View.GONE : View.VISIBLE);
        binding.followersText.setText(user.followers);
    }
}
