// Members of unnamed.MixedFunctionAdapter left out of the build: the instance half that the shrinker had merged in (Tink key and parameter (de)serializers and wrappers, Firebase's component-registrar processor, media3 renderer and stream events, an unused billing-result check); nothing constructs MixedFunctionAdapter — the program uses only its static throw helpers.
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import com.google.common.base.Preconditions;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.internal.WrappedAead;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.internal.WrappedMac;
import com.google.crypto.tink.signature.CompositeMlDsaParameters;
import com.google.crypto.tink.signature.CompositeMlDsaPrivateKey;
import com.google.crypto.tink.signature.CompositeMlDsaPublicKey;
import com.google.crypto.tink.signature.internal.CompositeMlDsaProtoSerialization;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import java.io.EOFException;
import java.security.GeneralSecurityException;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * One class serves many callback interfaces: the int kind field, set per instance, picks the
 * branch in every method, so an instance behaves sensibly only in the methods whose switch names
 * its kind. Example: with kind 20, parseKey parses ChaCha20-Poly1305 keys, but serializeKey on the
 * same instance falls to its default branch and casts to CompositeMlDsaPrivateKey.
 * processRegistrar and constructPrimitive ignore kind altogether.
 */
public final class MixedFunctionAdapter implements EventCallback, TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, ComponentRegistrarProcessor, ProtoBasedConfigurationBuilder.WrapFunction {
    /**
     * Pairs with serializeKey, but each direction has its own kind number: 19 serializes and 20
     * parses ChaCha20-Poly1305 keys, 24 serializes and 25 parses composite ML-DSA public keys, and
     * the default branch handles private keys both ways.
     */
    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Kind 20 parses ChaCha20-Poly1305 keys and kind 25 composite ML-DSA public keys. Every
        // other kind parses composite ML-DSA private keys.
        switch (this.kind) {
            case 20:
                return ChaCha20Poly1305ProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 25:
                return CompositeMlDsaProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            default:
                return CompositeMlDsaProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
        }
    }

    /**
     * Nothing is caught here; a GeneralSecurityException from either parser reaches the caller
     * unchanged.
     */
    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization) throws GeneralSecurityException {
        // Kind 18 uses the ChaCha20-Poly1305 parser; any other kind uses the composite ML-DSA one.
        switch (this.kind) {
            case 18:
                return ChaCha20Poly1305ProtoSerialization.parseParameters(protoParametersSerialization);
            default:
                return CompositeMlDsaProtoSerialization.parseParameters(protoParametersSerialization);
        }
    }

    /**
     * secretKeyAccess is forwarded as received in all three branches; this method adds no access
     * check of its own.
     */
    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The casts throw ClassCastException when the key does not fit the kind. Kind 19 needs a
        // ChaCha20Poly1305Key, kind 24 a public key, and all other kinds a private key.
        switch (this.kind) {
            case 19:
                return ChaCha20Poly1305ProtoSerialization.serializeKey((ChaCha20Poly1305Key) key, secretKeyAccess);
            case 24:
                return CompositeMlDsaProtoSerialization.serializePublicKey((CompositeMlDsaPublicKey) key, secretKeyAccess);
            default:
                return CompositeMlDsaProtoSerialization.serializePrivateKey((CompositeMlDsaPrivateKey) key, secretKeyAccess);
        }
    }

    /**
     * Kind 17 is the only ChaCha20-Poly1305 case, so an instance of kind 18, which parses
     * ChaCha20-Poly1305 parameters, would take the ML-DSA cast here and throw.
     */
    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Kind 17 needs ChaCha20Poly1305Parameters and other kinds CompositeMlDsaParameters; a
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 17:
                return ChaCha20Poly1305ProtoSerialization.serializeParameters((ChaCha20Poly1305Parameters) parameters);
            default:
                return CompositeMlDsaProtoSerialization.serializeParameters((CompositeMlDsaParameters) parameters);
        }
    }

    /**
     * Only logs: a nonzero code counts as failure and zero as success. Nothing is thrown either
     * way.
     */
    public static void checkBillingResult(BillingResponse response) {
        // Example: code 0 logs nothing, while 1 or a negative code both count as failures because
        // the test is only != 0. A null response throws NullPointerException on the field read.
        if (response.responseCode != 0) {
            LogTree.root.tag("BillingManager");
            Diagnostics.logFailure();
        }
    }

    /**
     * Both factories get the same keyset handle and primitive factory; which primitive is produced
     * depends only on kind, not on what the keyset holds.
     */
    @Override // com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder.WrapFunction
    public Object wrap(KeysetHandleInterface keysetHandleInterface, PrimitiveWrapper.PrimitiveFactory primitiveFactory) throws GeneralSecurityException {
        // Kind 28 wraps the keyset as an AEAD, and every other kind as a MAC.
        switch (this.kind) {
            case 28:
                return WrappedAead.create(keysetHandleInterface, primitiveFactory);
            default:
                return WrappedMac.create(keysetHandleInterface, primitiveFactory);
        }
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The registrar's list is returned as it comes, with no filtering, whatever the kind.
        return componentRegistrar.getComponents();
    }

    /**
     * Ignores kind: every instance casts to ChaCha20Poly1305Key, so any other key type throws
     * ClassCastException before the key manager is called.
     */
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) {
        return ChaCha20Poly1305KeyManager.a((ChaCha20Poly1305Key) key);
    }

    /**
     * Takes no input, so the result depends only on kind and on the key manager method chosen.
     */
    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        // Kind 14 calls c() and every other kind b().
        switch (this.kind) {
            case 14:
                return ChaCha20Poly1305KeyManager.c();
            default:
                return ChaCha20Poly1305KeyManager.b();
        }
    }

    /**
     * Every case but 3 reaches a RendererHolder through content.target and casts it, so a target
     * of another type throws ClassCastException instead of dropping the event.
     */
    @Override // unnamed.EventCallback
    public void invoke(Object obj) {
        // Kinds 0 to 3 cast to SourceEvent and any other kind to WrapperEvent; the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                SourceEvent sourceEvent = (SourceEvent) obj;
                SourceWrapper sourceWrapper = sourceEvent.handle;
                // An event that is no longer the wrapper's activeEvent is dropped, so stale
                // callbacks do nothing.
                if (sourceEvent == sourceWrapper.activeEvent && sourceWrapper.content != null) {
                    // Keeps this value when frameSize is -1 and passes it to usToMs unchanged.
                    long bufferDurationUs = -9223372036854775807L;
                    StreamState streamState = sourceWrapper.state;
                    int frameSize = streamState.frameSize;
                    // -1 is the one frameSize that skips the conversion; any other value,
                    // including 0, divides the byte count by it, and 0 would throw
                    // ArithmeticException.
                    if (frameSize != -1) {
                        // Frames = buffered bytes / frameSize, e.g. 4096 bytes at frameSize 4
                        // gives 1024 frames at the track's sample rate. A null format throws
                        // NullPointerException.
                        bufferDurationUs = Dispatcher.framesToUs(Preconditions.checkNotNull(sourceWrapper.format).track.getSampleRate(), streamState.data.size / frameSize);
                    }
                    // Milliseconds on the elapsed-realtime clock since startRealtime.
                    long elapsedRealtime = SystemClock.elapsedRealtime() - sourceWrapper.startRealtime;
                    ContentHolder contentHolder = sourceWrapper.content;
                    // bufferSize is the raw byte count, reported next to the duration derived from
                    // the same buffer.
                    int bufferSize = sourceWrapper.state.data.size;
                    long usToMs = Dispatcher.usToMs(bufferDurationUs);
                    // The values are captured into the EventTask now and delivered later on the
                    // handler's thread, so the listener sees the buffer as it was when this
                    // callback ran.
                    EventDispatcher eventDispatcher = ((RendererHolder) contentHolder.target).eventDispatcher;
                    Handler handler = eventDispatcher.handler;
                    // Without a handler the event is dropped, not run inline.
                    if (handler != null) {
                        handler.post(new EventTask(eventDispatcher, bufferSize, usToMs, elapsedRealtime));
                    }
                }
                // Each case returns on its own; no case falls through into the next.
                return;
            }
            case 1: {
                // Unlike the other cases this does not compare against activeEvent, so it also
                // fires for stale events.
                ContentHolder contentHolder2 = ((SourceEvent) obj).handle.content;
                if (contentHolder2 != null) {
                    Consumer consumer = new Consumer(8);
                    EventDispatcher eventDispatcher2 = ((RendererHolder) contentHolder2.target).eventDispatcher;
                    Handler handler2 = eventDispatcher2.handler;
                    if (handler2 != null) {
                        // The task is posted, not run, so it executes on the handler's thread
                        // after this method returns; without a handler it is dropped.
                        handler2.post(new EventTask(eventDispatcher2, consumer, 3));
                    }
                }
                return;
            }
            case 2: {
                SourceEvent sourceEvent3 = (SourceEvent) obj;
                SourceWrapper sourceWrapper2 = sourceEvent3.handle;
                if (sourceEvent3 == sourceWrapper2.activeEvent) {
                    ContentHolder contentHolder3 = sourceWrapper2.content;
                    // A refresh is requested only once the wrapper has started and still holds
                    // content.
                    if (contentHolder3 != null && sourceWrapper2.isStarted) {
                        // profileRefresh may be null, and then the event has no effect even on an
                        // active, started wrapper.
                        ProfileRefreshHelper profileRefreshHelper = ((RendererHolder) contentHolder3.target).profileRefresh;
                        if (profileRefreshHelper != null) {
                            profileRefreshHelper.requestRefresh();
                        }
                    }
                }
                return;
            }
            case 3: {
                SourceEvent sourceEvent4 = (SourceEvent) obj;
                SourceWrapper sourceWrapper3 = sourceEvent4.handle;
                // Only sets a flag; nothing is reset here.
                if (sourceEvent4 == sourceWrapper3.activeEvent && sourceWrapper3.canReset) {
                    // Setting it again while it is already true changes nothing; when canReset is
                    // false the request is ignored, not queued.
                    sourceWrapper3.resetRequested = true;
                }
                return;
            }
            // Covers every kind other than 0 to 3, negative values included; the argument must be
            // a WrapperEvent whose source leads to the same kind of content holder as the cases
            // above.
            default: {
                ContentHolder contentHolder4 = ((WrapperEvent) obj).source.content;
                if (contentHolder4 != null) {
                    // lock and listener are read through the RendererBase type, but the cast still
                    // requires a RendererHolder.
                    RendererBase rendererHolder4 = (RendererHolder) contentHolder4.target;
                    RendererListener listener;
                    // Only the read of listener is under the lock; the null check and use happen
                    // after it is released.
                    synchronized (rendererHolder4.lock) {
                        // Copying listener to a local keeps the null check and the use below on
                        // one value even if another thread replaces the field meanwhile.
                        listener = rendererHolder4.listener;
                    }
                    if (listener != null) {
                        // getClass only forces a NullPointerException when callback is null.
                        listener.callback.getClass();
                    }
                }
                return;
            }
        }
    }
}
