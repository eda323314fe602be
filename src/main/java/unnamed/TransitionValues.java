/*
 * Holds a target view with a map of captured property values and a list of transitions; equality
 * and hashing cover only the view and the values.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/** This structure holds information about the state of a target */
public final class TransitionValues {
  public final HashMap values = new HashMap();
  public View view;
  public final ArrayList transitions = new ArrayList();

  public TransitionValues(View view) {
    this.view = view;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof TransitionValues) {
      TransitionValues that = (TransitionValues) other;
      // The view is compared by identity while the values map is compared entry by entry; the
      // transitions list plays no part.
      return view == that.view
          && values.equals(that.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // view must be non-null here, or hashCode, and therefore toString, throws
    // NullPointerException.
    int result = 31 * view.hashCode();
    result = result + values.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
    returnValue += "    view = " + view + "\n";
    returnValue += "    values:";
    for (String s : (Set<String>) values.keySet()) {
      returnValue += "    " + s + ": " + values.get(s) + "\n";
    }
    return returnValue;
  }
}
