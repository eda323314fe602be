/*
 * Shows one post with its replies and quoted post, and applies edits made from its menus. onCreate
 * inflates PostDetailsBinding, appends the replies adapter to its ConcatAdapter, and observes the
 * view model's stored sizes and quoted-post LiveData. It then passes the POST_KEY post to
 * showPost, whose coroutine ends in bindPost. The BannerHolder view model is shared by every path:
 * it holds the current post, runs the storage tasks and refreshes the banner. The result launchers
 * are registered as field initializers because registration has to happen before the activity
 * starts.
 */
package com.ixlefen.fakemessages.screens.x.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.models.XSortReplies;
import com.ixlefen.fakemessages.models.XViewQuotes;
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity;
import com.ixlefen.fakemessages.util.views.QuoteTweetView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.BannerHolder;
import unnamed.BaseActivity;
import unnamed.EntityFlowItem;
import unnamed.EntityItem;
import unnamed.FontEntity;
import unnamed.FunctionWrapper;
import unnamed.InteractionHost;
import unnamed.ListUtils;
import unnamed.MultiTypeResultContract;
import unnamed.PermissionOwner;
import unnamed.PostDetailsBinding;
import unnamed.PostDetailsCallback;
import unnamed.PostDetailsCoroutineKt;
import unnamed.PostDetailsListener;
import unnamed.PostDetailsMenuListener;
import unnamed.RepliedTweetAdapter;
import unnamed.TaskCoroutine;
import unnamed.TextStyleApplier;
import unnamed.TweetTypefaceApplier;
import unnamed.TwitterPost;
import unnamed.UiUtils;
import unnamed.ViewModelCoroutine;

import com.ixlefen.fakemessages.models.UserPickerOutputData;

/**
 * One X post with its thread. Started from the posts list with the post under POST_KEY (a
 * TwitterPost); it returns nothing. The post is kept in BannerHolder, which also loads its fonts
 * and the quoted tweet's banner. The menus (PostDetailsListener, PostDetailsMenuListener) edit the
 * post in PostEditorActivity (editLauncher), pick its fonts (fontLauncher), and pick a tweet to
 * quote in TweetPickerActivity (request code 5, answered in onActivityResult). It hosts
 * PostInteractionSheet, which applies its choices through this activity (InteractionHost).
 */
public final class PostDetailsActivity extends BaseActivity implements InteractionHost, PermissionOwner, RepliedTweetAdapter.ThemeProvider, TextStyleApplier {

    /*
     * Read by lambda classes created for this activity; the value carries no meaning.
     */
    public static final int initMarker = 0;

    /**
     * Request code of the tweet picker started by the quote-source menu.
     */
    private static final int REQUEST_PICK_TWEET = 5;

    public PostDetailsBinding binding;

    /**
     * Null until the first getViewModel call, so code should always reach it through that method.
     */
    private BannerHolder viewModel;

    /** The post's replies, below it in the thread list (listed by PostDetailsCallback 13). */
    public final RepliedTweetAdapter repliesAdapter = new RepliedTweetAdapter(this);

    /** The screenshot being saved (menu's save screenshot item) and its storage permission request. */
    private Bitmap thumbnail;
    private ActivityResultLauncher<String> permissionLauncher;

    /**
     * Picks the author of a new quoted post (quote-source menu's new tweet, "Choose user").
     */
    public final ActivityResultLauncher userPickerLauncher =
            registerForActivityResult(new MultiTypeResultContract(26), result -> {
                UserPickerOutputData data = (UserPickerOutputData) result;
                // Only the first picked id is used. A cancelled picker or an empty pick gives
                // null, and nothing happens.
                Integer userId = data != null && data.getIntArray() != null ? (Integer) ListUtils.firstOrNull(data.getIntArray()) : null;
                if (userId != null) {
                    quoteNewPost(userId);
                }
            });

    /**
     * A new post by this user (chosen, or a new profile: MultiActionLambda kind 26) is quoted,
     * shown in the banner and opened in the editor.
     */
    public void quoteNewPost(int userId) {
        BannerHolder holder = getViewModel();
        // The lambda receives the task's result as the quoted post. It refreshes the banner first,
        // so the card already shows the new post, and then opens that post in the editor with mask
        // 0.
        holder.runTask((kotlin.jvm.functions.Function1) quoted -> {
            holder.refreshBanner();
            openEditor((TwitterPost) quoted, 0);
            return kotlin.Unit.INSTANCE;
        }, new ViewModelCoroutine(holder, userId, null, 11));
    }

