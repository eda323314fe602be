/*
 * Writes an interpolator's converted value into PreferenceStore2 for the inherited target, under
 * the key KeyResolver derives from the index.
 */
package unnamed;

public class ActionEntry extends BaseActionEntry {
    public ActionEntry() {
    }

    @Override
    public void applySetting(int i, Interpolator2 interpolator) {
        PreferenceStore2.put(target, KeyResolver.resolve(i), interpolator.convert());
    }

    public ActionEntry(EntryContext entryContext) {
        super(entryContext);
    }
}
