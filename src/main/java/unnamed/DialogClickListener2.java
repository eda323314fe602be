/*
 * Handles clicks for several preview dialogs, with the branch fixed by the action code given at
 * construction. Action 0 stores and persists the chosen receiver type, then launches a coroutine
 * and closes the dialog. Action 2 opens the app's system settings page. Actions 1, 3 and any
 * unknown code open SubscriptionsActivity. Action 4 requests write storage permission through the
 * fragment's launcher.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.ixlefen.fakemessages.models.ReceiverType;
import com.ixlefen.fakemessages.screens.message_preview.PreviewActivity;
import com.ixlefen.fakemessages.screens.subscriptions.SubscriptionsActivity;

import java.util.Objects;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
	
	/**
	 * Codes 0 to 4 have their own branches; any other value takes the default branch, which
	 * behaves like code 1.
	 */
	public final int action;
	public final PreviewFragment fragment;
	
	public DialogClickListener2(PreviewFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int action = this.action;
		// Only the default branch uses this local; case 1 names the same event directly.
		AnalyticsEvent analyticsEvent = AnalyticsEvent.CUSTOM_REACTION_OPEN_STORE_ACTIVITY;
		PreviewFragment fragment = this.fragment;
		Intent intent;
		
		switch (action) {

			case 0: {
				StoryChatViewModel viewModel = fragment.viewModel();
				
				// Here `which` is taken as a receiver type number; if fromInt yields null,
				// requireNonNull throws NullPointerException before anything changes.
				ReceiverType receiverType = ReceiverType.Companion.fromInt(which);
				Objects.requireNonNull(receiverType);
				viewModel.getStoryEntity().receiverType = receiverType;
				// When the shared preferences are null, the choice is set only on the story entity
				// and is not kept for later sessions.
				SharedPreferences preferences = AbstractValueEncoder.preferences;
				if (preferences != null) {
					SharedPreferences.Editor editor = preferences.edit();
					Objects.requireNonNull(editor);
					// The enum name is stored, so reading it back needs the same constant names.
					editor.putString("last_receiver_type", receiverType.name());
					editor.apply();
				}
				
				viewModel.launch(null, new ReplyCoroutine(viewModel, null, 1));
				dialog.dismiss();
				return;
			}
			case 2: {
				FragmentActivity activity = fragment.getActivity();
				Objects.requireNonNull(activity);
				// The cast throws ClassCastException if the fragment is hosted by any activity
				// other than PreviewActivity.
				Context context = (PreviewActivity) activity;
				intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				// The package URI makes the settings screen open on this app's own details page.
				intent.setData(Uri.fromParts("package", context.getPackageName(), null));
				intent.addCategory("android.intent.category.DEFAULT");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				context.startActivity(intent);
				return;
			}
			case 1: {
				Context context = fragment.requireContext();
				Objects.requireNonNull(context);
				context.startActivity(new Intent(context, SubscriptionsActivity.class));
				Analytics.logEvent(fragment, AnalyticsEvent.CUSTOM_REACTION_OPEN_STORE_ACTIVITY, null);
				return;
			}
			case 3: {
				// Unlike case 1, a detached fragment (null context) makes this a silent no-op
				// instead of an exception, and no analytics event is logged.
				Context context = fragment.getContext();
				if (context != null) {
					context.startActivity(new Intent(context, SubscriptionsActivity.class));
				}
				return;
			}
			case 4: {
				fragment.pickerLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
				return;
			}
			default: {
				Context context = fragment.requireContext();
				Objects.requireNonNull(context);
				context.startActivity(new Intent(context, SubscriptionsActivity.class));
				Analytics.logEvent(fragment, analyticsEvent, null);
				return;
			}
		}
		
	}
	
}
