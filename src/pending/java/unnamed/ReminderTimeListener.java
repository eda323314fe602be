/*
 * Applies a time chosen in a picker dialog to the message at a fixed list position, then saves it
 * through the view model.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.icu.util.Calendar;
import android.widget.TimePicker;

public final class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {
	
	public final ChatFragment host;
	public final int position;
	
	public ReminderTimeListener(ChatFragment host, int position) {
		this.host = host;
		this.position = position;
	}
	
	@Override
	public final void onTimeSet(TimePicker view, int hour, int minute) {
		final ChatFragment fragment = host;
		final MessageEditorViewModel viewModel;
		Message2 message;
		
		viewModel = fragment.viewModel();
		// If no message comes back for the position, the picked time is dropped and nothing
		// changes.
		message = (Message2) ListUtils.getOrNull(position, viewModel.messages);
		if (message != null) {
			viewModel.setEditingMessageId(message.messageId);
			// Only hour and minute come from the picker; date, seconds and milliseconds stay at
			// the current instant, so picking 9:05 gives today at 09:05 plus the current seconds.
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, hour);
			calendar.set(Calendar.MINUTE, minute);
			message.editedDate = calendar.getTime();
			viewModel.launch(null, new MessageCoroutine(viewModel, message, null, 13));
		}
		
	}
	
}
