/*
 * Two-argument callback for a dialog choice: variant 0 maps the chosen index to a time pattern,
 * and any other variant maps it to a date pattern. The pattern is written into the matching
 * LiveValue of the PostEditorFragment view model.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class DialogSelectionListener implements Function2 {
    public final int variant;
    public final PostEditorFragment postEditorFragment;

    public DialogSelectionListener(PostEditorFragment postEditorFragment, int i) {
        this.variant = i;
        this.postEditorFragment = postEditorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.instance;
        PostEditorFragment postEditorFragment = this.postEditorFragment;
        // The dialog is only null-checked through getClass; obj2 must be an Integer or the cast
        // throws.
        DialogInterface checkedItem = (DialogInterface) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                checkedItem.getClass();
                List list = TimeFormats.patterns;
                // An index below 0, or at or above the list size, gives null, so nothing is
                // updated; with three patterns, index 2 picks the third and index 3 is ignored.
                String str = (intValue <= -1 || intValue >= TimeFormats.patterns.size()) ? null : (String) TimeFormats.patterns.get(intValue);
                if (str != null) {
                    ((LiveValue) postEditorFragment.getViewModel().timeFormat.getValue()).update(str);
                }
                return unitValue;
            default:
                checkedItem.getClass();
                List list2 = DatePatterns.patterns;
                String str2 = (intValue <= -1 || intValue >= DatePatterns.patterns.size()) ? null : (String) DatePatterns.patterns.get(intValue);
                if (str2 != null) {
                    ((LiveValue) postEditorFragment.getViewModel().dateFormat.getValue()).update(str2);
                }
                return unitValue;
        }
    }
}
