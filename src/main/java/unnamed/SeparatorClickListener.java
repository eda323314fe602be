/*
 * Handles a tap on one of a separator dialog's controls, choosing what to do from the action code
 * fixed at construction. Code 0 opens a time picker preset to the separator's hour and minute, in
 * 24-hour mode unless the separator uses a 12-hour clock. Code 1 opens a date picker. Codes 2 and
 * 3 start a SeparatorLoadTask on the chat fragment's view lifecycle scope, with or without the
 * separator, and then dismiss the dialog. Any other code only dismisses.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.icu.util.Calendar;
import android.view.View;

import com.ixlefen.fakemessages.models.Separator;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SeparatorClickListener implements View.OnClickListener {

    public final int action;

    public final DialogHost host;

    public SeparatorClickListener(DialogHost host, int action) {
        super();
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        DialogHost dc = host;
        switch (action) {
            case 0: {
                Separator separator = dc.separator;
                int hourOfDay = DateUtils.getField(Calendar.HOUR_OF_DAY, separator.getTime());
                int minute = DateUtils.getField(Calendar.MINUTE, separator.getTime());
                boolean is24HourView = !separator.is12Hour();
                new TimePickerDialog(dc.getContext(), new TimeSetCallback(0, dc), hourOfDay, minute, is24HourView).show();
                return;
            }
            case 1: {
                // The picker starts from today's date, not the separator's. Calendar.MONTH is
                // zero-based, as DatePickerDialog expects, so January is passed as 0.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(dc.getContext(), new DateSetCallback(dc, 0), year, month, day).show();
                return;
            }
            case 2: {
                IndexedHandle indexed = dc.indexedHandle;
                ChatFragment handle = indexed.handle;
                Separator separator = dc.separator;
                int index = indexed.index;
                GifCacheKey m = ChatFragment.companion;
                LifecycleOwner viewLifecycleOwner = handle.getViewLifecycleOwner();
                // The view lifecycle scope ties the task to the fragment's view, so it is
                // cancelled if that view is destroyed. dismiss runs right after launching, without
                // waiting for the task to finish.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new SeparatorLoadTask(handle, separator, index, null, 1), 3);
                dc.dismiss();
                return;
            }
            case 3: {
                IndexedHandle indexed = dc.indexedHandle;
                ChatFragment handle = indexed.handle;
                int index = indexed.index;
                GifCacheKey m = ChatFragment.companion;
                LifecycleOwner viewLifecycleOwner = handle.getViewLifecycleOwner();
                // Same as action 2, except null is passed in place of the separator.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new SeparatorLoadTask(handle, null, index, null, 1), 3);
                dc.dismiss();
                return;
            }
            default:
                dc.dismiss();
                return;
        }
    }
}
