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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Members of unnamed.MultiActionLambda left out of the build: kinds that nothing in this version constructs and that are library internals merged in by the shrinker: androidx Navigation's pop-up/anim options and destination matching (kinds 19 and 20, over another version's obfuscated e93) and OkHttp's disk-cache editor callback (kind 6); with their cases of invoke's switch.
final class MultiActionLambda {
    /**
     * Kind 6: forwards the cache, the editor and the IOException to the OkHttp disk cache editor
     * callback and returns whatever it returns.
     */
    private final Object invoke6(Object object) {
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
        result.getClass();
        NavState resultState = result.builder;
        // Both animations are zeroed whether or not a pop target is set.
        resultState.enterAnim = 0;
        resultState.exitAnim = 0;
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
                node = nodeState.getCurrentDestination();
            } while (!Intrinsics.areEqual(nextNode, node == null ? null : node.c));
        }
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
        entry.getClass();
        NavDestination startNode = entry.b;
        if (startNode == null) startNode = null;
        if (startNode == null) return null;
        NavDestination destination = hostController.c(startNode, entry.a(), context);
        if (destination == null) return null;
        return destination.equals(startNode) ? entry : hostController.b().b(destination, destination.a(entry.a()));
    }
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