    /**
     * Picks the author of a new reply (menu's add reply); the reply is stored under the post and
     * listed with its replies.
     */
    public final ActivityResultLauncher replyPickerLauncher =
            registerForActivityResult(new MultiTypeResultContract(26), result -> {
                UserPickerOutputData data = (UserPickerOutputData) result;
                Integer userId = data != null && data.getIntArray() != null ? (Integer) ListUtils.firstOrNull(data.getIntArray()) : null;
                if (userId != null) {
                    // As with the quote picker, only the first picked id counts, and a cancelled
                    // pick does nothing.
                    getViewModel().addReply(userId);
                }
            });

    /**
     * Opens the font picker with the post's fonts; the chosen fonts are applied by
     * PostDetailsListener (id 2).
     */
    public final ActivityResultLauncher fontLauncher =
            registerForActivityResult(new MultiTypeResultContract(27), result -> new PostDetailsListener(this, 2).accept(result));

    /**
     * Opens the tweet editor; a saved tweet is shown again (a reply shows in the replies list, the
     * quoted post in its card).
     */
    public final ActivityResultLauncher editLauncher =
            registerForActivityResult(new MultiTypeResultContract(21), result -> {
                // Results are matched by id. A result with the shown post's id is shown again
                // through showPost, which makes it the view model's post again. A result whose id
                // equals the quoted id only refreshes the banner. Any other result, or a cancelled
                // edit (null), changes nothing.
                if (result != null && ((TwitterPost) result).postId == getViewModel().getPost().postId) {
                    showPost((TwitterPost) result);
                } else if (result != null && Objects.equals(((TwitterPost) result).postId, getViewModel().getPost().quotedTweetId)) {
                    getViewModel().refreshBanner();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PostDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((ConcatAdapter) binding.getAdapter()).addAdapter(repliesAdapter);
        // The quoted post (BannerHolder.refreshBanner) shows in its card; none hides the card.
        QuoteTweetView quoteView = findViewById(R.id.post_view);
        // The sizes stored in size configuration: the post's own views here, the replies in their rows.
        getViewModel().getSizeConfig().observe(this, sizes -> {
            // applyStyles gets its own copy of the list, while the replies adapter receives the
            // observed one for its rows. Both run on every change of the stored sizes.
            applyStyles(new ArrayList<>(sizes));
            repliesAdapter.setStyles(sizes);
        });
        getViewModel().getBannerLiveData().observe(this, quoted -> {
            // A null quoted post hides the card without binding it; a non-null one is bound before
            // the card is shown.
            if (quoted != null) {
                quoteView.bind(quoted);
            }
            quoteView.setVisibility(quoted != null ? View.VISIBLE : View.GONE);
        });
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        // The popup is built anew on each click, and PostDetailsListener mode 0 handles its items
        // with this activity.
        findViewById(R.id.more_button).setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(this, v);
            popup.inflate(R.menu.x_post_details);
            popup.setOnMenuItemClickListener(new PostDetailsListener(this, 0));
            popup.show();
        });
        Bundle extras = getIntent().getExtras();
        TwitterPost post = extras != null ? (TwitterPost) UiUtils.getParcelableCompat(extras, "POST_KEY", TwitterPost.class) : null;
        // Without a post nothing can be shown, so the activity closes at once; the observers
        // registered above end with it.
        if (post == null) {
            finish();
            return;
        }
        showPost(post);
    }

