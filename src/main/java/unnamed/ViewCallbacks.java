/*
 * Callbacks for updating and laying out a bubble view together with its avatar view; by default
 * the two attach hooks only check that bubbleView is non-null.
 */
package unnamed;

import android.view.View;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public interface ViewCallbacks {
	
	void updateViews(View bubbleView, View avatarView);
	
	void layoutViews(View bubbleView, View avatarView);
	
	default void attachView(View bubbleView) {
		Intrinsics.checkNotNullParameter(bubbleView, "bubbleView");
	}
	
	default void attachAvatarView(View bubbleView, CircleImageView avatarView) {
		Intrinsics.checkNotNullParameter(bubbleView, "bubbleView");
	}
	
}
