/*
 * Passes only a schema version and two identity hashes up to DatabaseCallback; every lifecycle and
 * validation callback throws IllegalStateException, so any use as a real database delegate fails
 * immediately instead of skipping work silently.
 */
package unnamed;

public final class NopDelegate extends DatabaseCallback {
  public NopDelegate(int version, String identityHash, String legacyHash) {
    super(version, identityHash, legacyHash);
  }

  @Override
  public final void onCreate(SqlDatabase db) {
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onUpgrade(SqlDatabase db) {
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onDowngrade(SqlDatabase db) {
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onOpen(SqlDatabase db) {
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onConfigure(SqlDatabase db) {
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final void onClose(SqlDatabase db) {
    throw new IllegalStateException("NOP delegate should never be called");
  }

  @Override
  public final SchemaCheckResult onValidate(SqlDatabase db) {
    // Validation fails the same way, so no SchemaCheckResult is ever produced.
    throw new IllegalStateException("NOP delegate should never be called");
  }
}
