/*
 * A placeholder DrmSessionBackend for when no real DRM is in use. Opening a session fails with a
 * MediaDrmException, and every key, provisioning, crypto-config and decoder query throws
 * IllegalStateException. setController, closeSession and release do nothing, and getCryptoType
 * returns a constant.
 */
package unnamed;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyMediaDrm implements DrmSessionBackend {
   @Override
   public final Map queryKeyStatus(byte[] sessionId) {
      // There are no sessions, so there are no key statuses to report.
      throw new IllegalStateException();
   }

   @Override
   public final void setController(ControllerHolder controller) {
   }

   @Override
   public final DrmProvisionRequest getProvisionRequest() {
      throw new IllegalStateException();
   }

   @Override
   public final byte[] openSession() throws MediaDrmException {
      // This is the only checked exception here, so a caller must handle the failure when trying
      // to open a session through this backend.
      throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
   }

   @Override
   public final void restoreKeys(byte[] sessionId, byte[] keySetId) {
      throw new IllegalStateException();
   }

   @Override
   public final void provideProvisionResponse(byte[] response) {
      throw new IllegalStateException();
   }

   @Override
   public final int getCryptoType() {
      // Returns a constant without needing a session, so unlike most methods here this call never
      // throws.
      return 1;
   }

   @Override
   public final DrmCryptoConfig createCryptoConfig(byte[] sessionId) {
      throw new IllegalStateException();
   }

   /**
    * Closing and releasing are no-ops, so teardown code can call them without first checking which
    * backend it holds.
    */
   @Override
   public final void closeSession(byte[] sessionId) {
   }

   @Override
   public final byte[] provideKeyResponse(byte[] scope, byte[] response) {
      throw new IllegalStateException();
   }

   @Override
   public final DrmKeyRequest getKeyRequest(byte[] scope, List schemeData, int keyType, HashMap parameters) {
      throw new IllegalStateException();
   }

   @Override
   public final boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
      throw new IllegalStateException();
   }

   @Override
   public final void release() {
   }
}
