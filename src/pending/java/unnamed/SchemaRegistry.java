/*
 * Caches one Schema per message class for the protobuf runtime. schemaFor returns the cached
 * entry, or builds one from the descriptor that the factory's delegate supplies. When bit value 2
 * of the descriptor's flags is set, the result is a SetSchema; otherwise it is a GeneratedSchema.
 * Lite or full helpers are chosen by whether the class is a LiteMessage. Concurrent callers may
 * both build a schema, but putIfAbsent makes them all return the one stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

    /**
     * Shared instance; a separately constructed registry keeps its own cache.
     */
    public static final SchemaRegistry instance = new SchemaRegistry();

    /**
     * Keys are message classes and values are their Schema objects; ConcurrentHashMap allows
     * lookups without external locking.
     */
    public final ConcurrentHashMap schemas;
    public final CacheCallbackHandler factory;

    public SchemaRegistry() {
        this.schemas = new ConcurrentHashMap<>();
        this.factory = new CacheCallbackHandler(1);
    }

    public final Schema schemaFor( Class messageType) {
        // Rejects a null class before any lookup.
        ByteUtils.checkNotNull(messageType, "messageType");
        ConcurrentHashMap map = this.schemas;
        Schema cached = (Schema) map.get(messageType);
        if (cached == null) {
            Class base = SchemaSupport.fullMessageClass;
            // A class that is not a LiteMessage must extend the full message base class whenever
            // that class is available; otherwise IllegalArgumentException is thrown.
            boolean isLite = LiteMessage.class.isAssignableFrom(messageType);
            ExtensionHandler noExtensions = null;

            // prevalidate the message type
            if (!isLite) {
                base = SchemaSupport.fullMessageClass;
                if (base != null && !base.isAssignableFrom(messageType)) {
                    MixedFunctionAdapter.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }

            MessageDescriptor messageInfo =
                    ((MessageDescriptorFactory) factory.delegate).messageInfoFor(messageType);

            Schema result;
            // When bit value 2 of flags is set, a SetSchema is built from the unknown-field
            // handler, the extension handler and the default instance.
            if ((messageInfo.flags & 2) == 2) {
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    UnknownFieldHandler messageInfoFactory = SchemaSupport.liteUnknownFields;
                    ExtensionHandler extSchema = ExtensionSupport.liteExtensions;
                    MessageBase defaultInstance = messageInfo.defaultInstance;
                    result = new SetSchema(
                            messageInfoFactory,
                            extSchema,
                            defaultInstance
                    );
                } else {
                    UnknownFieldHandler messageInfoFactory = SchemaSupport.fullUnknownFields;
                    ExtensionHandler extSchema = ExtensionSupport.fullExtensions;
                    // The full path needs full extension support to be present, and its absence is
                    // reported as an illegal state.
                    if (extSchema == null) {
                        CoroutineErrors.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    MessageBase defaultInstance = messageInfo.defaultInstance;
                    result = new SetSchema(
                            messageInfoFactory,
                            extSchema,
                            defaultInstance
                    );
                }
            } else if (LiteMessage.class.isAssignableFrom(messageType)) {
                result = GeneratedSchema.newSchema(
                        messageInfo,
                        InstanceFactories.liteFactory,
                        ListHelpers.liteHelper,
                        SchemaSupport.liteUnknownFields,
                        Syntaxes.toNumber(messageInfo.getSyntax()) != 1 ? ExtensionSupport.liteExtensions : noExtensions,
                        CachedSizeModes.lite
                );
            } else {
                InstanceFactory schema = InstanceFactories.fullFactory;
                ListHelper listHelper = ListHelpers.fullHelper;
                UnknownFieldHandler infoFactory = SchemaSupport.fullUnknownFields;
                ExtensionHandler extSchemaInstance;
                // Same syntax rule as the lite path, except that missing full extension support is
                // an error here rather than a silent null.
                if (Syntaxes.toNumber(messageInfo.getSyntax()) != 1) {
                    extSchemaInstance = ExtensionSupport.fullExtensions;
                    if (extSchemaInstance == null) {
                        CoroutineErrors.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extSchemaInstance = null;
                }
                result = GeneratedSchema.newSchema(
                        messageInfo,
                        schema,
                        listHelper,
                        infoFactory,
                        extSchemaInstance,
                        CachedSizeModes.full
                );
            }

            // If another thread stored a schema first, that one is returned and this one is
            // discarded, so each class resolves to a single instance.
            Schema existing = (Schema) map.putIfAbsent(messageType, result);
            if (existing != null) {
                return existing;
            }
            return result;
        }

        return cached;
    }

}
