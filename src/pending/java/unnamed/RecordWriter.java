/*
 * Adds access to a record set and per-record JSON writes to value encoding and closing.
 */
package unnamed;

public interface RecordWriter extends ValueEncoder, Closeable2 {
    RecordSet getRecordSet();

    void writeRecord(JsonElement2 json);
}
