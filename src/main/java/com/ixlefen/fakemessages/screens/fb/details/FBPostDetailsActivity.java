package com.ixlefen.fakemessages.screens.fb.details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ImageOrientation;

import kotlin.jvm.internal.Reflection;

import unnamed.BaseActivity;
import unnamed.CursorUtil;
import unnamed.FBPostDetailsBinding;
import unnamed.FBPostDetailsMenuHandler;
import unnamed.FBPostDetailsViewModelProducer;
import unnamed.FakeFeedEntity;
import unnamed.FbCommentAdapter;
import unnamed.MultiTypeResultContract;
import unnamed.PermissionOwner;
import unnamed.ServiceProvider;
import unnamed.SyncOwner;
import unnamed.TextUtils2;
import unnamed.TwitterUser;
import unnamed.UiUtils;

/**
 * One Facebook post with its comments (FB_POST_KEY, a FakeFeedEntity). The menu edits the post in
 * FBPostEditorActivity (editLauncher); a comment's menu edits it in FBCommentEditorActivity
 * (launcher). It returns nothing.
 */
public final class FBPostDetailsActivity extends BaseActivity implements PermissionOwner {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int l = 0;
    public static final int stableMarker = 0;

    /** The views that the menu's "home screen UI" item rearranges. */
    public FBPostDetailsBinding binding;

    /** The screenshot being saved (menu's save screenshot item) and its storage permission request. */
    private Bitmap thumbnail;
    private ActivityResultLauncher<String> permissionLauncher;

    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SyncOwner.class),
            new FBPostDetailsViewModelProducer(this, 0), new ServiceProvider(27), new FBPostDetailsViewModelProducer(this, 1));

    /** Edits a comment (COMMENT_KEY and FEED_KEY) or adds one (FEED_KEY only); a saved comment shows up in the list. */
    public final ActivityResultLauncher<Object> launcher = registerForActivityResult(new MultiTypeResultContract(10), result -> {
        if (result != null) {
            getViewModel().refresh();
            updateViews();
        }
    });

    /** Edits the post; FBPostDetailsMenuHandler shows the saved post, which is stored (SyncOwner.update). */
    public final ActivityResultLauncher<Object> editLauncher = registerForActivityResult(new MultiTypeResultContract(11), result -> {
        new FBPostDetailsMenuHandler(this, 1).onPostChanged(result);
        if (result != null) {
            SyncOwner.update(getViewModel(), post -> { });
        }
    });

    private FbCommentAdapter commentAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FakeFeedEntity feed = (FakeFeedEntity) UiUtils.getParcelableExtraCompat(getIntent(), "FB_POST_KEY", FakeFeedEntity.class);
        if (feed == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_fb_post_details);
        binding = new FBPostDetailsBinding(findViewById(android.R.id.content));
        CursorUtil.attachResultCallback(this);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.more_button).setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(this, v);
            popup.inflate(R.menu.fb_post_details);
            popup.setOnMenuItemClickListener(new FBPostDetailsMenuHandler(this, 1)::onMenuItemClick);
            popup.show();
        });
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new FbCommentAdapter(this);
        list.setAdapter(commentAdapter);
        getViewModel().comments.observe(this, comments -> commentAdapter.submitList((java.util.List) comments));
        getViewModel().author.observe(this, user -> bindHeader(user, getViewModel().currentFeed().isSponsored));
        // Same steps as a post coming back from the editor.
        new FBPostDetailsMenuHandler(this, 1).onPostChanged(feed);
    }

    public final SyncOwner getViewModel() {
        return (SyncOwner) viewModelLazy.getValue();
    }

    /** The author's name and, for a sponsored post, the sponsored label. */
    public final void bindHeader(Object user, boolean isSponsored) {
        ((TextView) findViewById(R.id.name_text_view)).setText(user != null ? ((TwitterUser) user).getDisplayName(this) : null);
        ((TextView) findViewById(R.id.sponsored_text_view)).setVisibility(isSponsored ? TextView.VISIBLE : TextView.GONE);
    }

    /** Redraws the comments after the post changed. */
    public final void updateViews() {
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    /** Shows the post's image in the orientation's shape (null arguments keep the rest). */
    public final void updatePreview(Object image, ImageOrientation orientation, Object text) {
        ImageView imageView = findViewById(R.id.image_view);
        if (image != null) {
            imageView.setImageBitmap(TextUtils2.loadBitmap((String) image, null));
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params.dimensionRatio = orientation == ImageOrientation.LANDSCAPE ? "4:3" : orientation == ImageOrientation.PORTRAIT ? "4:5" : "1:1";
        imageView.setLayoutParams(params);
    }

    @Override
    public void setThumbnail(Bitmap bitmap) {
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
        return binding.root;
    }

    /** Ends a screenshot save: the captured bitmap is dropped. */
    @Override
    public void setLoading(boolean loading) {
        thumbnail = null;
    }
}
