package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an object from alternating calls: a key call, then a value stored under that key.
 * expectingTag starts true, so the first call supplies the tag.
 */
public final class TagValueWriter extends JsonWriterBase {
  public String tag;
  public boolean expectingTag = true;

  public TagValueWriter(RecordSet recordSet, Block block, int i) {
    super(recordSet, block, i);
  }

  @Override // unnamed.JsonWriterBase
  public final JsonElement2 createResult() {
    return new JsonObjectValue((LinkedHashMap) this.content);
  }

  @Override // unnamed.JsonWriterBase
  public final void writeValue(JsonElement2 value, String key) {
    key.getClass();
    value.getClass();
    // Keys must be primitives; an object or array key throws with that kind's descriptor.
    if (this.expectingTag) {
      if (value instanceof JsonPrimitiveValue) {
        this.tag = ((JsonPrimitiveValue) value).getContent();
        this.expectingTag = false;
        return;
      }
      if (value instanceof JsonObjectValue) {
        throw ErrorMessages.invalidKeyKind(JsonKeyMarker.descriptor);
      }
      if (value instanceof JsonArrayValue) {
        throw ErrorMessages.invalidKeyKind(JsonArrayMarker.descriptor);
      }
      ErrorReporter.throwFault();
      return;
    }
    LinkedHashMap map = (LinkedHashMap) this.content;
    String str = this.tag;
    // A value with no tag yet set fails as an uninitialised tag.
    if (str == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tag");
      throw null;
    }
    map.put(str, value);
    this.expectingTag = true;
  }
}
