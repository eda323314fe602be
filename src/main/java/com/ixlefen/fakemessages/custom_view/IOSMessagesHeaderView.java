/*
 * Inflates a header layout into this constraint layout and shows an avatar, a name and a chevron
 * button. The constructor inflates once and resolves the three child views, throwing a
 * NullPointerException if any id is absent from the layout. After that, bind can be called any
 * number of times to refresh what is shown.
 */
package com.ixlefen.fakemessages.custom_view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class IOSMessagesHeaderView extends ConstraintLayout {
  public final CircleImageView avatarImageView;
  public final TextView nameTextView;
  public final ImageView chevronImageView;

  public IOSMessagesHeaderView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // Inflation has to come first, because the findViewById lookups below only see children once
    // the layout has been added to this view.
    inflate(context, R.layout.layout_ios_messages_header, this);

    View findViewById = findViewById(R.id.avatar_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.avatar_image_view)");
    this.avatarImageView = (CircleImageView)findViewById;

    findViewById = findViewById(R.id.name_text_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.name_text_view)");
    this.nameTextView = (TextView)findViewById;

    findViewById = findViewById(R.id.chevron_image_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.chevron_image_view)");
    this.chevronImageView = (ImageView)findViewById;
  }

  /**
   * A null avatar falls back to the bundled ic_avatar drawable, and a null name shows "Unknown".
   * The listener is attached to the chevron alone, and passing null clears any earlier one.
   */
  public final void bind(Bitmap avatarImage, String name, View.OnClickListener onClickListener) {
    if (avatarImage != null) {
      this.avatarImageView.setImageBitmap(avatarImage);
    } else {
      CircleImageView avatarView = this.avatarImageView;
      Resources resources = this.getContext().getResources();
      avatarView.setImageDrawable(resources.getDrawable(R.drawable.ic_avatar, (Resources.Theme)null));
    }

    TextView nameView = this.nameTextView;
    if (name == null) {
      name = "Unknown";
    }

    nameView.setText((CharSequence)name);
    this.chevronImageView.setOnClickListener(onClickListener);
  }
}
