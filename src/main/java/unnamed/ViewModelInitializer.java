/*
 * Supplies a fixed value per integer id through Function0.invoke: a main-thread Handler, view
 * model factories, kotlinx serializers, a Retrofit client, booleans and a shared unit value. The
 * id is set once in the constructor, and invoke switches on it on every call. Most cases return
 * shared static objects or serializers, while cases 2 and 13 construct a new object each time.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.sequences.SequencesKt;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import com.ixlefen.fakemessages.screens.font.imported.UserImportedFontActivity;
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;
import com.ixlefen.fakemessages.screens.sizeconfiguration.SizeConfigurationActivity;
import com.ixlefen.fakemessages.screens.status.StatusActivity;
import com.ixlefen.fakemessages.screens.subscriptions.SubscriptionsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import okhttp3.MediaType;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function0;

/**
 * Returns the value for id on each call; an id without a case fails with IllegalArgumentException.
 */
public final class ViewModelInitializer implements Function0 {
    /**
     * Set once at construction; valid ids are 2 to 9, 13, 14, 18 to 21, 23 to 26 and 28, and any
     * other makes invoke throw.
     */
    public final int id;

    @Override // unnamed.Supplier2
    public final Object invoke() {
        int i = this.id;
        // The same UnitValue.instance is returned for ids 5, 19, 21, 23 and 28.
        UnitValue unitValue = UnitValue.instance;
        switch (i) {
            case 2:
                // A new Handler bound to the main looper is made on each call, so work posted to
                // it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 3:
                return StoryChatViewModel.FACTORY;
            case 4:
                int flags = PreviewNotificationActivity.stableFlags;
                return PreviewViewModel.FACTORY;
            case 5:
                return unitValue;
            case 6:
                return BuiltinSerializersKt.ListSerializer(GoogleFontSerializer.INSTANCE);
            case 7:
                // Ids 7 and 8 both yield a serializer for a list of strings.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 8:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 9:
                KSerializer stringSerialize = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                // One string serializer serves as both key and value serializer, giving a
                // serializer for a map of strings to strings.
                return BuiltinSerializersKt.MapSerializer(stringSerialize, stringSerialize);
            case 13:
                // Retrofit rejects a base URL that lacks a trailing slash, so keep the slash when
                // editing it. The system property "google.fonts.url" points it at another server
                // (the stand-in of stubs/googlefonts).
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(System.getProperty("google.fonts.url", "https://www.googleapis.com/"));
                Json json = JsonConfig.json;
                MediaType mediaType = JsonConfig.mediaType;
                // getClass() null-checks the shared Json and media type before the converter
                // factory is created with them.
                json.getClass();
                mediaType.getClass();
                // Each call builds a new Retrofit instance that converts bodies with that Json and
                // media type.
                return builder.addConverterFactory(KotlinSerializationConverterFactory.create(json, mediaType)).build();
            case 14:
                // Ids 14 and 26 return Boolean.FALSE and Boolean.TRUE.
                return Boolean.FALSE;
            case 18:
                int sizeFlags = SizeConfigurationActivity.stableFlags;
                return WorkerSource.DEFAULT;
            case 19:
                return unitValue;
            case 20:
                int statusFlags = StatusActivity.stableFlags;
                return StoryViewModel.statusDescriptor;
            case 21:
                return unitValue;
            case 23:
                return unitValue;
            case 24:
                return TaggedEntityRepository.FACTORY;
            case 25:
                int subscriptionFlags = SubscriptionsActivity.stableFlags;
                return SubscriptionState.INITIAL;
            case 26:
                return Boolean.TRUE;
            case 28:
                return unitValue;
            default:
                // For example, new ViewModelInitializer(10).invoke() reaches here, and the message
                // names id 10.
                throw new IllegalArgumentException("ViewModelInitializer: no value for id " + i);
        }
    }

    public ViewModelInitializer(int i) {
        this.id = i;
    }
}
