// Members of unnamed.DispatchFunction3 left out of the build: the cases that nothing in this version constructs and that are library internals merged in by the shrinker: OkHttp's DNS service-metadata lookup (case 14) and Firebase sessions' main-module provider (case 27).
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Menu;
import android.view.View;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.R;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import okhttp3.Dns;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

/**
 * One Function1 whose invoke switches on a kind value and runs an unrelated one-argument function
 * for each case. Each case casts obj to the type its branch needs, so a kind paired with an
 * argument of another type fails with ClassCastException before any work is done.
 */
public final class DispatchFunction3 implements Function1 {
    // cases of the dispatching switch
            case 14:
                /**
                 * The result of ServiceMetadata.a is returned as it is. This case does nothing
                 * beyond the cast to InetAddress.
                 */
                return Dns.Record.ServiceMetadata.a((InetAddress) obj);
            case 27:
                /**
                 * Like case 14, this only casts obj, here to SessionData, and returns what
                 * Companion.c gives back unchanged.
                 */
                return FirebaseSessionsComponent.MainModule.Companion.c((SessionData) obj);
    // Also left out (cut verbatim): kinds 1, 12, 16 and 17, which nothing in this version
    // constructs. Kind 1 is the ad-free offer's view-model initializer (EventCompanion and
    // MyApplication.getEventRepository: no file holds them, and the ad-free screen builds no view
    // model); kind 12 narrows a coroutine-context element to another library's options class
    // (BaseOptions); kinds 16 and 17 map regex matches to an emoji registry's entries (EntryRegistry,
    // MatchResult, DrawableSource, MatchedEntry) that the tree does not hold.
            case 1:
                /**
                 * The application instance is taken from the CreationExtras handed to the
                 * initializer. Both repositories passed to EventCompanion are read from that same
                 * instance.
                 */
                MyApplication myApplication = DateUtils.getApplication((CreationExtras) obj);
                return new EventCompanion(myApplication.getEventRepository(), myApplication.getSettingsRepository());
            case 12:
                /**
                 * Any coroutine-context element passes this cast. Only the type test that follows
                 * decides between a BaseOptions result and null.
                 */
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj;
                // Narrows the element to BaseOptions, returning null for any other element type.
                return contextElement instanceof BaseOptions ? (BaseOptions) contextElement : null;
            case 16:
                LinkedHashMap linkedHashMap = EntryRegistry.entries;
                // The matched text is the lookup key; text with no registry entry gives null and
                // no entry is built.
                String group = ((MatchResult) obj).matcher.group();
                DrawableSource drawableSource = EntryRegistry.lookup(group);
                if (drawableSource == null) {
                    return null;
                }
                // One is added to last because the match range is inclusive while the new range
                // takes an exclusive end, e.g. first 3 and last 5 give 3 to 6.
                return new MatchedEntry(drawableSource, new IntRange(((MatchResult) obj).range().first, ((MatchResult) obj).range().last + 1, 1));
            /**
             * Unlike case 16, the range is returned as the match reports it, so its last index
             * stays inclusive. For a match over indices 3 to 5 the result still ends at 5.
             */
            case 17:
                return ((MatchResult) obj).range();
}

// Also left out (cut verbatim): kind 21, the Facebook post details' view-model initializer over a SyncOwner that no file holds: nothing constructs DispatchFunction3(21) (the screen takes its factory from ServiceProvider case 27).
/*
            case 21:
                MyApplication myApplication5 = DateUtils.getApplication((CreationExtras) obj);
                return new SyncOwner(myApplication5.getFeedRepository(), myApplication5.getProfileRepository(), (MessageActionHandler) myApplication5.messageActionHandler.getValue());
*/

// Also left out (cut verbatim): kind 19, a Facebook post view-model initializer (FbPostViewModel): nothing constructs DispatchFunction3(19) (FbPostViewModel has its own factory).
/*
            case 19:
                MyApplication myApplication8 = DateUtils.getApplication((CreationExtras) obj);
                return new FbPostViewModel(myApplication8.getProfileRepository(), (MessageActionHandler) myApplication8.messageActionHandler.getValue());
*/
