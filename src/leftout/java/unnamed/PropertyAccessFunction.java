// Members of unnamed.PropertyAccessFunction left out of the build: the cases that nothing of the program builds: kotlinx.serialization's serializer-cache lookups (cases 17 and 18, built only by MessageOptions, a copy of kotlinx.serialization's SerializersCache: serializerOrNull, else a polymorphic serializer for interfaces).
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixlefen.fakemessages.MyApplication;
import kotlin.jvm.functions.Function1;

/**
 * invoke is one switch that chooses its behavior by case number; each case casts value to the type
 * it expects, so a value of another type throws ClassCastException before any work is done.
 */
public final class PropertyAccessFunction implements Function1 {
    // cases of the dispatching switch
                case 17:
                    TypeToken token = (TypeToken) value;
                    /**
                     * getClass() is called only for its side effect: a null token throws
                     * NullPointerException here, before the lookup runs.
                     */
                    token.getClass();
                    // Case 17 returns a bare serializer; case 18 below does the same lookup but
                    // wraps the result with Analytics.nullable.
                    ValueSerializer serializer = ToastHelper.serializerOrNull(token);
                    /**
                     * The fallback below runs only when the lookup fails; a serializer that is
                     * found skips the class check and is returned at once.
                     */
                    if (serializer == null) {
                        // The class is computed only on this path, so a successful lookup never
                        // calls TypeUtils.
                        Class cls = TypeUtils.javaClass(token);
                        // With no registered serializer, interfaces get a generic
                        // InterfaceSerializer and other types get null.
                        if (cls.isInterface()) {
                            // A new InterfaceSerializer is built on every call for an interface
                            // token, and nothing here caches it, so two calls with the same token
                            // yield two distinct objects.
                            return new InterfaceSerializer(token);
                        }
                        // Example: a token for a concrete class that has no serializer ends here,
                        // and the caller receives null rather than an exception.
                        return null;
                    }
                    return serializer;

                case 18:
                    TypeToken token2 = (TypeToken) value;
                    /**
                     * As in case 17, a null token fails here with NullPointerException before any
                     * lookup.
                     */
                    token2.getClass();

                    ValueSerializer serializer2 = ToastHelper.serializerOrNull(token2);
                    /**
                     * From here on, serializer2 holds the looked-up serializer, the interface
                     * fallback or null, so a found serializer and a fallback serializer reach the
                     * wrapping check by the same path.
                     */
                    if (serializer2 == null) {
                        Class cls = TypeUtils.javaClass(token2);
                        if (cls.isInterface()) {
                            // The cast lets the fallback share serializer2 with the lookup result.
                            serializer2 = (ValueSerializer) new InterfaceSerializer(token2);
                        } else {
                            serializer2 = null;
                        }
                    }
                    /**
                     * Only a non-null serializer goes to Analytics.nullable; a concrete class with
                     * no serializer returns null unwrapped, never a wrapped value.
                     */
                    if (serializer2 != null) {
                        return Analytics.nullable(serializer2);
                    }
                    return null;
}

// Also left out (cut verbatim): kinds 0, 2, 3, 9, 12-15, 21, 23 and 26, which nothing in this version constructs (PropertyAccessFunction is built with kinds 8, 17, 18, 19, 24 and 27-29); they read members of rows and screens' classes that the tree does not hold under these names.
/*
                case 0:
                    CreationExtras owner0 = (CreationExtras) value;
                    // getClass() here only forces a NullPointerException on a null argument.
                    owner0.getClass();
                    MyApplication app0 = DateUtils.getApplication(owner0);
                    return new ProfileViewModel(
                            (UserRepository) app0.userRepository.getValue(),
                            (RequestDispatcher) app0.requestDispatcher.getValue(),
                            SavedStateHandleSupport.createSavedStateHandle(owner0)
                    );
                case 2:
                    Message2 message2 = (Message2) value;
                    message2.getClass();
                    return message2.content;
                case 3:
                    Message2 message = (Message2) value;
                    message.getClass();
                    return message.timestamp;
                case 9:
                    CreationExtras owner2 = (CreationExtras) value;
                    owner2.getClass();
                    MyApplication app2 = DateUtils.getApplication(owner2);
                    return new StoryChatViewModel(
                            SavedStateHandleSupport.createSavedStateHandle(owner2),
                            app2.getChatRepository(),
                            (ListHolder) app2.listHolder.getValue(),
                            (PageLoader) app2.pageLoader.getValue(),
                            app2.getSettingsRepository(),
                            (ThemeHolder) app2.themeHolder.getValue()
                    );
                case 12:
                    AppHolder holder = (AppHolder) value;
                    holder.getClass();
                    // Reading the field makes sure ThemeDefaults is initialized.
                    ThemeSpec theme = ThemeDefaults.defaultTheme;
                    return ViewClickUtils.of(holder.value);

                case 13:
                    ConfigHolder holder2 = (ConfigHolder) value;
                    holder2.getClass();
                    holder2.enabled = true;
                    return UnitValue.INSTANCE;
                case 14:
                    PairedValue pair0 = (PairedValue) value;
                    pair0.getClass();
                    return pair0.second.value;
                case 15:
                    PairedValue pair1 = (PairedValue) value;
                    pair1.getClass();
                    return pair1.first;

                case 21:
                    ((ProfileEvent) value).getClass();
                    return UnitValue.INSTANCE;
                case 23:
                    ProfileEvent event = (ProfileEvent) value;
                    event.getClass();
                    // Compares ordinals, so it relies on both enums keeping the same order.
                    return event.type.ordinal() == ProfileType.UserProfile.ordinal();

                case 26:
                    CreationExtras owner4 = (CreationExtras) value;
                    owner4.getClass();
                    MyApplication app4 = DateUtils.getApplication(owner4);
                    return new StoryViewModel(
                            (ItemRepository) app4.itemRepository.getValue(),
                            app4.getStoryRepository(),
                            app4.getSettingsRepository()
                    );
*/
