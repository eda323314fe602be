/*
 * Lets the user edit one fake notification that arrives as a parcelable in the launching intent.
 * onCreate hands the Notification to a RelativeTimeViewModel, builds and binds the editor layout,
 * fills the fields from the notification and starts observing two view-model states. Clicks on the
 * bound views all go through onClick, which saves, opens the image picker, shows the app bottom
 * sheet, shows the time menu or resets the avatar. onAppSelected and onImagePicked share
 * pickerType: a choice made in one decides how the picked image is handled in the other. Methods
 * that read the binding throw an uninitialized-property error if they run before onCreate has set
 * it.
 */
package com.ixlefen.fakemessages.screens.notification;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.NotificationStack;
import com.ixlefen.fakemessages.util.views.WatermarkView;
import com.vanniktech.emoji.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;

import unnamed.CoroutineBuilders;
import unnamed.EditorLauncher;
import unnamed.FunctionWrapper;
import unnamed.ActivityProvider;
import unnamed.ImageEditTarget;
import androidx.lifecycle.LiveData;
import unnamed.ListUtils2;
import unnamed.MessageItemBinding2;
import unnamed.MessageItemBinding5;
import androidx.lifecycle.MutableLiveData;
import unnamed.NotificationAppsBottomSheet;
import unnamed.Notification;
import unnamed.NotificationEditorCoroutine;
import unnamed.NotificationAppsListener;
import unnamed.NotificationEditorObserver;
import unnamed.Preconditions2;
import unnamed.RelativeTimeViewModel;
import unnamed.SaveProfileAction;
import unnamed.ScopeProvider;
import unnamed.TimeMenuItemListener;
import unnamed.UiUtils;
import unnamed.ViewBinder;
import unnamed.ViewModelFactory;
import unnamed.ViewUtils;
import unnamed.ImageObserverCoroutine;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Serves as click listener for its own views and, through NotificationAppsListener, receives the
 * MessageApp chosen in onAppSelected.
 */
public final class NotificationEditorActivity extends EditorLauncher implements View.OnClickListener, NotificationAppsListener {
	public static final int UNSET_VALUE = 0;
	/**
	 * Stays null until onCreate binds the layout, and every read checks it. The field names do not
	 * describe the widgets they hold, so go by the cast at each use: titleTextView holds the back
	 * button (the only ImageButton) and bottomTextView holds the avatar (the only
	 * CircleImageView).
	 */
	public MessageItemBinding2 binding;

	/**
	 * ViewModelLazy creates the view model on the first getValue call and returns that same
	 * instance afterwards, so getViewModel can run at any point after construction.
	 */
	public final ViewModelLazy viewModel;

