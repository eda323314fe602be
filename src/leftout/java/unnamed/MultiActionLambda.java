/*
 * Runs one of many one-argument callbacks: invoke switches on the int kind and calls the matching
 * invokeN body, which casts the captured values first and second and the argument to the types
 * that kind expects. A body returns UnitValue.instance when it has side effects only, or a
 * computed value such as a back-stack entry or an image. The kinds range from a disk-cache editor
 * callback and navigation matching to database writes, profile opening and story copying. Pairing
 * a kind with captured values of other types fails with ClassCastException only when invoked.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Members of unnamed.MultiActionLambda left out of the build: kinds that nothing in this version constructs and that are library internals merged in by the shrinker: androidx Navigation's pop-up/anim options and destination matching (kinds 19 and 20, over another version's obfuscated e93) and OkHttp's disk-cache editor callback (kind 6); with their cases of invoke's switch.
final class MultiActionLambda {
    /**
     * Kind 6: forwards the cache, the editor and the IOException to the OkHttp disk cache editor
     * callback and returns whatever it returns.
     */
    private final Object invoke6(Object object) {
        // All three casts run before the call, so a wrong first, second or argument type throws
        // ClassCastException and the callback is never reached.
        return DiskLruCache.Editor.a((DiskLruCache) first, (DiskLruCache.Editor) second, (IOException) object);
    }

    /**
     * Kind 19: sets navigation options to use no animations. When the target is a graph, it walks
     * up from the destination. If none of its nodes is the parent of the current destination, it
     * pops up to the outermost node of the current graph.
     */
    private final Object invoke19(Object object) {
        NavDestination navDestination = (NavDestination) first;
        NavController navController = (NavController) second;
        NavNodeRef nodeState = navController.b;
        NavResult result = (NavResult) object;
        // result.getClass() throws NullPointerException on a null argument before any field is
        // changed.
        result.getClass();
        NavState resultState = result.builder;
        // Both animations are zeroed whether or not a pop target is set.
        resultState.enterAnim = 0;
        resultState.exitAnim = 0;
        // For a destination that is not a graph, only the animations change and no pop target is
        // set.
        if (navDestination instanceof NavGraph) {
            int n = NavDestination.f;
            Iterator iterator = Sequences.generate(new SerializerFactory(14), navDestination).iterator();
            NavDestination nextNode;
            NavDestination node;
            // nothing to pop when this destination already contains the current one
            do {
                // Running out of ancestors means none matched, so the pop-up target is taken from
                // the last element of the current graph's sequence.
                if (!iterator.hasNext()) {
                    int h = NavGraph.h;
                    NavGraph graph = nodeState.graph;
                    if (graph != null) {
                        Iterator graphIterator = Sequences.generate(new SerializerFactory(15), graph).iterator();
                        if (graphIterator.hasNext()) {
                            Object destState = graphIterator.next();
                            while (graphIterator.hasNext()) destState = graphIterator.next();
                            // Example: if the current graph's sequence yields three nodes, the
                            // loop above overwrites destState twice and the third node's b.a
                            // becomes the pop-up target.
                            result.popUpToId = ((NavDestination) destState).b.a;
                            result.popUpToSet = true;
                            return UnitValue.instance;
                        }
                        // These precondition calls throw. The return null after them is never
                        // reached when a failure occurs.
                        Preconditions.failEmpty("Sequence is empty.");
                    } else Preconditions.failState("You must call setGraph() before calling getGraph()");
                    return null;
                }
                nextNode = (NavDestination) iterator.next();
                // The current destination is re-read on every pass and compared by equals with its
                // c field, so the walk stops at the first ancestor equal to it.
                node = nodeState.getCurrentDestination();
            } while (!Intrinsics.areEqual(nextNode, node == null ? null : node.c));
        }
        // Reached for a destination that is not a graph or when an ancestor matched; either way
        // popUpToSet is left as it was.
        return UnitValue.instance;
    }

    /**
     * Kind 20: resolves the destination for the given back-stack entry. It returns null when the
     * entry has no destination or nothing matches. It returns the entry itself when the match is
     * the same destination, and otherwise a new entry with arguments derived from the old ones.
     */
    private final Object invoke20(Object object) {
        e93 hostController = (e93) first;
        NavMatchContext context = (NavMatchContext) second;
        NavBackStackEntry entry = (NavBackStackEntry) object;
        // entry.getClass() rejects a null entry before its destination is read.
        entry.getClass();
        NavDestination startNode = entry.b;
        if (startNode == null) startNode = null;
        if (startNode == null) return null;
        // c receives the start destination, the entry's arguments from a() and the match context;
        // a null answer means nothing matched.
        NavDestination destination = hostController.c(startNode, entry.a(), context);
        if (destination == null) return null;
        // equals, not identity, decides reuse: an equal destination keeps the existing entry and
        // its arguments, while any other goes to b().b with the destination's a() applied to the
        // old arguments.
        return destination.equals(startNode) ? entry : hostController.b().b(destination, destination.a(entry.a()));
    }
            /**
             * Each case passes the call's argument unchanged to its body and keeps the body's
             * return as result.
             */
            case 6:
                result = invoke6(object);
                break;
            case 19:
                result = invoke19(object);
                break;
            case 20:
                result = invoke20(object);
                break;
}

