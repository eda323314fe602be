/*
 * The typed digits live in a private list, and after each change a fresh copy is published to
 * results, so observers never hold the live list. Both mutators ignore a call that would go past
 * four digits or below none, and then publish nothing.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The passcode being typed on PasscodeFragment's number pad, shared through the hosting
 * activity's store. results holds the digits entered so far (at most four, one per passcode dot).
 */
public final class PasscodeViewModel extends ViewModel {
    public static final int LENGTH = 4;

    private final List<Integer> digits = new ArrayList<>();
    private final MutableLiveData<List<Integer>> results = new MutableLiveData<>(Collections.emptyList());

    public LiveData<List<Integer>> getResults() {
        return results;
    }

    /** Appends a digit; a full passcode takes no more. */
    public void addDigit(int digit) {
        if (digits.size() < LENGTH) {
            digits.add(digit);
            // A new list each time gives observers a new object, so a list they received earlier
            // never changes under them. setValue must be called on the main thread.
            results.setValue(new ArrayList<>(digits));
        }
    }

    /** Removes the last digit, if any. */
    public void deleteDigit() {
        if (!digits.isEmpty()) {
            digits.remove(digits.size() - 1);
            results.setValue(new ArrayList<>(digits));
        }
    }
}
