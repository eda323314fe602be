/*
 * Provider that keeps a context and key and, on each get call, passes them to
 * DefaultHeartBeatController.b when type is 0 or to StorageHelper.a for any other type. Nothing is
 * cached, so every get repeats the call.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class HeartBeatOrStorageProvider implements Provider {
   public final int type;
   public final Context context;
   public final String key;

   public HeartBeatOrStorageProvider(Context context, String key, int type) {
      super();
      this.type = type;
      this.context = context;
      this.key = key;
   }

   @Override
   public final Object get() {
      int type = this.type;
      String key = this.key;
      Context context = this.context;
      switch(type) {
      case 0:
         return DefaultHeartBeatController.b(context, key);
         default:
            return StorageHelper.a(context, key);
      }
   }
}
