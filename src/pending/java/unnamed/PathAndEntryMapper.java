/*
 * A Function1 whose behaviour is chosen by variant. Variant 0 turns a File into a CanonicalPath of
 * its canonical absolute path; every other variant formats a Map.Entry as an indented "name =
 * value" line. Two shared instances cover the two cases.
 */
package unnamed;

import java.io.File;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class PathAndEntryMapper extends AbstractFunction implements Function1 {

  public final int variant;

  public PathAndEntryMapper(int i, int variant) {
    super(i);
    this.variant = variant;
  }

  @Override
  public Object invoke(Object o) {
    try {
      switch (variant) {
        case 0: {
          File file = (File) o;
          // getCanonicalFile can throw IOException; the catch below rethrows it unchanged without
          // wrapping.
          return new CanonicalPath(file.getCanonicalFile().getAbsolutePath());
        }
        default: {
          Map.Entry entry = (Map.Entry) o;
          // Byte array values are joined with ", " instead of using String.valueOf, which would
          // only print the array reference.
          String valueStr = entry.getValue() instanceof byte[] ? ArrayUtils.joinToString((byte[]) entry.getValue(), ", ", 56) : String.valueOf(entry.getValue());
          StringBuilder sb = new StringBuilder("  ");
          return MixedUtils.appendThreeAndGet(sb, ((NamedKey) entry.getKey()).name, " = ", valueStr);
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The unchecked cast lets a checked exception leave invoke even though Function1.invoke declares
   * none.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }

  public static final PathAndEntryMapper CANONICAL_PATH_MAPPER = new PathAndEntryMapper(1, 0);
  public static final PathAndEntryMapper ENTRY_FORMATTER = new PathAndEntryMapper(1, 1);

}
