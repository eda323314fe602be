/*
 * Provides two-argument callbacks; the kind picks the behaviour and the captured context carries
 * the data each branch needs. Kind 0 reacts to a GIF media fetch by showing a not-found image and
 * a toast when the fetch failed. Kind 2 and the default kind search a character sequence from a
 * start index. They report a match as a Pair of its index and its length, or null when nothing
 * matches.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.widget.Toast;

import com.giphy.sdk.core.network.response.MediaResponse;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The kind picks the behaviour and the type of the context: 0 takes a FakeGifView, 2 a char[], and
 * any other kind a List of Strings. Kind 1 (a flow's context check over an EntryMap) is left out
 * (src/leftout/java/unnamed/FunctionDispatcher2.java): nothing builds it.
 */
public final class FunctionDispatcher2 implements Function2 {

    /**
     * The context is cast to the type that matches the kind only inside invoke, so a mismatched
     * pair fails there with ClassCastException.
     */
    public FunctionDispatcher2(int i, Object k) {
        kind = i;
        context = k;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        int kind = this.kind;
        Object context = this.context;
        Object result = null;
        switch (kind) {
            case 0:
                FakeGifView view = (FakeGifView) context;
                MediaResponse response = (MediaResponse) object1;
                Throwable throwable = (Throwable) object2;
                int i = FakeGifView.DEFAULT_STATE;
                // A non-null throwable marks a failed fetch; on success nothing changes and the
                // unit value is still returned.
                if (throwable != null) {
                    view.setBackgroundResource(R.drawable.ic_image_not_found);
                    view.setBackgroundVisible(true);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(view.getContext(), R.string.giphy_sticker_failed, 0).show();
                    return UnitValue.instance;
                }
                return UnitValue.instance;
            case 2:
                char[] chars = (char[]) context;
                CharSequence sequence = (CharSequence) object1;
                int from = ((Integer) object2).intValue();
                // Finds, case-sensitively, the first position at or after from that holds any
                // context character; a match always has length 1. For example, chars {',', ';'} in
                // "a;b" from 0 give (1, 1).
                int indexOfAny = StringsKt.indexOfAny(sequence, chars, from, false);
                if (indexOfAny >= 0) {
                    result = new kotlin.Pair(Integer.valueOf(indexOfAny), 1);
                }
                return result;
            default:
                List list = (List) context;
                CharSequence text = (CharSequence) object1;
                int startIndex = ((Integer) object2).intValue();
                kotlin.Pair pair = null;
                // A negative start is clamped to 0 for the scan below, while the single-needle
                // path passes the raw start to indexOf.
                int index = startIndex < 0 ? 0 : startIndex;
                // With exactly one needle, a plain indexOf finds the match instead of the position
                // scan.
                if (list.size() == 1) {
                    int size = list.size();
                    String needle;
                    if (size == 0) {
                        CoroutineErrors.throwEmpty("List is empty.");
                        return result;
                    } else if (size == 1) {
                        needle = (String) list.get(0);
                        int found = StringsKt.indexOf(text, needle, startIndex, false);
                        if (found >= 0) {
                            pair = new kotlin.Pair(Integer.valueOf(found), needle);
                        }
                        if (pair != null) {
                            Object first = pair.getFirst();
                            // The result keeps the match index and replaces the needle with its
                            // length.
                            result = new kotlin.Pair(first, Integer.valueOf(((String) pair.getSecond()).length()));
                        }
                        return result;
                    } else {
                        MixedFunctionAdapter.throwIllegalArgument("List has more than one element.");
                        return result;
                    }
                }
                Object candidate;
                // The range includes text.length(), so the end position is also tried and an empty
                // string in the list matches there. An empty list never matches and yields null.
                kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(index, text.length());
                // A String target uses String.regionMatches and any other CharSequence uses the
                // Kotlin helper; both compare case-sensitively.
                if (text instanceof String) {
                    int last = intRange.getLast();
                    int step = intRange.getStep();
                    if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                        while (true) {
                            // At each index the list is tried in order and the first string that
                            // starts there wins, so the earliest index is found and ties go to
                            // list order. For example, ["ab", "b"] in "xab" from 0 matches "ab" at
                            // index 1, reported as (1, 2).
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    candidate = iterator.next();
                                    String it = (String) candidate;
                                    if (it.regionMatches(0, (String) text, index, it.length())) {
                                        break;
                                    }
                                } else {
                                    candidate = null;
                                    break;
                                }
                            }
                            if ((String) candidate != null) {
                                pair = new kotlin.Pair(index, candidate);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                } else {
                    int last = intRange.getLast();
                    int step = intRange.getStep();
                    if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                        while (true) {
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    candidate = iterator.next();
                                    String prefix = (String) candidate;
                                    if (StringsKt.regionMatches(prefix, 0, text, index, prefix.length(), false)) {
                                        break;
                                    }
                                } else {
                                    candidate = null;
                                    break;
                                }
                            }
                            if ((String) candidate != null) {
                                pair = new kotlin.Pair(index, candidate);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }
                if (pair != null) {
                    Object first = pair.getFirst();
                    result = new kotlin.Pair(first, Integer.valueOf(((String) pair.getSecond()).length()));
                }
                return result;
        }
    }


    /**
     * Selects the branch of invoke: 0 and 2 have their own branches and every other value takes
     * the list search.
     */
    public final int kind;
    /**
     * Captured data whose type depends on the kind: a view, a char array or a list of strings.
     */
    public final Object context;
}