// Also left out (cut verbatim): kinds 0, 3, 4, 5, 9, 11-18, 24, 25 and 28 (their invoke
// methods; their one-line cases in invoke are dropped with them): nothing in this version constructs
// them (MultiActionLambda is built with kinds 1, 2, 8, 21, 26, 27 and 29 and, through its three-argument
// constructor, 7; kind 9's one builder is an unconstructed case of ConsumerDispatcher). They name
// classes that no file holds (ResumeTimer, and screen and row utilities under other names). Kind 26
// (post details' new profile) is back in the build: DialogAction kind 7 builds it.
/*
    /**
     * Kind 0: first may be null, second must not be. A true argument restarts the timer, or resets
     * the application session when there is no timer; the supplier runs in every case, including
     * on false.
     */
    private final Object invoke0(Object object) {
        ResumeTimer timer = (ResumeTimer) first;
        Function0 supplier = (Function0) second;
        // A null or non-Boolean argument throws here, before the supplier runs.
        if (((Boolean) object).booleanValue()) {
            if (timer == null) {
                // Without a timer, the application session is reset instead and no timer fields
                // are touched.
                UiUtils.getApplicationInstance().getSession().reset();
            } else {
                // Counters are cleared before the old job is cancelled, so a job that is still
                // finishing cannot see stale totals carried into the new run.
                timer.stopped.set(false);
                timer.count.set(0);
                timer.elapsed = 0L;
                // resumedAt is stamped only when the owner's lifecycle is at least RESUMED;
                // otherwise it stays 0, which is the signal below to hold off starting.
                timer.resumedAt = ((LifecycleRegistry) timer.owner.getLifecycle()).i.compareTo(Lifecycle.State.RESUMED) >= 0 ? SystemClock.elapsedRealtime() : 0L;
                Cancellable cancellable = timer.job;
                if (cancellable != null) {
                    cancellable.cancel(null);
                }
                // The job reference is cleared even when there was none, so start() always sees a
                // fresh slot.
                timer.job = null;
                // If the owner is not resumed the timer stays idle here; some later resume has to
                // start it.
                if (timer.resumedAt > 0) {
                    timer.start();
                }
            }
        }
        // The supplier runs after any reset or restart, so it sees the new state; on false it is
        // the only thing that runs.
        supplier.invoke();
        return UnitValue.instance;
    }
    /**
     * Kind 3: upserts every entity in second against the supplied database. A null list is a
     * no-op, and an empty list does nothing.
     */
    private final Object invoke3(Object object) {
        // holder is used only for its binder, which supplies both the insert and the update
        // adapter.
        EntityAdapterHolder holder = (EntityAdapterHolder) first;
        List list = (List) second;
        SQLiteConnection database = (SQLiteConnection) object;
        database.getClass();
        // Example: for a list [a, b] where b already exists, a is inserted and b hits the unique
        // constraint and is updated; if a fails for another reason, b is never tried.
        FlowBinder binderFlow = holder.binder;
        if (list != null) {
            // insert each entity, falling back to an update when the insert conflicts
            for (Object obj : list) {
                try {
                    ((CoroutineBuildersKt) binderFlow.insertAdapter).insert(database, obj);
                } catch (SQLException e) {
                    // Only a unique-constraint violation is allowed to fall through to the update;
                    // any other SQLException propagates out of the loop and stops the remaining
                    // entities.
                    FlowBinder.checkUniqueConstraint(e);
                    ((EntityUpdateAdapter) binderFlow.updateAdapter).update(database, obj);
                }
            }
        }
        return UnitValue.instance;
    }
    /**
     * Kind 4: hands the whole captured list to the adapter in one call against the supplied
     * database.
     */
    private final Object invoke4(Object object) {
        DispatcherHolder holder = (DispatcherHolder) first;
        List list = (List) second;
        SQLiteConnection database = (SQLiteConnection) object;
        database.getClass();
        // Unlike kind 3 there is no per-item fallback: the adapter gets the whole list in one
        // call, and a null list is passed to it as is.
        holder.adapter.handleMultiple(database, list);
        return UnitValue.instance;
    }
    /**
     * Kind 5: the same relation fetch as kind 1, but through a DispatcherHolder.
     */
    private final Object invoke5(Object object) {
        DispatcherHolder holder = (DispatcherHolder) first;
        SQLiteConnection database = (SQLiteConnection) second;
        LongSparseArray multimap = (LongSparseArray) object;
        multimap.getClass();
        // The lambda's own result is always UnitValue.instance, whatever fetchRelations does with
        // the multimap.
        holder.fetchRelations(database, multimap);
        return UnitValue.instance;
    }
    /**
     * Kind 9: opens the profile of the given author id for the captured feed, with request variant
     * 0.
     */
    private final Object invoke9(Object object) {
        ProfileListFragment fragment = (ProfileListFragment) first;
        FakeFeedEntity feed = (FakeFeedEntity) second;
        String authorId = (String) object;
        authorId.getClass();
        // authorId.getClass() above rejects null, so every ProfileRequest built here carries a
        // non-null id; the fragment's view model, the captured feed and an AvatarBinder go to
        // TagProvider.start with it.
        TagProvider.start(fragment.getViewModel(), feed, new ProfileRequest(authorId, 0), new AvatarBinder(fragment, 1));
        return UnitValue.instance;
    }
    /**
     * Kind 11: the same as kind 8 except the scale type is CENTER, so the icon is never shrunk to
     * fit.
     */
    private final Object invoke11(Object object) {
        ShapeableImageView imageView = (ShapeableImageView) first;
        ItemHolder2 holder = (ItemHolder2) second;
        ImageRequest request = (ImageRequest) object;
        request.getClass();
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // The tint is colorOnSurfaceVariant resolved against the holder's item view, so it follows
        // that view's theme.
        imageView.setImageTintList(ColorStateList.valueOf(MaterialColors.getColor(holder.itemView, R.attr.colorOnSurfaceVariant)));
        Drawable drawable = CoroutineBuildersKt.getDrawable(request.context, R.drawable.ic_text_below_photo_large);
        // A missing drawable yields null instead of an image; the scale type and tint have been
        // applied to the view either way.
        return drawable != null ? ImageSizeFactory.asImage(drawable) : null;
    }
    /**
     * Kind 12: the same as kind 9 but with request variant 1 and a profile load callback.
     */
    private final Object invoke12(Object object) {
        ProfileFragment2 fragment = (ProfileFragment2) first;
        FakeFeedEntity feed = (FakeFeedEntity) second;
        String authorId = (String) object;
        authorId.getClass();
        TagProvider.start(fragment.getViewModel(), feed, new ProfileRequest(authorId, 1), new ProfileLoadCallback(fragment, 0));
        return UnitValue.instance;
    }
    /**
     * Kind 13: records a CLICK for the captured media before selecting the media that was passed
     * in. The two can differ, and only the captured one is tracked.
     */
    private final Object invoke13(Object object) {
        GifComponent component = (GifComponent) first;
        Media media1 = (Media) second;
        Media media = (Media) object;
        media.getClass();
        // Tracking runs first, so the CLICK is recorded even if select then throws.
        component.getGifsRecyclerView$giphy_ui_2_5_3_release().getGifTrackingManager$giphy_ui_2_5_3_release().b(media1, ActionType.CLICK);
        component.select(media);
        return UnitValue.instance;
    }
    /**
     * Kind 14: on completion or cancellation, removes the pending runnable from the handler so it
     * cannot fire afterwards. The throwable is ignored, and it may be null.
     */
    private final Object invoke14(Object object) {
        CoroutineContext2 context = (CoroutineContext2) first;
        PendingRunnable runnable = (PendingRunnable) second;
        Throwable throwable = (Throwable) object;
        // removeCallbacks only drops pending posts of this exact runnable; one that has already
        // started is not stopped.
        context.handler.removeCallbacks(runnable);
        return UnitValue.instance;
    }
    /**
     * Kind 15: runs when an interstitial ad fails to show. The error details are read only for
     * logging, and then the ad state is cleared.
     */
    private final Object invoke15(Object object) {
        ActionHandler handler = (ActionHandler) first;
        Function1 invokable = (Function1) second;
        FullScreenContentError error = (FullScreenContentError) object;
        error.getClass();
        AppLogger.INSTANCE.tag("InterstitialAd");
        FullScreenContentError.ErrorCode code = error.getCode();
        error.getMessage();
        Objects.toString(code);
        TypedDelegate.logError();
        // The handler is cleared before the callback gets false, so the callback sees no ad loaded
        // if it tries to retry or show again.
        handler.clear();
        // The callback always gets false on this path; nothing here reports success.
        invokable.invoke(Boolean.FALSE);
        return UnitValue.instance;
    }
    /**
     * Kind 16: rejects a null connection, then writes the captured attachment through the writer's
     * adapter in one call.
     */
    private final Object invoke16(Object object) {
        AttachmentWriter attachmentWriter = (AttachmentWriter) first;
        MediaAttachment entity = (MediaAttachment) second;
        SQLiteConnection database = (SQLiteConnection) object;
        database.getClass();
        attachmentWriter.adapter.write(database, entity);
        return UnitValue.instance;
    }
    /**
     * Kind 17: describes a map entry as two elements, key and then value, each with the descriptor
     * of its own serializer; the order of the two calls is the order in which the elements are
     * added.
     */
    private final Object invoke17(Object object) {
        ValueSerializer keySerializer = (ValueSerializer) first;
        ValueSerializer valueSerializer = (ValueSerializer) second;
        MapEntryWriter mapEntryWriter = (MapEntryWriter) object;
        mapEntryWriter.getClass();
        MapEntryWriter.element(mapEntryWriter, "key", keySerializer.getDescriptor());
        MapEntryWriter.element(mapEntryWriter, "value", valueSerializer.getDescriptor());
        return UnitValue.instance;
    }
    /**
     * Kind 18: copies the story with the captured app. For Snapchat stories with no receiver type,
     * it falls back to the last type stored in preferences, or FRIEND if nothing is stored.
     */
    private final Object invoke18(Object object) {
        MessageApp app = (MessageApp) first;
        FakeStoryViewModel viewModel = (FakeStoryViewModel) second;
        Story entity = (Story) object;
        // The entity must be non-null; getClass() throws before any field is read.
        entity.getClass();
        ReceiverType type;
        // The app test reads the view model's app, not the captured app that is written into the
        // copy. Example: with the matching app, a null receiverType and no stored value give
        // FRIEND; a non-null receiverType is always kept, and with any other app a null one stays
        // null.
        if (viewModel.getMessageApp() == MessageApp.SNAPCHAT && entity.receiverType == null) {
            SharedPreferences preferences = AbstractValueEncoder.preferences;
            String name = "FRIEND";
            // preferences may be null, and then FRIEND is used without any read.
            if (preferences != null) {
                String stored = preferences.getString("last_receiver_type", "FRIEND");
                if (stored != null) {
                    name = stored;
                }
            }
            // valueOf throws IllegalArgumentException if the stored name is not a ReceiverType
            // constant.
            type = ReceiverType.valueOf(name);
        } else type = entity.receiverType;
        // The two int arguments are bit masks that select which copyWith parameters keep their
        // current values. They must stay in step with the parameter list of copyWith.
        return Story.copyWith(entity, app, null, false, null, null, false, type, null, false, false, null, null, -262149, 2047);
    }
    /**
     * Kind 24: applies the adapter to the captured list in one call.
     */
    private final Object invoke24(Object object) {
        AppDatabase2 database = (AppDatabase2) first;
        List list = (List) second;
        SQLiteConnection statement = (SQLiteConnection) object;
        statement.getClass();
        // Same single call as kind 4, with the adapter taken from the captured database instead of
        // a DispatcherHolder; the list reaches it even when null.
        database.entityAdapter.handleMultiple(statement, list);
        return UnitValue.instance;
    }
    /**
     * Kind 25: the same relation fetch as kind 1, through the database in first.
     */
    private final Object invoke25(Object object) {
        AppDatabase2 database = (AppDatabase2) first;
        SQLiteConnection statement = (SQLiteConnection) second;
        LongSparseArray multimap = (LongSparseArray) object;
        multimap.getClass();
        // Like kind 5, the result is UnitValue.instance whatever the fetch does.
        database.fetchRelations(statement, multimap);
        return UnitValue.instance;
    }
    /**
     * Kind 28: the same reply-target update as kind 27, but the coroutine applies it from a posts
     * fragment.
     */
    private final Object invoke28(Object object) {
        PostsFragment fragment = (PostsFragment) first;
        TwitterPost post = (TwitterPost) second;
        String replyTo = (String) object;
        replyTo.getClass();
        TaggedEntityRepository repository = fragment.getViewModel();
        // This lambda does no update itself: the post, the reply id and the repository are handed
        // to the coroutine object passed to launch.
        repository.launch(null, new FakeMessageCoroutine(post, replyTo, repository, null));
        return UnitValue.instance;
    }
    // The cases of invoke that called them:
    public Object invoke(Object object) {
        Object result;
        // Dispatch uses kind alone, and each listed case stores its body's result; a body's casts
        // only hold for the captured values supplied with that kind when the lambda was built.
        switch (kind) {
            case 0:
                result = invoke0(object);
                break;
            case 3:
                result = invoke3(object);
                break;
            case 4:
                result = invoke4(object);
                break;
            case 5:
                result = invoke5(object);
                break;
            case 9:
                result = invoke9(object);
                break;
            case 11:
                result = invoke11(object);
                break;
            case 12:
                result = invoke12(object);
                break;
            case 13:
                result = invoke13(object);
                break;
            case 14:
                result = invoke14(object);
                break;
            case 15:
                result = invoke15(object);
                break;
            case 16:
                result = invoke16(object);
                break;
            case 17:
                result = invoke17(object);
                break;
            case 18:
                result = invoke18(object);
                break;
            case 24:
                result = invoke24(object);
                break;
            case 25:
                result = invoke25(object);
                break;
            case 28:
                result = invoke28(object);
                break;
        }
    }
*/
