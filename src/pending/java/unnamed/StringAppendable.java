/*
 * Abstract type whose subclasses write their text into a given StringBuilder.
 */
package unnamed;

@Serializable(with = SerializerSource.class)
public abstract class StringAppendable {
	public static final CompanionHolder Companion = new CompanionHolder();

	public abstract void appendTo(StringBuilder builder);
}