	public NotificationEditorActivity() {
		ViewModelFactory factory = new ViewModelFactory(17);
		// ViewModelLazy takes a class, a store producer, a factory producer and an extras
		// producer, in that order. So ActivityProvider mode 0 supplies the store, the factory with
		// code 17 builds the view model, and mode 1 supplies the creation extras.
		this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RelativeTimeViewModel.class), new ActivityProvider(this, 0), factory, new ActivityProvider(this, 1));
	}

	/**
	 * Saving runs in the activity's lifecycle scope, so it is cancelled if the activity is
	 * destroyed first. The save work itself is NotificationEditorCoroutine mode 3.
	 */
	public final void saveNotification() {
		CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new NotificationEditorCoroutine(this, null, 3), 3);
	}

	/**
	 * Gives the superclass the watermark view held by the binding. Calling it before onCreate has
	 * bound the layout throws instead of returning null.
	 */
	@Override
	public final WatermarkView getWatermarkView() {
		MessageItemBinding2 messageItemBinding2 = this.binding;
		if (messageItemBinding2 != null) {
			return (WatermarkView) messageItemBinding2.rootView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	public final boolean showsWatermark() {
		return true;
	}

	/**
	 * The superclass gets the picked URI first, and this method returns at once if the superclass
	 * reports the URI as handled. Otherwise pickerType decides what happens. APP_ICON, set by
	 * onAppSelected, routes the image to the app icon view and ImageObserverCoroutine mode 1.
	 * AVATAR, set by an avatar click, routes it to the avatar view and mode 3. Any other target is
	 * ignored. Only the superclass path returns true; both branches here return false.
	 */
	@Override
	public final boolean onImagePicked(Uri uri) {
		if (super.onImagePicked(uri)) {
			return true;
		}
		// Show the picked image in the view of the current target and store it
		ImageEditTarget target = this.pickerType;
		if (target == ImageEditTarget.APP_ICON) {
			MessageItemBinding2 messageItemBinding2 = this.binding;
			if (messageItemBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			ShapeableImageView shapeableImageView = (ShapeableImageView) messageItemBinding2.backgroundView;
			// Coil shows the picked image as a preview. enqueue returns without waiting for the
			// load, and the coroutine launched next handles the URI for the model separately.
			coil3.ImageLoader loader = coil3.SingletonImageLoader.get(shapeableImageView.getContext());
			coil3.request.ImageRequest.Builder request = new coil3.request.ImageRequest.Builder(shapeableImageView.getContext());
			request.data(uri);
			coil3.request.ImageRequests_androidKt.target(request, shapeableImageView);
			loader.enqueue(request.build());
			CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ImageObserverCoroutine(this, uri, null, 1), 3);
		} else if (target == ImageEditTarget.AVATAR) {
			MessageItemBinding2 messageItemBinding22 = this.binding;
			if (messageItemBinding22 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			CircleImageView circleImageView = (CircleImageView) messageItemBinding22.bottomTextView;
			coil3.ImageLoader loader2 = coil3.SingletonImageLoader.get(circleImageView.getContext());
			coil3.request.ImageRequest.Builder request2 = new coil3.request.ImageRequest.Builder(circleImageView.getContext());
			request2.data(uri);
			coil3.request.ImageRequests_androidKt.target(request2, circleImageView);
			loader2.enqueue(request2.build());
			// Same steps as the app icon branch, but the image goes to the avatar view and
			// ImageObserverCoroutine runs with mode 3 instead of 1.
			CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ImageObserverCoroutine(this, uri, null, 3), 3);
		}
		return false;
	}

	/**
	 * Each call goes through the lazy holder, which returns the instance it already created.
	 */
	public final RelativeTimeViewModel getViewModel() {
		return (RelativeTimeViewModel) this.viewModel.getValue();
	}

	/**
	 * The popup is anchored on the selected time frame and inflates the notification_time menu.
	 * TimeMenuItemListener mode 0 handles the entry the user picks.
	 */
	public final void showTimePopupMenu() {
		MessageItemBinding2 messageItemBinding2 = this.binding;
		if (messageItemBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		FrameLayout frameLayout = (FrameLayout) messageItemBinding2.imageView;
		PopupMenu popupMenu = new PopupMenu(this, frameLayout);
		popupMenu.getMenuInflater().inflate(R.menu.notification_time, popupMenu.getMenu());
		popupMenu.setOnMenuItemClickListener(new TimeMenuItemListener(this, 0));
		popupMenu.show();
	}

	/**
	 * OTHERS has no built-in icon, so the user must pick an image. pickerType is set before the
	 * picker launches because onImagePicked reads it to send the result to the app icon view. For
	 * any other app, three steps run in order: the notification's appName becomes the enum
	 * constant's name, the view model's primary state LiveData is set to the app, and
	 * SaveProfileAction mode 4 is launched through launchUpdate.
	 */
	@Override
	public final void onAppSelected(MessageApp messageApp) {
		if (messageApp == MessageApp.OTHERS) {
			this.pickerType = ImageEditTarget.APP_ICON;
			launchImagePicker(null, null);
			return;
		}
		RelativeTimeViewModel viewModel = getViewModel();
		Notification notification = viewModel.getNotification();
		String name = messageApp.name();
		name.getClass();
		notification.appName = name;
		((MutableLiveData) viewModel.primaryState.getValue()).setValue(messageApp);
		viewModel.launchUpdate(null, new SaveProfileAction(viewModel, null, 4));
	}

	/**
	 * Matches the clicked view by identity against the five bound views registered in onCreate,
	 * re-reading the binding before each check. The first match runs its action and returns. A
	 * view not in the list does nothing.
	 */
	@Override // android.view.View.OnClickListener
	public void onClick(View view) {
		MessageItemBinding2 messageItemBinding2 = this.binding;
		if (messageItemBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The back button saves the notification through saveNotification.
		if (Intrinsics.areEqual(view, (ImageButton) messageItemBinding2.titleTextView)) {
			saveNotification();
			return;
		}
		MessageItemBinding2 messageItemBinding22 = this.binding;
		if (messageItemBinding22 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// An avatar click sets pickerType to AVATAR before launching the picker, so the picked
		// image lands in the avatar branch of onImagePicked.
		if (Intrinsics.areEqual(view, (CircleImageView) messageItemBinding22.bottomTextView)) {
			this.pickerType = ImageEditTarget.AVATAR;
			launchImagePicker(null, null);
			return;
		}
		MessageItemBinding2 messageItemBinding23 = this.binding;
		if (messageItemBinding23 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The app icon card opens the app bottom sheet through the support fragment manager.
		if (Intrinsics.areEqual(view, (MaterialCardView) messageItemBinding23.avatarView)) {
			FragmentManager supportFragmentManager = getSupportFragmentManager();
			supportFragmentManager.getClass();
			NotificationAppsBottomSheet notificationAppsBottomSheet = new NotificationAppsBottomSheet();
			Bundle bundle = new Bundle();
			// The sheet gets for_notification set to true in its arguments. The tag lets the
			// fragment manager look the sheet up later.
			bundle.putBoolean("for_notification", true);
			notificationAppsBottomSheet.setArguments(bundle);
			notificationAppsBottomSheet.show(supportFragmentManager, "NotificationAppsFragment");
			return;
		}
		MessageItemBinding2 messageItemBinding24 = this.binding;
		if (messageItemBinding24 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The selected time frame opens the time popup menu anchored on itself.
		if (Intrinsics.areEqual(view, (FrameLayout) messageItemBinding24.imageView)) {
			showTimePopupMenu();
			return;
		}
		MessageItemBinding2 messageItemBinding25 = this.binding;
		if (messageItemBinding25 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The default ic_avatar drawable is set on the avatar view first, and then
		// NotificationEditorCoroutine mode 1 is launched in the lifecycle scope.
		if (Intrinsics.areEqual(view, messageItemBinding25.timeTextView)) {
			MessageItemBinding2 messageItemBinding26 = this.binding;
			if (messageItemBinding26 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((CircleImageView) messageItemBinding26.bottomTextView).setImageResource(R.drawable.ic_avatar);
			CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new NotificationEditorCoroutine(this, null, 1), 3);
		}
	}

	/**
	 * With no Notification extra under NOTIFICATION_KEY there is nothing to edit. In that case the
	 * activity finishes with result code 0, which is RESULT_CANCELED, before any layout is set.
	 */
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Intent intent = getIntent();
		intent.getClass();
		Notification notificationData = (Notification) UiUtils.getParcelableExtraCompat(intent, "NOTIFICATION_KEY", Notification.class);
		if (notificationData == null) {
			setResult(0);
			finish();
			return;
		}
		// Stored before the layout is built, so the view model already holds the notification when
		// the fields are filled and the observers attach.
		getViewModel().notification = notificationData;
		View inflate = getLayoutInflater().inflate(R.layout.activity_notification_editor, null, false);
		// i2 holds the ID of the view currently being looked up. When a lookup returns null, the
		// nested ifs fall through to the fail call at the end, which names that ID. Views that are
		// only checked and not kept must still be present. The last two lookups set i2 only when
		// they fail, in the branches below.
		int i2 = R.id.app_icon_card_view;
		MaterialCardView materialCardView = (MaterialCardView) ViewBinder.findView(R.id.app_icon_card_view, inflate);
		if (materialCardView != null) {
			i2 = R.id.app_icon_image_view;
			ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.findView(R.id.app_icon_image_view, inflate);
			if (shapeableImageView != null) {
				i2 = R.id.app_icon_text_view;
				if (((TextView) ViewBinder.findView(R.id.app_icon_text_view, inflate)) != null) {
					i2 = R.id.apps_layout;
					if (((LinearLayout) ViewBinder.findView(R.id.apps_layout, inflate)) != null) {
						i2 = R.id.avatar_container;
						if (((LinearLayout) ViewBinder.findView(R.id.avatar_container, inflate)) != null) {
							i2 = R.id.avatar_image_view;
							CircleImageView circleImageView = (CircleImageView) ViewBinder.findView(R.id.avatar_image_view, inflate);
							if (circleImageView != null) {
								i2 = R.id.avatar_text_view;
								TextView textView2 = (TextView) ViewBinder.findView(R.id.avatar_text_view, inflate);
								if (textView2 != null) {
									i2 = R.id.back_button;
									ImageButton imageButton = (ImageButton) ViewBinder.findView(R.id.back_button, inflate);
									if (imageButton != null) {
										i2 = R.id.content_edit_text;
										EmojiEditText emojiEditText = (EmojiEditText) ViewBinder.findView(R.id.content_edit_text, inflate);
										if (emojiEditText != null) {
											i2 = R.id.content_layout;
											if (((LinearLayout) ViewBinder.findView(R.id.content_layout, inflate)) != null) {
												i2 = R.id.more_radio_button;
												if (((RadioButton) ViewBinder.findView(R.id.more_radio_button, inflate)) != null) {
													i2 = R.id.name_edit_text;
													EmojiEditText emojiEditText2 = (EmojiEditText) ViewBinder.findView(R.id.name_edit_text, inflate);
													if (emojiEditText2 != null) {
														i2 = R.id.selected_time_view;
														FrameLayout frameLayout = (FrameLayout) ViewBinder.findView(R.id.selected_time_view, inflate);
														if (frameLayout != null) {
															i2 = R.id.single_radio_button;
															if (((RadioButton) ViewBinder.findView(R.id.single_radio_button, inflate)) != null) {
																i2 = R.id.stack_radio_group;
																RadioGroup radioGroup = (RadioGroup) ViewBinder.findView(R.id.stack_radio_group, inflate);
																if (radioGroup != null) {
																	i2 = R.id.subtitle_checkbox;
																	CheckBox checkBox = (CheckBox) ViewBinder.findView(R.id.subtitle_checkbox, inflate);
																	if (checkBox != null) {
																		i2 = R.id.subtitle_edit_text;
																		EmojiEditText emojiEditText3 = (EmojiEditText) ViewBinder.findView(R.id.subtitle_edit_text, inflate);
																		if (emojiEditText3 != null) {
																			i2 = R.id.time_layout;
																			if (((FrameLayout) ViewBinder.findView(R.id.time_layout, inflate)) != null) {
																				i2 = R.id.time_text_view;
																				TextView textView3 = (TextView) ViewBinder.findView(R.id.time_text_view, inflate);
																				if (textView3 != null) {
																					i2 = R.id.time_title_text_view;
																					if (((TextView) ViewBinder.findView(R.id.time_title_text_view, inflate)) != null) {
																						if (((RadioButton) ViewBinder.findView(R.id.two_radio_button, inflate)) != null) {
																							WatermarkView watermarkView = (WatermarkView) ViewBinder.findView(R.id.watermark_view, inflate);
																							if (watermarkView != null) {
																								FrameLayout frameLayout2 = (FrameLayout) inflate;
																								// The constructor takes the views in a fixed
																								// positional order. Because the binding's field
																								// names differ from the widgets they receive, every
																								// later use casts the field to its real widget type.
																								this.binding = new MessageItemBinding2(frameLayout2, materialCardView, shapeableImageView, circleImageView, textView2, imageButton, emojiEditText, emojiEditText2, frameLayout, radioGroup, checkBox, emojiEditText3, textView3, watermarkView);
																								setContentView(frameLayout2);
																								MessageItemBinding2 messageItemBinding2 = this.binding;
																								if (messageItemBinding2 == null) {
																									Intrinsics.throwUninitializedPropertyAccessException("binding");
																									throw null;
																								}
																								// These five views share this activity as click
																								// listener. onClick tells them apart by identity, so
																								// a view added here also needs a matching branch
																								// there.
																								Iterator it = ListUtils2.asList(new View[]{(ImageButton) messageItemBinding2.titleTextView, (CircleImageView) messageItemBinding2.bottomTextView, (MaterialCardView) messageItemBinding2.avatarView, (FrameLayout) messageItemBinding2.imageView, messageItemBinding2.timeTextView}).iterator();
																								while (it.hasNext()) {
																									((View) it.next()).setOnClickListener(this);
																								}
																								// The fields are filled only after the binding
																								// exists. The subtitle checkbox is set from
																								// containSubtitle, separately from the subtitle
																								// text.
																								Notification notification = getViewModel().getNotification();
																								MessageItemBinding2 messageItemBinding22 = this.binding;
																								if (messageItemBinding22 == null) {
																									Intrinsics.throwUninitializedPropertyAccessException("binding");
																									throw null;
																								}
																								((EmojiEditText) messageItemBinding22.clickableView).setText(notification.title);
																								MessageItemBinding2 messageItemBinding23 = this.binding;
																								if (messageItemBinding23 == null) {
																									Intrinsics.throwUninitializedPropertyAccessException("binding");
																									throw null;
																								}
																								((EmojiEditText) messageItemBinding23.subtitleTextView).setText(notification.subtitle);
																								MessageItemBinding2 messageItemBinding24 = this.binding;
																								if (messageItemBinding24 == null) {
																									Intrinsics.throwUninitializedPropertyAccessException("binding");
																									throw null;
																								}
																								((CheckBox) messageItemBinding24.tailImageView).setChecked(notification.containSubtitle);
																								MessageItemBinding2 messageItemBinding25 = this.binding;
																								if (messageItemBinding25 == null) {
																									Intrinsics.throwUninitializedPropertyAccessException("binding");
																									throw null;
																								}
																								((EmojiEditText) messageItemBinding25.cardView).setText(notification.body);
																								MessageItemBinding2 messageItemBinding26 = this.binding;
																								if (messageItemBinding26 == null) {
																									Intrinsics.throwUninitializedPropertyAccessException("binding");
																									throw null;
																								}
																								RadioGroup radioGroup2 = (RadioGroup) messageItemBinding26.nameTextView;
																								// fromValue maps the stored stack value to SINGLE,
																								// TWO or MORE, and each one selects its own radio
																								// button. An unknown value yields null and goes to
																								// Preconditions2.unreachable. If that call returns,
																								// onCreate stops without setting the avatar or time
																								// and without attaching the observers.
																								NotificationStack fromValue = NotificationStack.Companion.fromValue(notification.stack);
																								if (fromValue == null) {
																									Preconditions2.unreachable();
																									return;
																								}
																								if (fromValue instanceof NotificationStack.SINGLE) {
																									i2 = R.id.single_radio_button;
																								} else if (fromValue instanceof NotificationStack.TWO) {
																									i2 = R.id.two_radio_button;
																								} else if (fromValue instanceof NotificationStack.MORE) {
																									i2 = R.id.more_radio_button;
																								} else {
																									Preconditions2.unreachable();
																									return;
																								}
																								radioGroup2.check(i2);
																								// A stored avatar bitmap is shown when there is one.
																								// Otherwise the view gets the default ic_avatar
																								// drawable, the same one the reset click sets.
																								Bitmap avatarBitmap = notification.getAvatarBitmap();
																								MessageItemBinding2 messageItemBinding27 = this.binding;
																								if (avatarBitmap != null) {
																									if (messageItemBinding27 == null) {
																										Intrinsics.throwUninitializedPropertyAccessException("binding");
																										throw null;
																									}
																									((CircleImageView) messageItemBinding27.bottomTextView).setImageBitmap(avatarBitmap);
																								} else {
																									if (messageItemBinding27 == null) {
																										Intrinsics.throwUninitializedPropertyAccessException("binding");
																										throw null;
																									}
																									((CircleImageView) messageItemBinding27.bottomTextView).setImageResource(R.drawable.ic_avatar);
																								}
																								// The time label shows the notification's stored
																								// time string as it is.
																								MessageItemBinding2 messageItemBinding28 = this.binding;
																								if (messageItemBinding28 == null) {
																									Intrinsics.throwUninitializedPropertyAccessException("binding");
																									throw null;
																								}
																								((TextView) messageItemBinding28.textContainer).setText(notification.time);
																								// Both observers are bound to this activity's
																								// lifecycle. They get updates only while it is
																								// started and are removed when it is destroyed.
																								// NotificationEditorObserver mode 0 handles the
																								// secondary state and mode 1 handles the action
																								// state.
																								RelativeTimeViewModel viewModel = getViewModel();
																								((LiveData) viewModel.secondaryState.getValue()).observe(this, new FunctionWrapper(17, new NotificationEditorObserver(this, 0)));
																								RelativeTimeViewModel viewModel2 = getViewModel();
																								((LiveData) viewModel2.actionState.getValue()).observe(this, new FunctionWrapper(17, new NotificationEditorObserver(this, 1)));
																								return;
																							}
																							// Reached only when the watermark view is missing. A
																							// missing two_radio_button is recorded in the else
																							// branch just below.
																							i2 = R.id.watermark_view;
																						} else {
																							i2 = R.id.two_radio_button;
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Every failed lookup ends here, with i2 naming the resource of the missing view. A
		// complete layout returns earlier, after the observers are attached.
		Preconditions2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
	}
}
