/*
 * Turns a Gson JsonObject and a dramerex.j context into a parsed object.
 */
package unnamed;

import com.google.gson.JsonObject;

public interface JsonAdapter {

  Object parse(JsonObject json, dramerex.j context);
}
