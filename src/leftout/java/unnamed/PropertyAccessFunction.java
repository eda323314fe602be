// Members of unnamed.PropertyAccessFunction left out of the build: the cases that nothing of the program builds: kotlinx.serialization's serializer-cache lookups (cases 17 and 18, built only by MessageOptions, a copy of kotlinx.serialization's SerializersCache: serializerOrNull, else a polymorphic serializer for interfaces).
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixlefen.fakemessages.MyApplication;
import kotlin.jvm.functions.Function1;

public final class PropertyAccessFunction implements Function1 {
    // cases of the dispatching switch
                case 17:
                    TypeToken token = (TypeToken) value;
                    token.getClass();
                    // Case 17 returns a bare serializer; case 18 below does the same lookup but
                    // wraps the result with Analytics.nullable.
                    ValueSerializer serializer = ToastHelper.serializerOrNull(token);
                    if (serializer == null) {
                        Class cls = TypeUtils.javaClass(token);
                        // With no registered serializer, interfaces get a generic
                        // InterfaceSerializer and other types get null.
                        if (cls.isInterface()) {
                            return new InterfaceSerializer(token);
                        }
                        return null;
                    }
                    return serializer;

                case 18:
                    TypeToken token2 = (TypeToken) value;
                    token2.getClass();

                    ValueSerializer serializer2 = ToastHelper.serializerOrNull(token2);
                    if (serializer2 == null) {
                        Class cls = TypeUtils.javaClass(token2);
                        if (cls.isInterface()) {
                            serializer2 = (ValueSerializer) new InterfaceSerializer(token2);
                        } else {
                            serializer2 = null;
                        }
                    }
                    if (serializer2 != null) {
                        return Analytics.nullable(serializer2);
                    }
                    return null;
}
