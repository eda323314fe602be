package unnamed;

import android.net.Uri;

import java.util.Map;

/** Factory for arrays of {@link Extractor} instances.  */
public interface ExtractorsFactory {

  /**
   * Returns an array of new {@link Extractor} instances. By default the same as
   * {@link #createDefaultExtractors()}.
   */
  default Extractor[] getExtractors(Uri uri, Map responseHeaders) {
    // Ignores uri and responseHeaders unless an implementation overrides this.
    return createDefaultExtractors();
  }

  /** Returns an array of new {@link Extractor} instances. */
  Extractor[] createDefaultExtractors();
}
