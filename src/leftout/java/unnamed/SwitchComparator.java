/*
 * Orders pairs of objects by an int kind held per instance. Each kind casts both arguments to one
 * record type and compares one field or a short chain of fields. compare dispatches on kind on
 * every call, so a caller must pair a kind with its element type, or the cast throws
 * ClassCastException. Most kinds compare ascending through Integer, Long or Boolean compareTo, or
 * through ComparisonUtils.compareValues. Kinds 15, 16 and 26 swap their arguments to sort
 * descending. Several kinds return a plain int difference instead of calling compareTo.
 */
package unnamed;

// Members of unnamed.SwitchComparator left out of the build (README): the orderings of SwitchComparator that nothing creates (the
// program creates kinds 13 and 14; kinds 5 and 11 went with their callers CursorUtil's
// comparator field and PriorityGoal, and kinds 15 and 16 (recent emoji by time) with ItemBinding's
// RecentEmojiStore cases, all left out): comparators copied from libraries (ConstraintLayout
// grid rows and columns, Room's column specs, billing product details, Giphy items …) and another
// version's (dramerex). An unknown kind now fails with IllegalArgumentException.

import android.view.View;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

abstract class SwitchComparatorLibraryCopies {
    /**
     * kind is the only state and is read on each call, so an instance keeps the same ordering
     * until kind is reassigned.
     */
    int kind;

    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 5:
                SortableItem sortableItem1 = (SortableItem) o1;
                SortableItem sortableItem2 = (SortableItem) o2;
                // Subtracting order values gives a negative result when the first is smaller. For
                // example, 3 and 7 give -4, so the lower order sorts first.
                return sortableItem1.order - sortableItem2.order;
            case 11:
                RankedItem rankedItem1 = (RankedItem) o1;
                RankedItem rankedItem2 = (RankedItem) o2;
                // The lower rank sorts first, by the same subtraction as kind 5.
                return rankedItem1.rank - rankedItem2.rank;
            case 0:
                int[] lhs = (int[]) o1;
                int[] rhs = (int[]) o2;
                // Subtraction can overflow for values far apart, for example MAX_VALUE minus -1
                // wraps to a negative result. Safe only while the first elements stay in a small
                // range.
                return lhs[0] - rhs[0];
            case 1:
                // Boxing the first index lets Integer.compareTo order the entries ascending by
                // index without subtracting.
                return Integer.valueOf(((ChatsTagEntity) o1).index).compareTo(((ChatsTagEntity) o2).index);
            case 2:
                View view1 = (View) o1;
                View view2 = (View) o2;
                // The map read here is not used by the comparison.
                WeakHashMap tags = ViewTagStore.tags;
                float z1 = view1.getZ();
                float z2 = view2.getZ();
                // Higher z sorts first, so views are ordered from top to bottom.
                if (z1 > z2) {
                    return -1;
                } else if (z1 < z2) {
                    return 1;
                } else {
                    return 0;
                }
            case 3:
                return Integer.valueOf(((CreditItem) o1).index).compareTo(((CreditItem) o2).index);
            case 4:
                TimedItem timedItem1 = (TimedItem) o1;
                TimedItem timedItem2 = (TimedItem) o2;
                long time1 = timedItem1.getTime();
                long time2 = timedItem2.getTime();
                // Ascending by time, with 0 when the times are equal.
                int result = 0;
                // Tracing the branches: times 5 and 9 skip this block and return -1. Times 9 and 5
                // enter it and set 1. Equal times leave result at 0.
                if (time1 >= time2) {
                    if (time2 != time1) {
                        result = 1;
                    }
                    return result;
                }
                return -1;
            case 6:
                ListEntry listEntry1 = (ListEntry) o1;
                ListEntry listEntry2 = (ListEntry) o2;

                // Entries without a recyclerView go last. After that, pinned entries come first.
                if ((listEntry1.recyclerView == null) !=
                        (listEntry2.recyclerView == null)) {
                    // For example, an entry with a recyclerView against one without returns -1, so
                    // the attached entry comes first. The pinned test is reached only when both
                    // entries have one or both lack one.
                    return (listEntry1.recyclerView == null) ? 1 : -1;
                }

                if (listEntry1.pinned != listEntry2.pinned) {
                    return (listEntry1.pinned) ? -1 : 1;
                }
                // Higher priority first, with ties broken by ascending position.
                int priorityComparison = listEntry2.priority - listEntry1.priority;
                // Priorities 2 and 5 give 5 - 2 = 3, a positive result that puts the second,
                // higher-priority entry first. Only equal priorities fall through to the position
                // difference.
                if (priorityComparison != 0) {
                    return priorityComparison;
                } else {
                    // Among equal priorities, the lower position comes first. For example,
                    // positions 1 and 4 give -3.
                    return listEntry1.position - listEntry2.position;
                }
            case 7:
                // Kinds 7 and 9 are identical, both ascending by message index.
                return Integer.valueOf(((Message2) o1).index).compareTo(((Message2) o2).index);
            case 8:
                // Ascending by the value combineDateTime returns for each post. Kind 22 applies
                // the same ordering.
                return ((TwitterPost) o1).combineDateTime().compareTo(((TwitterPost) o2).combineDateTime());
            case 9:
                return Integer.valueOf(((Message2) o1).index).compareTo(((Message2) o2).index);
            case 10:
                // False sorts before true, so the entry with isYou set goes last.
                return Boolean.valueOf(((TwitterUser) o1).isYou).compareTo(((TwitterUser) o2).isYou);
            case 12:
                // Compares the ordinals of the product type, so the order follows the declaration
                // order of that enum's constants.
                return ((Comparable) ((ProductDetails) o1).type.ordinal()).compareTo(((ProductDetails) o2).type.ordinal());
            case 17:
                // Orders map entries by their Integer key, using the null handling of
                // compareValues.
                Integer int1 = (Integer) ((Map.Entry) o1).getKey();
                Integer int2 = (Integer) ((Map.Entry) o2).getKey();
                return ComparisonUtils.compareValues(int1, int2);
            case 18:
                // Same as kind 17: ascending by Integer key through compareValues.
                Integer priority1 = (Integer) ((Map.Entry) o1).getKey();
                Integer priority2 = (Integer) ((Map.Entry) o2).getKey();
                return ComparisonUtils.compareValues(priority1, priority2);
            case 19:
                TwitterUser twitterUser1 = (TwitterUser) o1;
                TwitterUser twitterUser2 = (TwitterUser) o2;
                // Ascending by user id, using Integer.compareTo instead of subtraction.
                return Integer.valueOf(twitterUser1.id).compareTo(twitterUser2.id);
            case 20:
                ColumnSpec columnSpec1 = (ColumnSpec) o1;
                ColumnSpec columnSpec2 = (ColumnSpec) o2;

