/*
 * Click listener bound to one index of a popup. Type 0 casts the target to an EmojiPopup, and any
 * other type casts it to a PopupState.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupItemClickListener implements View.OnClickListener {

	public final int type;
	public final Object target;
	public final int index;

	public PopupItemClickListener(int index, int type, Object target) {
		this.type = type;
		this.target = target;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		int type = this.type;
		int index = this.index;
		Object target = this.target;
		switch (type) {
			case 0: {
				EmojiPopup popup = (EmojiPopup) target;
				Function1 onEmojiSelected = popup.onEmojiSelected;
				ArrayList emojiList = popup.emojiList;
				// emojiList must be filled before a click arrives, or this throws
				// UninitializedPropertyAccessException.
				if (emojiList == null) {
					Intrinsics.throwUninitializedPropertyAccessException("emojiList");
					throw null;
				}
				// The order is select callback, then onDismiss, then closing the window. Nulling
				// the field afterwards means a later click skips the dismiss.
				onEmojiSelected.invoke(emojiList.get(index));
				popup.onDismiss.invoke();
				PopupWindow popupWindow = popup.popupWindow;
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				popup.popupWindow = null;
				return;
			}
			default: {
				PopupState state = (PopupState) target;
				AnimatedContainerView container = state.container;
				// Clicking the already selected index skips select but still dismisses the popup.
				if (index != state.selectedIndex) {
					AnimatedContainerView.select(container, state.items[index]);
				}

				container.popup.dismiss();
				return;
			}
		}
	}
}
