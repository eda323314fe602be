/*
 * Copies key and value from a ParseValue; a null argument throws NullPointerException.
 */
package unnamed;

public final class LabelPair2 {
    public final String key;
    public final String value;

    public LabelPair2(ParseValue keyValueEntity) {
        this.key = keyValueEntity.key;
        this.value = keyValueEntity.value;
    }
}