                String key1 = columnSpec1.key;
                String key2 = columnSpec2.key;
                // Kinds 20, 21 and 25 all order by passing a String key field to compareValues in
                // the same way.
                return ComparisonUtils.compareValues(key1, key2);
            case 21:
                RowSpec rowSpec1 = (RowSpec) o1;
                RowSpec rowSpec2 = (RowSpec) o2;

                String key3 = rowSpec1.key;
                String key4 = rowSpec2.key;
                return ComparisonUtils.compareValues(key3, key4);
            case 22:
                return ((TwitterPost) o1).combineDateTime().compareTo(((TwitterPost) o2).combineDateTime());
            case 23:
                GridItem gridItem1 = (GridItem) o1;
                GridItem gridItem2 = (GridItem) o2;
                return gridItem1.position - gridItem2.position;
            case 24:
                View view3 = (View) o1;
                View view4 = (View)o2;
                // The casts require every compared view to carry GridLayoutParams. Views with
                // other layout params throw ClassCastException.
                GridLayoutParams layoutParams1 = (GridLayoutParams) view3.getLayoutParams();
                GridLayoutParams layoutParams2 = (GridLayoutParams) view4.getLayoutParams();

                // A full-span view sorts after any view that is not full span. Views with the same
                // span setting are ordered by lower order value first.
                if (layoutParams1.isFullSpan != layoutParams2.isFullSpan) {
                    return layoutParams1.isFullSpan ? 1 : -1;
                }
                return layoutParams1.order - layoutParams2.order;
            case 25:
                SortedEntry sortedEntry1 = (SortedEntry) o1;
                SortedEntry sortedEntry2 = (SortedEntry) o2;

                String sortKey1 = sortedEntry1.sortKey;
                String sortKey2 = sortedEntry2.sortKey;

                return ComparisonUtils.compareValues(sortKey1, sortKey2);
            case 26:
                // later dates first
                TwitterPost twitterPost1 = (TwitterPost) o2;
                TwitterPost twitterPost2 = (TwitterPost) o1;

                // editedAt is used when it is set and date otherwise, so an edited post is placed
                // by its edit time.
                Date date1 = twitterPost1.editedAt;
                if (date1 == null) {
                    date1 = twitterPost1.date;
                }

                Date date2 = twitterPost2.editedAt;
                if (date2 == null) {
                    date2 = twitterPost2.date;
                }

                // With the arguments swapped, a first post dated 10 against a second dated 5
                // compares 5 with 10. The result is negative, so the later post comes first.
                return ComparisonUtils.compareValues(date1, date2);
            case 27:
                ScoredItem scoredItem1 = (ScoredItem) o1;
                ScoredItem scoredItem2 = (ScoredItem) o2;

                Float score1 = scoredItem1.score;
                Float score2 = scoredItem2.score;

                // Ascending by score, with the boxed Float values passed straight to
                // compareValues.
                return ComparisonUtils.compareValues(score1, score2);
            case 28: {
                dramerex.q9 lhs2 = (dramerex.q9) o1;
                dramerex.q9 rhs2 = (dramerex.q9) o2;
                // Ascending by the long each side returns from w(), read once per side.
                long wageRate1 = lhs2.w();
                long wageRate2 = rhs2.w();

                // Boxed so that Long.compareTo gives an ascending order without overflow.
                Long long1 = wageRate1;
                Long long2 = wageRate2;
                return long1.compareTo(long2);
            }
            default:
                // Any kind without its own case lands here, so both arguments must be Booleans.
                Boolean bool1 = ((Boolean) o1);
                Boolean bool2 = ((Boolean) o2);

                // Compares the text "false" and "true", so false sorts before true.
                String string1 = String.valueOf(bool1.booleanValue());
                String string2 = String.valueOf(bool2.booleanValue());
                return ComparisonUtils.compareValues(string1, string2);
        // Created by ItemBinding's RecentEmojiStore cases (left out, src/leftout/java/unnamed/ItemBinding.java).
            case 15:
                // Arguments are swapped, so newer timestamps come first (descending).
                return Long.valueOf(((TimestampItem) o2).timestamp).compareTo(((TimestampItem) o1).timestamp);
            case 16:
                // Kind 16 repeats kind 15: newest timestamp first.
                return Long.valueOf(((TimestampItem) o2).timestamp).compareTo(((TimestampItem) o1).timestamp);
        }
    }
}
