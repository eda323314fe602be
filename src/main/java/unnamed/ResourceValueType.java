/*
 * Two kinds of resource value: a string or a drawable.
 */
package unnamed;

public enum ResourceValueType {
	STRING,
	DRAWABLE
}
