/*
 * Tests a value against a fixed owner and argument in one of two ways picked by kind: 0 asks
 * owner.isSameItem(argument, value), and any other kind asks owner.containsEvent with argument
 * cast to ResultGroup.
 */
package unnamed;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

  public final int kind;
  public final Countable owner;
  public final ResultHolder argument;

  public FilterPredicate(Countable owner, ResultHolder argument, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final boolean test(Object value) {
    switch(kind) {
    case 0:
      return this.owner.isSameItem(this.argument, (ResultHolder) value);
    default:
      // Throws ClassCastException when argument is not a ResultGroup or value is not a
      // ResultEvent.
      return this.owner.containsEvent((ResultGroup) this.argument, (ResultEvent) value);
    }
  }
}
