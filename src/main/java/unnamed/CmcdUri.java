/*
 * Removes every CMCD query parameter from a hierarchical Uri and keeps all other parameters with
 * each of their values. Any other Uri is returned unchanged.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Joiner;

import java.util.Iterator;

public abstract class CmcdUri {
   static {
      Joiner.on(",");
   }

   public static Uri removeCmcdParameters(Uri uri) {
      // An opaque Uri, or one without a CMCD key, is returned as the same object and is not
      // rebuilt.
      if (uri.isHierarchical() && uri.getQueryParameter("CMCD") != null) {
         Uri.Builder builder = uri.buildUpon();
         builder.clearQuery();
         Iterator names = uri.getQueryParameterNames().iterator();

         while(names.hasNext()) {
            String name = (String)names.next();
            if (!name.equals("CMCD")) {
               // Values are regrouped under their name, so ?a=1&CMCD=x&b=3&a=2 is rebuilt as
               // ?a=1&a=2&b=3.
               Iterator values = uri.getQueryParameters(name).iterator();

               while(values.hasNext()) {
                  String value = (String)values.next();
                  builder.appendQueryParameter(name, value);
               }
            }
         }

         Uri stripped = builder.build();
         return stripped;
      } else {
         return uri;
      }
   }
}
