/*
 * One dialog click handler whose action is picked by the integer type fixed at construction, with
 * data holding the object that case casts it to. Depending on type it forwards the click, launches
 * a user picker with a given picker type, sets a version string, saves the default message status,
 * finishes an activity, passes trimmed text to a callback, or records the clicked index. Types not
 * listed do nothing, and data of the wrong class for its type fails with a ClassCastException.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageActivity;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.ColorType;
import com.ixlefen.fakemessages.models.MessageStatus;
import com.ixlefen.fakemessages.models.UserPickerInputData;
import com.ixlefen.fakemessages.models.UserPickerType;
import com.ixlefen.fakemessages.screens.fb.editor.FBPostEditorActivity;
import com.ixlefen.fakemessages.screens.subscriptions.SubscriptionsActivity;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
	public final int type;
	public final Object data;

	public DialogClickListener3(int type, Object data) {
		this.type = type;
		this.data = data;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int type = this.type;
		boolean hidden = true;
		Fragment fallback = null;
		Object data = this.data;

		switch (type) {
			case 0:
				Function2 listener = (Function2) data;
				dialog.getClass();
				// Both the dialog and the pressed button or item index are handed to the
				// two-argument function.
				listener.invoke(dialog, which);
			break;
			case 3:
				ChatViewHolder feedItem = (ChatViewHolder) data;
				feedItem.userPicker.launch(new UserPickerInputData(UserPickerType.COMMENT, null, null, 0, 14, null), null);
			break;
			case 5:
				ProfileListFragment fragment1 = (ProfileListFragment) data;
				fragment1.activityResultLauncher.launch(new UserPickerInputData(UserPickerType.FEED, null, null, 1, 6, null), null);
			break;
			case 6:
				FBPostEditorActivity editorActivity = (FBPostEditorActivity) data;
				int editorConstant = FBPostEditorActivity.q;
				TwitterUser atUser = (TwitterUser) editorActivity.getViewModel().getDetails().getValue();
				// The user in the view model's current details, if any, is preselected through a
				// one-element id list; otherwise an empty list is passed.
				editorActivity.userPicker.launch(new UserPickerInputData(UserPickerType.FEED, null, atUser != null ? SingleListFactory.of(Integer.valueOf(atUser.id)) : EmptyList.INSTANCE, 0, 10, null), null);
			break;
			case 9:
				SliderHost host = (SliderHost) data;
				host.setVersion("1.0");
			break;
			case 10:
				FeedPickerHolder holder2 = (FeedPickerHolder) data;
				holder2.userPicker.launch(new UserPickerInputData(UserPickerType.FEED, null, null, 1, 6, null), null);
			break;
			case 11:
				MessageStatus status = (MessageStatus) data;
				GifCacheKey gifCacheKey = ChatFragment.m;
				SharedPreferences preferences = AbstractValueEncoder.preferences;
				// The status is saved only once the shared preferences have been set up; otherwise
				// the click has no effect.
				if (preferences != null) {
					SharedPreferences.Editor editor = preferences.edit();
					editor.getClass();
					editor.putString("default_message_status", status.name());
					editor.apply();
				}
			break;
			case 13:
				PostsFragment fragment2 = (PostsFragment) data;
				fragment2.pickerLauncher.launch(new UserPickerInputData(UserPickerType.POST, null, null, 1, 6, null), null);
			break;
			case 15:
				Activity activity = (SubscriptionsActivity) data;
				int subscriptionsConstant = SubscriptionsActivity.stableFlags;
				activity.finish();
			break;
			case 17:
				TextInputDialog captionDialog = (TextInputDialog) data;
				TextInputListener captionListener = captionDialog.callback;
				// Without a callback the entered text is dropped; with one, it receives the
				// secondary field's text with surrounding whitespace trimmed.
				if (captionListener != null) {
					ItemBinding captionBinding = captionDialog.binding;
					captionBinding.getClass();
					captionListener.onTextEntered(StringsKt.trim(((EditText) captionBinding.secondary).getText().toString()).toString());
				}
			break;
			case 19:
				((AtomicInteger) data).set(which);
			break;
		}
	}
}
