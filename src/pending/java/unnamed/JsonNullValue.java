/*
 * A shared JSON null value that renders as the literal text null, reports it is not a string, and
 * serializes through JsonNullSerializer.
 */
package unnamed;

/**
 * Corresponds to JSON null, '{@code null}'.
 */
@SerializedWith(with = JsonNullSerializer.class)
public final class JsonNullValue extends JsonValueBase
{
  public static final JsonNullValue INSTANCE = new JsonNullValue();

  /**
   * Returns the same serializer named in the class's SerializedWith annotation.
   */
  public final ValueSerializer serializer()
  {
    return JsonNullSerializer.INSTANCE;
  }

  @Override
  public final String toJsonString()
  {
    return "null";
  }

  @Override
  public final boolean isString()
  {
    return false;
  }
}
