/*
 * Supplies graph successors of a node by casting it to Path and delegating to MoreFiles.a.
 */
package unnamed;

import com.google.common.graph.SuccessorsFunction;
import com.google.common.io.MoreFiles;

import java.nio.file.Path;

public final class PathSuccessors implements SuccessorsFunction {
  @Override
  public final Iterable successors(Object p) {
    return MoreFiles.a((Path) p);
  }
}
