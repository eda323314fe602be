/*
 * Serializer singleton whose descriptor is named kotlinx.serialization.json.JsonNull. deserialize
 * throws a w62 with the message "Expected 'null' literal" when decoder.C() is true, and otherwise
 * returns k72.INSTANCE. serialize casts the value to k72 and calls encoder.t().
 */
package unnamed;

public final class JsonNullSerializer implements y82 {
    public static final JsonNullSerializer INSTANCE;
    public static final fb4 descriptor;

    static {
        final JsonNullSerializer instance = new JsonNullSerializer();
        INSTANCE = instance;
        // Built once in the static block and returned by every getDescriptor() call.
        descriptor = na6.l("kotlinx.serialization.json.JsonNull", jb4.g, new db4[0]);
    }

    @Override
    public final Object deserialize(final jj0 decoder) {
        e42.f(decoder);
        if (decoder.C()) {
            throw new w62(lo2.l(-1, "Expected 'null' literal", null, null, null));
        }
        return k72.INSTANCE;
    }

    @Override
    public final db4 getDescriptor() {
        return JsonNullSerializer.descriptor;
    }

    @Override
    public final void serialize(final yy0 encoder, final Object o) {
        final k72 jsonNullValue = (k72)o;
        e42.g(encoder);
        encoder.t();
    }
}
