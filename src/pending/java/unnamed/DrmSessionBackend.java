/*
 * Contract for a DRM backend on top of android.media: open and close sessions, exchange
 * provisioning and key requests and responses, restore or query keys, and create a crypto
 * configuration for a session.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmSessionBackend {
   void setOnEventListener(ControllerHolder listener);

   ProvisionRequest getProvisionRequest();

   byte[] openSession() throws MediaDrmException;

   void restoreKeys(byte[] key, byte[] value);

   void provideProvisionResponse(byte[] key) throws DeniedByServerException;

   int getCryptoType();

   CryptoConfig createCryptoConfig(byte[] sessionId);

   void closeSession(byte[] sessionId);

   byte[] provideKeyResponse(byte[] scope, byte[] keyType) throws DeniedByServerException, NotProvisionedException;

   KeyRequest getKeyRequest(
            byte[] initData,
            List schemeDatas,
            int init,
            HashMap optionalParameters) throws NotProvisionedException;

   void release();

   /**
    * The default does nothing, so backends that do not track a player per session need not
    * override it.
    */
   default void setPlayerIdForSession(byte[] key, AllocationKey value) {
   }

   Map queryKeyStatus(byte[] key);

   boolean requiresSecureDecoder(String mimeType, byte[] initData);
}