    public BannerHolder getViewModel() {
        // BannerHolder.factory builds it. The provider returns the same instance after rotation,
        // so the current post and the loaded fonts survive.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, BannerHolder.factory).get(BannerHolder.class);
        }
        return viewModel;
    }

    /**
     * Prepares the post off the main thread, then binds it (PostDetailsCoroutine).
     */
    private void showPost(TwitterPost post) {
        // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed and does not bind into views that are gone.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PostDetailsCoroutineKt.PostDetailsCoroutine(1, this, post, continuation));
    }

    /**
     * Runs on a background thread before bindPost: makes the post the view model's current one.
     */
    public void preparePost(TwitterPost post) {
        // From here on getPost returns this post, which the edit result, onActivityResult and
        // getCorner rely on.
        getViewModel().setPost(post);
    }

    /**
     * Shows the post: its text in its font, its author's handle, its colours, and the quoted tweet's
     * banner.
     */
    public void bindPost(TwitterPost post) {
        binding.getPostTextView().setText(post.content);
        binding.getPostTextView().setTypeface(postTypeface(post));
        // The handle comes from editState when it is present, which takes precedence over the
        // post's own username. With neither, the handle text is cleared.
        String username = post.editState != null ? post.editState.username : post.username;
        binding.getHandleText().setText(username != null ? UiUtils.ensureAtPrefix(username) : null);
        applyDimMode(post, false);
        applyPostColors(post);
        getViewModel().refreshBanner();
        // The old observer is removed first. bindPost runs again for every edit result, so without
        // this each call would add another PostDetailsCallback.
        getViewModel().getReplies().removeObservers(this);
        getViewModel().getReplies().observe(this, new FunctionWrapper(18, new PostDetailsCallback(this, 10)));
    }

    /**
     * The post's font (menu's Font): an imported font from its file (the regular font that
     * BannerHolder.loadFonts read), a built-in one from the bundled file that TweetTypefaceApplier
     * gives regular text at the post's weight. A post with no font, or an imported font whose file
     * is gone, keeps the default face.
     */
    private Typeface postTypeface(TwitterPost post) {
        // Returning null makes setTypeface fall back to the default face. For an imported font
        // that happens when no regular font was loaded or its file has since been deleted.
        if (post.tweetFont == TweetFont.USER_IMPORTED) {
            FontEntity font = getViewModel().regularFont;
            return font != null && font.getFile().exists() ? font.getTypeface() : null;
        }
        // A missing weight is taken as REGULAR, so a post with a built-in font but no stored
        // weight still gets a face.
        return post.tweetFont == null ? null : TweetTypefaceApplier.regularTypeface(this, post.tweetFont,
                post.tweetFontWeight != null ? post.tweetFontWeight : TweetFontWeight.REGULAR);
    }

    /**
     * Dim mode paints the screen in X's dim background, otherwise white. The flag says whether
     * the change comes from the menu (the list is redrawn at once).
     */
    public void applyDimMode(TwitterPost post, boolean fromMenu) {
        binding.getRoot().setBackgroundColor(post.isDimMode
                ? ContextCompat.getColor(this, R.color.x_dim_mode_background)
                : ContextCompat.getColor(this, android.R.color.white));
        if (fromMenu) {
            // Reply rows take their icon colour from getCorner, which reads the mode, so they are
            // rebound to pick up the new one.
            binding.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Text colour for the mode: white on dim, black otherwise.
     */
    public void applyPostColors(TwitterPost post) {
        binding.getPostTextView().setTextColor(post.isDimMode
                ? ContextCompat.getColor(this, android.R.color.white)
                : ContextCompat.getColor(this, android.R.color.black));
    }

    /**
     * The quotes row of the thread follows the chosen view-quotes setting.
     */
    public void showViewQuotes(XViewQuotes viewQuotes) {
        binding.getAdapter().notifyDataSetChanged();
    }

    /**
     * The replies are redrawn in the chosen order.
     */
    public void showSortReplies(XSortReplies sortReplies) {
        binding.getAdapter().notifyDataSetChanged();
    }

    /**
     * Opens the tweet editor for the post. The int is the caller's default-argument mask.
     */
    public void openEditor(TwitterPost post, int mask) {
        editLauncher.launch(post);
    }

    /**
     * The tweet picker's answer: the picked tweet becomes the quoted one and is saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_TWEET && resultCode == RESULT_OK && data != null) {
            // The picker returns the id as an int extra under POST_KEY, unlike the parcelable post
            // in the starting intent; -1 marks a missing id, so such a result is ignored.
            int postId = data.getIntExtra("POST_KEY", -1);
            if (postId != -1) {
                BannerHolder holder = getViewModel();
                TwitterPost post = holder.getPost();
                // The current post is changed in place and stored by TaskCoroutine mode 1 through
                // launchRequest; refreshBanner then loads the newly quoted post into the card.
                post.quotedTweetId = postId;
                holder.launchRequest(null, new TaskCoroutine(holder, post, null, 1));
                holder.refreshBanner();
            }
        }
    }

    /** A reply's more button: the reply's menu (PostDetailsMenuListener). */
    @Override
    public void applyToViews(View textView, View anchor, TwitterPost postEntity) {
        // The menu is anchored to the reply's more button, and PostDetailsMenuListener gets the
        // reply, its text view and the anchor so its items act on that row.
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.inflate(R.menu.x_replied_tweet);
        popup.setOnMenuItemClickListener(new PostDetailsMenuListener(this, postEntity, textView, anchor));
        popup.show();
    }

    /** A reply's like, repost and bookmark buttons flip that state and store the reply. */
    @Override
    public void onLikeClick(TwitterPost post) {
        // The reply object is changed in place before it is stored, so the row that holds it shows
        // the new state when rebound. TaskCoroutine mode 1 is the same store task used for the
        // quote.
        post.isLiked = !post.isLiked;
        getViewModel().runTask(null, new TaskCoroutine(getViewModel(), post, null, 1));
    }

    @Override
    public void setBackground(TwitterPost post) {
        // toggleRetweeted flips the repost state on the object, and the same store task saves it.
        post.toggleRetweeted();
        getViewModel().runTask(null, new TaskCoroutine(getViewModel(), post, null, 1));
    }

    @Override
    public void setBorder(TwitterPost post) {
        post.isBookmarked = !post.isBookmarked;
        getViewModel().runTask(null, new TaskCoroutine(getViewModel(), post, null, 1));
    }

    /** The row has flipped whether replies show their bookmark icon: every reply is redrawn. */
    @Override
    public void onShareClick(TwitterPost post) {
        repliesAdapter.notifyDataSetChanged();
    }

    /** A reply's avatar opens its author's X profile. */
    @Override
    public void onAvatarClick(TwitterPost post) {
        // Only a reply that has an author (editState) opens a profile. The dim flag is passed
        // along so the profile matches this screen.
        if (post.editState != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("USER_KEY", post.editState);
            bundle.putBoolean("IS_DIM_MODE", post.isDimMode);
            startActivity(new Intent(this, XProfileActivity.class).putExtras(bundle));
        }
    }

    /** The replies' icons: white on dim, grey otherwise. */
    @Override
    public RepliedTweetAdapter.Corner getCorner() {
        // Reads the current post's mode on every call, so rows rebound after a mode change get the
        // new colour. This requires preparePost to have set the post.
        return new RepliedTweetAdapter.Corner(getViewModel().getPost().isDimMode ? android.R.color.white : R.color.secondaryLabel);
    }

    /** The post's views that a stored size resizes: its text and its author's handle. */
    @Override
    public List<View> findViews(EntityItem item) {
        // Worked case: X_POST_TWEET_CONTENT gives the post's text view and X_POST_USERNAME its
        // handle. X_POST_PADDING_HORIZONTAL gives an empty list, and any other item gives null.
        if (item == EntityItem.X_POST_TWEET_CONTENT) {
            return Collections.singletonList(binding.getPostTextView());
        }
        if (item == EntityItem.X_POST_USERNAME) {
            return Collections.singletonList(binding.getHandleText());
        }
        return item == EntityItem.X_POST_PADDING_HORIZONTAL ? Collections.emptyList() : null;
    }

    /** The horizontal padding (dp) of the post's text. */
    @Override
    public void applySpecial(EntityFlowItem item) {
        // The size is in dp: a stored 16 becomes 16 × density pixels, 48 on a density-3 screen. It
        // is set on both sides while top and bottom keep their padding.
        int padding = UiUtils.dpToPx(item.size);
        TextView text = binding.getPostTextView();
        text.setPadding(padding, text.getPaddingTop(), padding, text.getPaddingBottom());
    }

    @Override
    public void setThumbnail(Bitmap bitmap) {
        // Holds the screenshot between its capture and its save; setLoading clears it.
        thumbnail = bitmap;
    }

    @Override
    public Bitmap getThumbnail() {
        return thumbnail;
    }

    @Override
    public void setPermissionLauncher(ActivityResultLauncher<String> launcher) {
        permissionLauncher = launcher;
    }

    @Override
    public ActivityResultLauncher<String> getPermissionLauncher() {
        return permissionLauncher;
    }

    /** What a screenshot shows: the whole screen. */
    @Override
    public View getContentView() {
        return binding.getRoot();
    }

    /** Ends a screenshot save: the captured bitmap is dropped. */
    @Override
    public void setLoading(boolean loading) {
        // Either value of the flag drops the bitmap, so getThumbnail returns null afterwards.
        thumbnail = null;
    }
}
