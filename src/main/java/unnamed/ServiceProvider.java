/*
 * Supplies one value per index and is invoked as a no-argument function, with the index fixed at
 * construction. Some cases build a fresh value on each call (a random id, an emulator check, a
 * main-thread handler, a coroutine scope, a compiled pattern). Others hand back an empty map or
 * shared static instances such as factories or a unit value. Any index without its own case falls
 * through to the default, which returns the same factory as index 19.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ixlefen.fakemessages.screens.ads.AdFreeActivity;
import com.ixlefen.fakemessages.screens.chats.ChatsActivity;
import com.ixlefen.fakemessages.screens.chats.editor.ChatEditorActivity;
import com.ixlefen.fakemessages.screens.credit.CreditActivity;
import com.ixlefen.fakemessages.screens.fb.comment.FBCommentEditorActivity;
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import com.ixlefen.fakemessages.screens.fb.editor.FBPostEditorActivity;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;

import java.util.regex.Pattern;


import retrofit2.Retrofit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ServiceProvider implements Function0 {
    /**
     * Selects the case in invoke and is never changed after construction.
     */
    public final int index;

    public ServiceProvider(int i) {
        this.index = i;
    }


    public final Object invoke() {
        int i = this.index;
        boolean z = false;
        UnitValue unitValue = UnitValue.instance;
        switch (i) {
            case 1:
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
                // 2147483647: never below 65536 and never overflowing.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 2:
                // Indexes 2 through 9 all return the same shared unit value.
                return unitValue;
            case 3:
                return unitValue;
            case 4:
                return unitValue;
            case 5:
                return unitValue;
            case 6:
                return unitValue;
            case 7:
                return unitValue;
            case 8:
                return unitValue;
            case 9:
                return unitValue;
            case 11: {
                // Emulator heuristic using case-sensitive prefix and substring tests: the first
                // matching fingerprint, model, manufacturer, hardware or product marker sets the
                // result to true.
                String str2 = Build.FINGERPRINT;
                str2.getClass();
                if (!StringsKt.startsWith(str2, "generic", false) && !StringsKt.startsWith(str2, "unknown", false) && !StringsKt.contains(str2, "emulator", false)) {
                    String str3 = Build.MODEL;
                    str3.getClass();
                    if (!StringsKt.contains(str3, "google_sdk", false) && !StringsKt.contains(str3, "Emulator", false) && !StringsKt.contains(str3, "Android SDK built for", false)) {
                        String str4 = Build.MANUFACTURER;
                        str4.getClass();
                        if (!StringsKt.contains(str4, "Genymotion", false)) {
                            String str5 = Build.HARDWARE;
                            str5.getClass();
                            if (!StringsKt.contains(str5, "goldfish", false) && !StringsKt.contains(str5, "ranchu", false)) {
                                String str6 = Build.PRODUCT;
                                str6.getClass();
                                if (!StringsKt.contains(str6, "sdk_gphone", false) && !StringsKt.contains(str6, "google_sdk", false) && !StringsKt.contains(str6, "emulator", false) && !StringsKt.contains(str6, "simulator", false)) {
                                    String str7 = Build.BRAND;
                                    str7.getClass();
                                    // Brand and device count only together: both must start with
                                    // "generic", so a generic brand on a non-generic device yields
                                    // false.
                                    if (StringsKt.startsWith(str7, "generic", false)) {
                                        String str8 = Build.DEVICE;
                                        str8.getClass();
                                        if (StringsKt.startsWith(str8, "generic", false)) {
                                            z = true;
                                        }
                                    }
                                } else {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 13:
                // A new handler bound to the main thread's looper is created on each call.
                return new Handler(Looper.getMainLooper());
            case 15:
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                // The returned scope runs on the main dispatcher and is new on every call.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            case 16:
                // Matches a single hyphen, slash or space, and a new Pattern is compiled on each
                // call.
                return Pattern.compile("[-/ ]");
            case 17:
                int i4 = ChatEditorActivity.DEFAULT_RESULT_CODE;
                return StateHolder.SERIALIZER_CONFIG;
            case 18:
                int i5 = ChatsActivity.stableMarker;
                return MessageSource.instance;
            case 19:
                return MessageRepository3.FACTORY;
            case 23:
                int i6 = CreditActivity.stableMarker;
                return SharedStateHolder.FACTORY;
            case 24:
                // Returns Kotlin's shared empty read-only map.
                return MapsKt.emptyMap();
            case 27:
                int i9 = FBPostDetailsActivity.stableMarker;
                SyncOwner.companion.getClass();
                return SyncOwner.instance;
            case 28:
                int i10 = FBPostEditorActivity.stableMarker;
                return FacebookPostViewModel.factory;
            // Reached for 0, 10, 12, 14, 20 to 22, 25, 26, any index above 28 and any negative
            // index, returning the same factory object as case 19.
            default:
                int i11 = FeedActivity.stableMarker;
                return MessageRepository3.FACTORY;
        }
    }
}
