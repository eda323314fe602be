/*
 * Contract pairing serialization and deserialization of a value with its descriptor.
 */
package unnamed;

public interface ValueSerializer {
	void serialize(ObjectWriter writer, Object value);

	Object deserialize(Decoder decoder);

	SerialDescriptor getDescriptor();
}
