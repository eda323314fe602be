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

public final class DispatchFunction3 implements Function1 {
    // cases of the dispatching switch
            case 14:
                return Dns.Record.ServiceMetadata.a((InetAddress) obj);
            case 27:
                return FirebaseSessionsComponent.MainModule.Companion.c((SessionData) obj);
}
