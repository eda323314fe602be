// Members of unnamed.DialogClickListener3 left out of the build: the cases that no file builds (no `new DialogClickListener3(k, …)` with these kinds) and whose hosts the tree does not hold (PickerHolder, RadioGroupHolder, EditorHost, UserPickerHost, ImageSourceCallback, ToggleHolder, StoryEditorHolder, ShortsFragment …), and the ad SDKs' dialog lambdas (Vungle, AppLovin) that R8 merged in.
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

/**
 * Dispatches a dialog click on the kind fixed at construction. data is the host object for that
 * kind and is cast to the type that kind expects. which is the position of the clicked item or
 * button.
 */
public final class DialogClickListener3 implements DialogInterface.OnClickListener {
	/**
	 * Selects the branch in onClick. A kind with no case of its own falls to the default branch,
	 * which expects a Uri as data.
	 */
	private final int type;
	/**
	 * Cast per kind at click time, so a kind paired with the wrong data type throws
	 * ClassCastException only when the dialog is clicked.
	 */
	private final Object data;

	public DialogClickListener3(int type, Object data) {
		this.type = type;
		this.data = data;
	}
	public final void onClick(DialogInterface dialog, int which) {
		// Case 9's unused local of the other version's factory type:
				p12 factory = MessageRepository3.h;
		switch (type) {
			case 12:
				UserSelectHolder picker2 = (UserSelectHolder) data;
				// The clicked position indexes the view model's user list. The selector is updated
				// before the dialog is dismissed.
				TwitterUser user = (TwitterUser) ListUtils.getOrNull(which, picker2.getViewModel().getUsers());
				picker2.picker.selector.setSelected(user);
				dialog.dismiss();
			break;
			case 1:
				PickerHolder pickerHolder = (PickerHolder) data;
				IndexedHandle picker = pickerHolder.selection;
				if (picker != null) {
					RadioGroupHolder radioGroupHolder = pickerHolder.radioGroupHolder;

					radioGroupHolder.getClass();
					// No checked button gives -1, which matches neither id. So the kind becomes
					// USER_WITHOUT_COLORED both when that button is chosen and when none is
					// checked.
					int checkedRadioButtonId = radioGroupHolder.group.getCheckedRadioButtonId();
					MessageKind selectedKind;
					if (checkedRadioButtonId == R.id.message_radio_button) {
						selectedKind = MessageKind.MESSAGE;
					} else {
						selectedKind = (checkedRadioButtonId == R.id.user_radio_button) ?
								MessageKind.USER : MessageKind.USER_WITHOUT_COLORED;
					}

					final EditorHost host = picker.handle;
					GifCacheKey gifCacheKey = ChatFragment.m;
					MessageEditorViewModel viewModel = host.getViewModel();
					final int index = picker.index;
					Integer messageId = viewModel.getEditingMessageId();
					// Nothing happens unless a message is being edited. lastId then chooses which
					// color slot the pick applies to.
					if (messageId != null) {
						ColorType colorType = null;
						Integer id = viewModel.lastId;
						if (id != null) {
							final int idValue = id.intValue();
							// Background and text have right and left variants, chosen by
							// matchesSelection. Status and checkmark have a single slot each. Any
							// other lastId leaves colorType null and the click does nothing.
							if (idValue == R.id.background_item) {
								colorType = MessageEditorViewModel.matchesSelection(viewModel, messageId, null, 2) ?
										ColorType.BACKGROUND_RIGHT : ColorType.BACKGROUND_LEFT;
							} else if (idValue == R.id.text_item) {
								colorType = MessageEditorViewModel.matchesSelection(viewModel, messageId, null, 2) ?
										ColorType.TEXT_RIGHT : ColorType.TEXT_LEFT;
							} else if (idValue == R.id.status_item) {
								colorType = ColorType.STATUS;
							} else if (idValue == R.id.checkmark_item) {
								colorType = ColorType.CHECKMARK;
							}
						}
						if (colorType != null) {
							Message2 message = viewModel.findMessageById(messageId);
							if (message != null) {
								TwitterUser sender = null;
								// Finds the user whose id equals the message's groupIndex. With no
								// match the click returns without launching anything.
								for (Object element : viewModel.getUsers()) {
									final TwitterUser candidate = (TwitterUser) element;
									if (candidate.id == message.groupIndex) {
										sender = candidate;
										break;
									}
								}
								if (sender == null) {
									return;
								}

								final TwitterUser sender2 = sender;
								final int messageIdValue = messageId;
								// Ordinal 0 launches ColorTypeSyncCoroutine for this message and
								// its id. Ordinal 1 launches ThemeColorCoroutine with
								// ExecutionMode(1). Ordinal 2 launches the other
								// ThemeColorCoroutine constructor with no mode. Any other ordinal
								// reaches Preconditions2.fail.
								int ordinal = selectedKind.ordinal();
								if (ordinal != 0) {
									if (ordinal != 1) {
										if (ordinal != 2) {
											Preconditions2.fail();
											return;
										}
										viewModel.launch(null, new ThemeColorCoroutine(viewModel, colorType, index, sender2, null));
										return;
									}
									ThemeColorCoroutine coroutine = new ThemeColorCoroutine(viewModel, sender2, colorType, index, null);
									viewModel.launch(new ExecutionMode(1), coroutine);
									return;
								}
								viewModel.launch(null, new ColorTypeSyncCoroutine(viewModel, message, colorType, index, messageIdValue, null));
							}
						}
					}
				}
			break;
			case 2:
				UserPickerHost userPickerInterface = (UserPickerHost) data;
				// get(which) throws if the position is outside the user list.
				userPickerInterface.selector.select((TwitterUser) userPickerInterface.getViewModel().getUsers().get(which));
				dialog.dismiss();
			break;
			case 4:
				ImageSourceCallback callback = (ImageSourceCallback) data;
				int cropConstant = CropImageActivity.i;
				// Position 0 picks the camera, and every other position picks the gallery.
				callback.invoke(which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
			break;
			case 7:
				((ToggleHolder) data).enabled = true;
			break;
			case 8:
				final StoryEditorHolder holder = (StoryEditorHolder) data;
				StoryUserItemBinding binding = holder.binding;
				binding.getClass();

				RadioGroup radioGroup = (RadioGroup) binding.radioGroup;
				// Only the hide button makes the story hidden. Any other checked button, or none
				// checked, leaves it shown.
				boolean hidden = true;
				if (radioGroup.getCheckedRadioButtonId() != R.id.hide_radio_button) {
					hidden = false;
				}
				// The text is trimmed, so leading and trailing spaces are never stored on the
				// story or shown.
				String text = StringsKt.trim(String.valueOf(holder.getTextInput().getText())).toString();
				StoryViewModel viewModel = (StoryViewModel) holder.viewModel.getValue();
				text.getClass();
				viewModel.getStory().hidden = hidden;
				viewModel.getStory().text = text;
				// The story is saved first, so the fragments below are refreshed with values
				// already stored.
				viewModel.save(viewModel.getStory());

				// Either story fragment may be absent. Each one that is found receives the new
				// text and visibility, and both are updated when both exist.
				Fragment fragment = holder.getParentFragmentManager().findFragmentByTag("InstagramStoryFragment");
				StoryFragment storyFragment = (StoryFragment) fragment;
				if (storyFragment != null) {
					storyFragment.showRepostImage(text, hidden);
				}
				Fragment tag = holder.getParentFragmentManager().findFragmentByTag("FBStoryFragment");
				FacebookStoryFragment fbStoryFragment = (FacebookStoryFragment) tag;
				if (fbStoryFragment != null) {
					fbStoryFragment.setSubtitle(text, hidden);
				}
			break;
			case 14:
				StoryReplyHolder picker3 = (StoryReplyHolder) data;
				TwitterUser user2 = (TwitterUser) picker3.getViewModel().getUsers().get(which);
				// replyMode routes the picked user to the primary selector; otherwise it goes to
				// the secondary one. An unset replyHolder throws in either branch before anything
				// is selected.
				boolean replyMode = picker3.replyMode;
				ReplyViewModelHolder viewModel2 = picker3.replyHolder;
				if (replyMode) {
					if (viewModel2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("replyStoryFragmentViewModel");
						throw null;
					}
					viewModel2.primary.select(user2);
				} else {
					if (viewModel2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("replyStoryFragmentViewModel");
						throw null;
					}
					viewModel2.secondary.select(user2);
				}
				dialog.dismiss();
			break;
			case 16:
				ShortsFragment fragment3 = (ShortsFragment) data;
				Uri uri = Uri.parse("https://youtube.com/shorts/Ta8rZG5_os4?feature=share");
				uri.getClass();
				// Opens the parsed address with an ACTION_VIEW intent, leaving the choice of
				// handling app to the system.
				fragment3.startActivity(new Intent("android.intent.action.VIEW", uri));
			break;
			case 18:
				// Forwards the dialog and position unchanged to the ad SDK's presenter handler.
				com.vungle.ads.internal.presenter.b0.a((com.vungle.ads.internal.presenter.b0) data, dialog, which);
			break;
			case 20:
				com.applovin.impl.t3.e((com.applovin.impl.t3) data, dialog, which);
			break;
			default:
				// Any kind not matched above lands here, so data must be a Uri for such kinds.
				com.applovin.impl.v0.d((Uri) data, dialog, which);
			break;
			// Case 9, the feed fragment's "square" media ratio, is in the build (host.setVersion("1.0") stores
			// the ratio); its action through the other version's repository stays here:
			case 9:
				// Sends a type-3 ActionConsumer2 to the host's repository, passing null as the
				// second argument.
				SliderHost host = (SliderHost) data;
				MessageRepository3 repository = host.getRepository();
				ActionConsumer2 action = new ActionConsumer2(3);
				repository.sendAction(action, null);
			break;
		}
	}
}
