/*
 * Packs many small one-argument callbacks into one Function1 class. The kind code picks which
 * action runs, and first and second hold the two captured values that the action casts to its own
 * types. invoke switches on kind and passes its single argument to the matching private method.
 * Several kinds work on a SQLiteConnection: they fetch relations, write one or many rows through
 * an adapter, or read tagged lock-screen and post rows into entity lists. The others react to UI
 * events by launching view model work, counting engagements, styling an image view or replacing a
 * keyboard suggestion. Each kind must be built with first and second of the types its branch casts
 * to, or a ClassCastException follows.
 */
package unnamed;
import androidx.activity.Cancellable;
import androidx.lifecycle.LifecycleRegistry;

import androidx.collection.LongSparseArray;

import androidx.lifecycle.ViewModelKt;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.NotificationsLayout;
import com.ixlefen.fakemessages.models.ReactionsLayout;
import com.ixlefen.fakemessages.models.ReceiverType;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;
import com.ixlefen.fakemessages.models.TweetThreadType;
import com.ixlefen.fakemessages.models.TwitterAccount;
import com.ixlefen.fakemessages.models.Wallpaper;
import com.ixlefen.fakemessages.models.XSortReplies;
import com.ixlefen.fakemessages.models.XViewQuotes;
import com.ixlefen.fakemessages.screens.chats.ChatsActivity;
import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.internal.cache.DiskLruCache;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 1, 2, 7, 8, 10, 21, 22, 23, 26 and 27 have their own
     * branches, and every other value falls to the suggestion branch invoke29.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind. For example it is a CaptionRepository for
     * kind 1, an ImageView for kind 8 and the tag String for kinds 22 and 23.
     */
    public final Object first;
    /**
     * Second captured value, also typed by kind. For example it is the SQLiteConnection for kind
     * 1, a ViewHolder for kind 8 and the database object for kinds 22 and 23.
     */
    public final Object second;

    /**
     * Stores the three values without checking them, so a wrong kind or wrong value types only
     * show up when invoke casts them.
     */
    public MultiActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 7 so that invoke routes to invoke7, with the application as first and the
     * result handler as second. The application may be null because invoke7 checks for that before
     * using it.
     */
    public MultiActionLambda(MyApplication application, androidx.fragment.app.FragmentActivity fragment, Function1 resultHandler) {
        this.kind = 7;
        this.first = application;
        this.second = resultHandler;
    }


    /**
     * Kind 1: asks the repository captured in first to load related rows through the connection in
     * second, filling the LongSparseArray passed in. It returns the unit value.
     */
    private final Object invoke1(Object object) {
        CaptionRepository captionRepository = (CaptionRepository) first;
        SQLiteConnection database = (SQLiteConnection) second;
        LongSparseArray multimap = (LongSparseArray) object;
        // Calling getClass on the argument acts as a null check: a null argument throws
        // NullPointerException here instead of inside the repository.
        multimap.getClass();
        captionRepository.fetchRelations(database, multimap);
        return UnitValue.instance;
    }

    /**
     * Kind 2: takes a message string, gets the chats screen's view model and launches a send of
     * that message for the captured tag entity. It returns without waiting for the send.
     */
    private final Object invoke2(Object object) {
        ChatsActivity activity = (ChatsActivity) first;
        ChatsTagEntity tagEntity = (ChatsTagEntity) second;
        String message = (String) object;
        int n = ChatsActivity.initMarker;
        // getClass is used as a null check on the message and, two lines below, on the tag entity,
        // so that neither reaches the coroutine as null.
        message.getClass();
        MessageSource keyboardView = activity.getViewModel();
        tagEntity.getClass();
        // The scope comes from ViewModelKt.getViewModelScope, which androidx cancels when the view
        // model is cleared, so the send is bound to the view model's life rather than to this
        // callback.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(keyboardView), null, new SuspendCoroutineSend(tagEntity, message, keyboardView, null, 1), 3);
        return UnitValue.instance;
    }




    /**
     * Kind 7: counts one engagement on the application's action handler and then forwards the
     * event to the captured result handler. It returns the unit value.
     */
    private final Object invoke7(Object object) {
        MyApplication app = (MyApplication) first;
        Function1 resultHandler = (Function1) second;
        EngagementReason event = (EngagementReason) object;
        // A null event throws NullPointerException here, before the counter is touched or the
        // handler is called.
        event.getClass();
        // When the application or its action handler is null, the counting is skipped but the
        // event is still forwarded below.
        if (app != null) {
            ActionHandler actionHandler = app.getActionHandler();
            if (actionHandler != null) {
                actionHandler.actionCount.incrementAndGet();
            }
        }
        ActionHandler countHandler;
        Integer actionCount;
        // The count is read again after the increment, so it includes this event. For example, a
        // counter at 4 becomes 5 and 5 is read. With no application or handler the count stays
        // null.
        if (app == null || (countHandler = app.getActionHandler()) == null) actionCount = null;
        else actionCount = Integer.valueOf(countHandler.actionCount.get());
        "onEngaged actionCount: ".concat(String.valueOf(actionCount));
        // The result handler runs on every call, whether or not counting happened.
        resultHandler.invoke(event);
        return UnitValue.instance;
    }

    /**
     * Kind 8: runs as an image-request callback for a Coil request. It styles the captured image
     * view as a centred, tinted icon and returns a fallback image built from a drawable resource.
     */
    private final Object invoke8(Object object) {
        ShapeableImageView imageView = (ShapeableImageView) first;
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) second;
        coil3.request.ImageRequest request = (coil3.request.ImageRequest) object;
        request.getClass();
        // The scale type and tint are set before the drawable is looked up, so they stay on the
        // view even when the lookup gives null.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The tint colour is resolved from the theme attribute through the holder's item view, so
        // it follows that view's theme.
        imageView.setImageTintList(ColorStateList.valueOf(MaterialColors.getColor(holder.itemView, R.attr.colorOnSurfaceVariant)));
        Drawable drawable = CoroutineBuildersKt.getDrawable(request.getContext(), R.drawable.ic_text_below_photo_large);
        // If the drawable lookup gives null, the callback returns null rather than a Coil Image.
        return drawable != null ? coil3.Image_androidKt.asImage(drawable) : null;
    }


    /**
     * Kind 10: writes the captured comment entity through the converters' adapter on the
     * connection passed in, then returns the unit value.
     */
    private final Object invoke10(Object object) {
        FeedConverters converters = (FeedConverters) first;
        CommentEntity comment = (CommentEntity) second;
        SQLiteConnection database = (SQLiteConnection) object;
        database.getClass();
        // A null connection has already thrown at the getClass check above, so the adapter always
        // receives a non-null connection.
        converters.adapter.handle(database, comment);
        return UnitValue.instance;
    }









    /**
     * Kind 21: writes every entity in the captured list through the lock-screen DAO's adapter in a
     * single handleMultiple call on the connection passed in.
     */
    private final Object invoke21(Object object) {
        LockScreenDaoImpl appDatabase = (LockScreenDaoImpl) first;
        List list = (List) second;
        SQLiteConnection statement = (SQLiteConnection) object;
        statement.getClass();
        appDatabase.entityAdapter.handleMultiple(statement, list);
        return UnitValue.instance;
    }

    /**
     * Kind 22: reads every lock-screen row with the captured tag, newest updated_at first, and
     * builds one LockScreenEntity per row. It returns an empty list when no row matches.
     */
    private final Object invoke22(Object object) {
        SQLiteConnection statement = (SQLiteConnection) object;
        statement.getClass();
        String sql = "SELECT * FROM fake_entity_lock_screen WHERE tag = ? ORDER BY updated_at DESC";
        String tag = (String) first;
        LockScreenDaoImpl appDatabase = (LockScreenDaoImpl) second;
        // Once prepared, the statement is closed by the finally block even when binding, a column
        // lookup or a row conversion throws.
        SQLiteStatement stmt = statement.prepare(sql);
        try {
            // The tag is bound to the single placeholder at index 1. SQLite parameter indexes
            // start at 1.
            stmt.bindText(1, tag);
            // Column positions are resolved by name once, before the loop. A missing column throws
            // at this point instead of on a later row.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lock_screen_id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated_at");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_locked");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_twelve_hour");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_new");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "wallpaper_path");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "default_wallpaper_path");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_use_default_wallpaper");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "note");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_default_noted");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notification_count");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_rabbit_status_bar");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "show_notification_center");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "old_ios_notification_ui");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tag");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "text_style");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "notifications_layout");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_font_id");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date_font_id");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_default_color");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "custom_time_color");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_text_size");
            int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date_default_color");
            int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "custom_date_color");
            int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date_text_size");
            int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "wallpaper");
            int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "layout_date_first");
            int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hide_lock_icon");
            ArrayList arrayList = new ArrayList();
            // step moves to the next row and gives false after the last one. Each pass builds one
            // entity from the current row.
            while (stmt.step()) {
                // The id is stored as a long and cast to int. Values outside the int range wrap
                // rather than fail.
                int lockScreenId = (int) stmt.getLong(columnIndexOrThrow);
                // A SQL NULL becomes a null Long, so that DateConverter receives null instead of
                // 0.
                Long valueOf = stmt.isNull(columnIndexOrThrow2) ? null : Long.valueOf(stmt.getLong(columnIndexOrThrow2));
                DateConverter dateConverter = appDatabase.dateConverter;
                Date updatedAt = DateConverter.toDate(valueOf);
                // updated_at is required. A null value throws IllegalStateException and stops the
                // whole read, while time and date below may stay null.
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date time = DateConverter.toDate(stmt.isNull(columnIndexOrThrow3) ? null : Long.valueOf(stmt.getLong(columnIndexOrThrow3)));
                Date date = DateConverter.toDate(stmt.isNull(columnIndexOrThrow4) ? null : Long.valueOf(stmt.getLong(columnIndexOrThrow4)));
                // Flags are stored as integers and only 0 means false. For example, 0 becomes
                // false and 1 or 2 become true.
                boolean isLocked = (int) stmt.getLong(columnIndexOrThrow5) != 0;
                boolean isTwelveHour = (int) stmt.getLong(columnIndexOrThrow6) != 0;
                boolean isNew = (int) stmt.getLong(columnIndexOrThrow7) != 0;
                String wallpaperPath = stmt.isNull(columnIndexOrThrow8) ? null : stmt.getText(columnIndexOrThrow8);
                String defaultWallpaperPath = stmt.isNull(columnIndexOrThrow9) ? null : stmt.getText(columnIndexOrThrow9);
                boolean isUseDefaultWallpaper = (int) stmt.getLong(columnIndexOrThrow10) != 0;
                String note = stmt.isNull(columnIndexOrThrow11) ? null : stmt.getText(columnIndexOrThrow11);
                boolean isDefaultNoted = (int) stmt.getLong(columnIndexOrThrow12) != 0;
                // The notification count is cast from long to int, with no null check on the
                // column.
                int notificationCount = (int) stmt.getLong(columnIndexOrThrow13);
                boolean isRabbitStatusBar = (int) stmt.getLong(columnIndexOrThrow14) != 0;
                boolean showNotificationCenter = ((int) stmt.getLong(columnIndexOrThrow15)) != 0;
                boolean oldIosNotificationUi = (int) stmt.getLong(columnIndexOrThrow16) != 0;
                // The tag text, null when the column is NULL, goes through TagConverter. The
                // resulting Tag is not checked for null.
                Tag tag1 = TagConverter.stringToTag(stmt.isNull(columnIndexOrThrow17) ? null : stmt.getText(columnIndexOrThrow17));
                TextStyle textStyle = TextStyleConverter.toTextStyle(stmt.isNull(columnIndexOrThrow18) ? null : stmt.getText(columnIndexOrThrow18));
                // text_style is required, so a null result from the converter aborts the read with
                // IllegalStateException.
                if (textStyle == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TextStyle', but it was NULL.");
                }
                Integer timeFontId;
                Integer dateFontId;
                // notifications_layout is read without an isNull check. If getText gives null, the
                // layout stays null and the check below throws.
                String notificationsLayoutText = stmt.getText(columnIndexOrThrow19);
                NotificationsLayout notificationsLayout;
                // The stored text is matched by name through NotificationsLayout.valueOf.
                if (notificationsLayoutText != null) notificationsLayout = NotificationsLayout.valueOf(notificationsLayoutText);
                else notificationsLayout = null;
                if (notificationsLayout == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.NotificationsLayout', but it was NULL.");
                }
                // The font ids keep NULL as a null Integer, so an unset font stays distinct from
                // an id of 0.
                if (stmt.isNull(columnIndexOrThrow20)) timeFontId = null;
                else timeFontId = (int) stmt.getLong(columnIndexOrThrow20);
                if (stmt.isNull(columnIndexOrThrow21)) dateFontId = null;
                else dateFontId = (int) stmt.getLong(columnIndexOrThrow21);
                ColorModel timeDefaultColor = MessageAppConverter.toColor(stmt.isNull(columnIndexOrThrow22) ? null : stmt.getText(columnIndexOrThrow22));
                String customTimeColor = stmt.isNull(columnIndexOrThrow23) ? null : stmt.getText(columnIndexOrThrow23);
                // Text sizes are stored as doubles and narrowed to float, with no NULL check.
                float timeTextSize = (float) stmt.getDouble(columnIndexOrThrow24);
                ColorModel dateDefaultColor = MessageAppConverter.toColor(stmt.isNull(columnIndexOrThrow25) ? null : stmt.getText(columnIndexOrThrow25));
                String customDateColor = stmt.isNull(columnIndexOrThrow26) ? null : stmt.getText(columnIndexOrThrow26);
                float dateTextSize = (float) stmt.getDouble(columnIndexOrThrow27);
                String wallpaperString = stmt.getText(columnIndexOrThrow28);
                // The wallpaper text goes to the DAO's wallpaper converter without an isNull
                // check. Any null handling is left to that converter.
                Wallpaper wallpaper = appDatabase.wallpaperConverter.fromString(wallpaperString);
                boolean layoutDateFirst = (int) stmt.getLong(columnIndexOrThrow29) != 0;
                boolean hideLockIcon = (int) stmt.getLong(columnIndexOrThrow30) != 0;
                // The constructor arguments follow the order of the column lookups above, so
                // adding a column means changing both places.
                LockScreenEntity item = new LockScreenEntity(lockScreenId, updatedAt, time, date, isLocked, isTwelveHour, isNew, wallpaperPath, defaultWallpaperPath, isUseDefaultWallpaper, note, isDefaultNoted, notificationCount, isRabbitStatusBar, showNotificationCenter, oldIosNotificationUi, tag1, textStyle, notificationsLayout, timeFontId, dateFontId, timeDefaultColor, customTimeColor, timeTextSize, dateDefaultColor, customDateColor, dateTextSize, wallpaper, layoutDateFirst, hideLockIcon);
                arrayList.add(item);
            }
            // The list keeps the query's order, newest updated_at first.
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * Kind 23: delegates to loadPostsByTag, with the tag in first and the database in second.
     */
    private final Object invoke23(Object object) {
        return loadPostsByTag(object);
    }




    /**
     * Kind 26: a profile made in post details (DialogAction kind 7) and stored. For profile result
     * type 9, the quote menu's new tweet goes on with the user as with a chosen one
     * (PostDetailsActivity.quoteNewPost). For type 16, a new reply by the user opens in the editor
     * (PostDetailsCallback 12). Any other type does nothing.
     */
    private final Object invoke26(Object object) {
        ProfileResult profileResult = (ProfileResult) first;
        PostDetailsActivity activity = (PostDetailsActivity) second;
        TwitterUser user = (TwitterUser) object;
        int n = PostDetailsActivity.initMarker;
        user.getClass();
        // The id is copied into a local before the branch so that the lambda below captures an int
        // rather than the user object.
        int userId = user.id;
        int kind = profileResult.type;
        if (kind != 9) {
            if (kind == 16) {
                BannerHolder baseViewModel = activity.getViewModel();
                PostDetailsCallback v = new PostDetailsCallback(activity, 12);
                // The lambda seeds a new item for the user through TweetSeedCoroutine.seedThird,
                // and the callback of kind 12 receives what launchWithResult hands it.
                baseViewModel.launchWithResult((Function1) c -> new TweetSeedCoroutine(userId, baseViewModel).seedThird((Continuation) c), v);
            }
        } else {
            activity.quoteNewPost(userId);
        }
        return UnitValue.instance;
    }

    /**
     * Kind 27: sets the reply-to text on the captured post and launches a job on the view model
     * for that post.
     */
    private final Object invoke27(Object object) {
        PostDetailsActivity activity = (PostDetailsActivity) first;
        TwitterPost post = (TwitterPost) second;
        String replyTo = (String) object;
        int n = PostDetailsActivity.initMarker;
        replyTo.getClass();
        BannerHolder bannerHolder = activity.getViewModel();
        // The post is changed in place before the launch, so the job sees the new reply-to value.
        // Any other holder of the same object sees it as well.
        post.replyingTo = replyTo;
        bannerHolder.launch(null, new ProductPurchaseJob(bannerHolder, post, null, 1));
        return UnitValue.instance;
    }


    /**
     * Kind 29, and the fallback for any kind not listed in invoke. It replaces one of the story's
     * three autocomplete suggestions, saves the story and shows the list on the keyboard bar.
     */
    private final Object invoke29(Object object) {
        PreviewFragment fragment = (PreviewFragment) first;
        SuggestionPosition position = (SuggestionPosition) second;
        String suggestion = (String) object;
        suggestion.getClass();
        StoryChatViewModel viewModel = fragment.getViewModel();
        // This is the story entity's own list, so set below changes it directly before updateStory
        // is called.
        ArrayList suggestions = viewModel.getStoryEntity().autocompleteSuggestion;
        // The slot is replaced only when the list holds exactly three entries. With any other size
        // the list is saved and shown unchanged.
        if (suggestions.size() == 3) {
            int index;
            // Ordinals 0, 1 and 2 map to the same list indexes, so a suggestion for the second
            // position replaces index 1.
            switch (position.ordinal()) {
                case 0:
                    index = 0;
                    break;
                case 1:
                    index = 1;
                    break;
                case 2:
                    index = 2;
                    break;
                default:
                    // Any other ordinal is passed to BranchErrors.noWhenBranchMatched, and the
                    // callback returns null without saving anything.
                    BranchErrors.noWhenBranchMatched();
                    return null;
            }
            suggestions.set(index, suggestion);
        }
        // The story is updated through a ConsumerDispatcher of kind 16 that carries the suggestion
        // list, whether or not a slot was replaced.
        viewModel.updateStory(new ConsumerDispatcher(16, suggestions));
        KeyboardSuggestionBar keyboardView = fragment.keyboardView;
        // keyboardView is set up later than the fragment itself. If it is still null, Kotlin's
        // uninitialized-property exception is thrown and the keyboard is not updated, although the
        // story was already saved above.
        if (keyboardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardView");
            throw null;
        }
        // The keyboard receives the same list object that was just saved, so the bar matches the
        // stored story.
        keyboardView.setSuggestions(suggestions);
        return UnitValue.instance;
    }

    /**
     * Reads the posts with the captured tag that are neither replies nor quoted posts, newest
     * updated_at first, and maps each row to a post entity. It returns an empty list when nothing
     * matches. The statement is closed in finally on every path.
     */
    private ArrayList loadPostsByTag(Object object) {
        String tag = (String) first;
        AppDatabase2 appDatabase = (AppDatabase2) second;
        SQLiteConnection statement = (SQLiteConnection) object;
        statement.getClass();
        // Because of the WHERE clause, every returned row has a NULL replied_for_post_id and
        // is_quoted_tweet equal to 0. So repliedForPostId is always null and isQuotedTweet is
        // always false in the result.
        String sql = "SELECT * FROM fake_entity_post WHERE replied_for_post_id IS NULL AND is_quoted_tweet = 0 AND tag = ? ORDER BY updated_at DESC";
        SQLiteStatement stmt = statement.prepare(sql);
        try {
            stmt.bindText(1, tag);
            // All 50 column positions are looked up by name before stepping, so a schema without
            // one of these columns fails before any row is read.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "post_id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updated_at");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "avatar_path");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profile_name");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "username");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "content");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photos");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_your_tweet");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "views");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "show_activity");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "replied");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "likes");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "retweets");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "quotes");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "note");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_retweeted");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_liked");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_bookmarked");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_dim_mode");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "account_type");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bookmarks");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "replied_for_post_id");
            int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "user_id");
            int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "multi_interaction_lines");
            int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "thread_type");
            int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hide_bottom_separator");
            int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hide_replying_to_username");
            int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hide_bookmarks");
            int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "twitter_for_ios");
            int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "quoted_tweet_id");
            int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_quoted_tweet");
            int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "from_earth");
            int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "replying_to");
            int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_twitter_circle");
            int columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tag");
            int columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_reposts");
            int columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "first_interactions");
            int columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "second_interactions");
            int columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sort_replies");
            int columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "show_dividers");
            int columnIndexOrThrow43 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "reactions_layout");
            int columnIndexOrThrow44 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "time_format");
            int columnIndexOrThrow45 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date_format");
            int columnIndexOrThrow46 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tweet_font");
            int columnIndexOrThrow47 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tweet_font_weight");
            int columnIndexOrThrow48 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "regular_font_id");
            int columnIndexOrThrow49 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bold_font_id");
            int columnIndexOrThrow50 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "view_quotes");
            ArrayList arrayList = new ArrayList();
            while (stmt.step()) {
                int postId = (int) stmt.getLong(columnIndexOrThrow);
                Long valueOf = stmt.isNull(columnIndexOrThrow2) ? null : Long.valueOf(stmt.getLong(columnIndexOrThrow2));
                DateConverter dateConverter = appDatabase.dateConverter;
                // updated_at, time and date are all required here. A NULL in any of them throws
                // IllegalStateException for the whole call.
                Date updatedAt = DateConverter.toDate(valueOf);
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String avatarPath = stmt.isNull(columnIndexOrThrow3) ? null : stmt.getText(columnIndexOrThrow3);
                String profileName = stmt.isNull(columnIndexOrThrow4) ? null : stmt.getText(columnIndexOrThrow4);
                String username = stmt.isNull(columnIndexOrThrow5) ? null : stmt.getText(columnIndexOrThrow5);
                String content = stmt.isNull(columnIndexOrThrow6) ? null : stmt.getText(columnIndexOrThrow6);
                // The photos text, or null, is turned into a list by DateConverter.toStringList.
                // The result is not checked for null.
                ArrayList photos = DateConverter.toStringList(stmt.isNull(columnIndexOrThrow7) ? null : stmt.getText(columnIndexOrThrow7));
                boolean isYourTweet = ((int) stmt.getLong(columnIndexOrThrow8)) != 0;
                Date time = DateConverter.toDate(stmt.isNull(columnIndexOrThrow9) ? null : Long.valueOf(stmt.getLong(columnIndexOrThrow9)));
                if (time == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date date = DateConverter.toDate(stmt.isNull(columnIndexOrThrow10) ? null : Long.valueOf(stmt.getLong(columnIndexOrThrow10)));
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                String views = stmt.isNull(columnIndexOrThrow11) ? null : stmt.getText(columnIndexOrThrow11);
                boolean showActivity = ((int) stmt.getLong(columnIndexOrThrow12)) != 0;
                String replied = stmt.isNull(columnIndexOrThrow13) ? null : stmt.getText(columnIndexOrThrow13);
                String likes = stmt.isNull(columnIndexOrThrow14) ? null : stmt.getText(columnIndexOrThrow14);
                String retweets = stmt.isNull(columnIndexOrThrow15) ? null : stmt.getText(columnIndexOrThrow15);
                String quotes = stmt.isNull(columnIndexOrThrow16) ? null : stmt.getText(columnIndexOrThrow16);
                String note = stmt.isNull(columnIndexOrThrow17) ? null : stmt.getText(columnIndexOrThrow17);
                // is_retweeted has three states. NULL gives a null Boolean, 0 gives false and any
                // other value, for example 3, gives true.
                Integer retweeted = stmt.isNull(columnIndexOrThrow18) ? null : (int) stmt.getLong(columnIndexOrThrow18);
                Boolean isRetweeted = retweeted != null ? Boolean.valueOf(retweeted.intValue() != 0) : null;
                boolean isLiked = ((int) stmt.getLong(columnIndexOrThrow19)) != 0;
                boolean isBookmarked = ((int) stmt.getLong(columnIndexOrThrow20)) != 0;
                boolean isDimMode = ((int) stmt.getLong(columnIndexOrThrow21)) != 0;
                // account_type is read without an isNull check and passed straight to the
                // converter.
                TwitterAccount twitterAccount = AccountConverter.toAccount(stmt.getText(columnIndexOrThrow22));
                String bookmarks = stmt.isNull(columnIndexOrThrow23) ? null : stmt.getText(columnIndexOrThrow23);
                Integer repliedForPostId;
                Integer userId;
                String sortRepliesText;
                String tweetFontText;
                String viewQuotesText;
                // Like the other nullable integer columns, these keep NULL as a null Integer
                // instead of reading 0.
                if (stmt.isNull(columnIndexOrThrow24)) repliedForPostId = null;
                else repliedForPostId = (int) stmt.getLong(columnIndexOrThrow24);
                if (stmt.isNull(columnIndexOrThrow25)) userId = null;
                else userId = (int) stmt.getLong(columnIndexOrThrow25);
                boolean multiInteractionLines = ((int) stmt.getLong(columnIndexOrThrow26)) != 0;
                // thread_type is required, and a null result from the converter throws
                // IllegalStateException.
                TweetThreadType threadType = TextStyleConverter.toThreadType(stmt.isNull(columnIndexOrThrow27) ? null : stmt.getText(columnIndexOrThrow27));
                if (threadType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.TweetThreadType', but it was NULL.");
                }
                boolean hideBottomSeparator = ((int) stmt.getLong(columnIndexOrThrow28)) != 0;
                boolean hideReplyingToUsername = ((int) stmt.getLong(columnIndexOrThrow29)) != 0;
                boolean hideBookmarks = ((int) stmt.getLong(columnIndexOrThrow30)) != 0;
                boolean twitterForIos = ((int) stmt.getLong(columnIndexOrThrow31)) != 0;
                Integer quotedTweetId = stmt.isNull(columnIndexOrThrow32) ? null : (int) stmt.getLong(columnIndexOrThrow32);
                boolean isQuotedTweet = ((int) stmt.getLong(columnIndexOrThrow33)) != 0;
                boolean fromEarth = ((int) stmt.getLong(columnIndexOrThrow34)) != 0;
                String replyTo = stmt.isNull(columnIndexOrThrow35) ? null : stmt.getText(columnIndexOrThrow35);
                boolean isTwitterCircle = ((int) stmt.getLong(columnIndexOrThrow36)) != 0;
                Tag tag1 = TagConverter.stringToTag(stmt.isNull(columnIndexOrThrow37) ? null : stmt.getText(columnIndexOrThrow37));
                boolean isReposts = ((int) stmt.getLong(columnIndexOrThrow38)) != 0;
                // Both interaction lists are required. If the converter gives null for either one,
                // the read fails instead of using an empty list.
                ArrayList firstInteractions = InteractionListConverter.toInteractions(stmt.isNull(columnIndexOrThrow39) ? null : stmt.getText(columnIndexOrThrow39));
                if (firstInteractions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL.");
                }
                ArrayList secondInteractions = InteractionListConverter.toInteractions(stmt.isNull(columnIndexOrThrow40) ? null : stmt.getText(columnIndexOrThrow40));
                if (secondInteractions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.ArrayList<com.ixlefen.fakemessages.models.TweetInteraction>', but it was NULL.");
                }
                // sort_replies may be NULL, and the converter decides what a null text becomes.
                // The result is not checked.
                if (stmt.isNull(columnIndexOrThrow41)) sortRepliesText = null;
                else sortRepliesText = stmt.getText(columnIndexOrThrow41);
                XSortReplies sortReplies = EnumConverters.toSortReplies(sortRepliesText);
                boolean showDividers = ((int) stmt.getLong(columnIndexOrThrow42)) != 0;
                // reactions_layout and date_format are read without an isNull check, unlike
                // time_format, which keeps NULL as null.
                ReactionsLayout reactionsLayout = SettingsHelper.parseReactionsLayout(stmt.getText(columnIndexOrThrow43));
                String timeFormat = stmt.isNull(columnIndexOrThrow44) ? null : stmt.getText(columnIndexOrThrow44);
                String dateFormat = stmt.getText(columnIndexOrThrow45);
                if (stmt.isNull(columnIndexOrThrow46)) tweetFontText = null;
                else tweetFontText = stmt.getText(columnIndexOrThrow46);
                TweetFont tweetFontModel = ContextKey.parseTweetFont(tweetFontText);
                TweetFontWeight tweetFontWeight = TagConverter.stringToFontWeight(stmt.isNull(columnIndexOrThrow47) ? null : stmt.getText(columnIndexOrThrow47));
                Integer regularFontId = stmt.isNull(columnIndexOrThrow48) ? null : (int) stmt.getLong(columnIndexOrThrow48);
                Integer boldFontId = stmt.isNull(columnIndexOrThrow49) ? null : (int) stmt.getLong(columnIndexOrThrow49);
                if (stmt.isNull(columnIndexOrThrow50)) viewQuotesText = null;
                else viewQuotesText = stmt.getText(columnIndexOrThrow50);
                // view_quotes is required, and a null result from the parser throws
                // IllegalStateException.
                XViewQuotes viewQuotes = ContextKey.parseQuotesMode(viewQuotesText);
                if (viewQuotes == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ixlefen.fakemessages.models.XViewQuotes', but it was NULL.");
                }
                // The 50 constructor arguments follow the column order above. A new column needs a
                // lookup, a read and a place in this call.
                TwitterPost item = new TwitterPost(postId, updatedAt, avatarPath, profileName, username, content, photos, isYourTweet, time, date, views, showActivity, replied, likes, retweets, quotes, note, isRetweeted, isLiked, isBookmarked, isDimMode, twitterAccount, bookmarks, repliedForPostId, userId, multiInteractionLines, threadType, hideBottomSeparator, hideReplyingToUsername, hideBookmarks, twitterForIos, quotedTweetId, isQuotedTweet, fromEarth, replyTo, isTwitterCircle, tag1, isReposts, firstInteractions, secondInteractions, sortReplies, showDividers, reactionsLayout, timeFormat, dateFormat, tweetFontModel, tweetFontWeight, regularFontId, boldFontId, viewQuotes);
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * Dispatches on kind and returns whatever the chosen branch returns. Database-read kinds
     * return an ArrayList, kind 8 returns an image or null, and the other branches return the unit
     * value, or null in the unmatched-ordinal case of invoke29.
     */
    @Override
    public Object invoke(Object object) {
        Object result;
        switch (kind) {
            case 1:
                result = invoke1(object);
                break;
            case 2:
                result = invoke2(object);
                break;
            case 7:
                result = invoke7(object);
                break;
            case 8:
                result = invoke8(object);
                break;
            case 10:
                result = invoke10(object);
                break;
            case 21:
                result = invoke21(object);
                break;
            case 22:
                result = invoke22(object);
                break;
            case 23:
                result = invoke23(object);
                break;
            case 26:
                result = invoke26(object);
                break;
            case 27:
                result = invoke27(object);
                break;
            // There is no error branch for unknown codes. For example, kind 3 lands here and first
            // is cast to PreviewFragment, so any unlisted kind must carry the suggestion branch's
            // values.
            default:
                result = invoke29(object);
                break;
        }
        return result;
    }
}
