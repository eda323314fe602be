package com.ixlefen.fakemessages.custom_view;

import ab.BlockUnknownUserBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.R;

import j6.ViewUtils;

public final class BlockUnknownUserView extends LinearLayout {

    public final BlockUnknownUserBinding binding;

    /**
     * Binds the layout's three required views in order and fails fast rather than leaving binding
     * null.
     */
    public BlockUnknownUserView(final Context context, final AttributeSet set) {
        super(context, set);
        inflate(context, R.layout.layout_block_unknown_user, this);
        int missingId = R.id.add_to_contacts_button;
        final MaterialCardView materialCardView = (MaterialCardView) ViewUtils.findRequiredView(R.id.add_to_contacts_button, this);
        if (materialCardView != null) {
            missingId = R.id.block_button;
            final MaterialCardView materialCardView2 = (MaterialCardView) ViewUtils.findRequiredView(R.id.block_button, this);
            if (materialCardView2 != null) {
                missingId = R.id.button_layout;
                final LinearLayout linearLayout = (LinearLayout) ViewUtils.findRequiredView(R.id.button_layout, this);
                if (linearLayout != null) {
                    this.binding = new BlockUnknownUserBinding(this, materialCardView, materialCardView2, linearLayout);
                    return;
                }
            }
        }
        // Reached when any of the three views is absent; missingId names the first one not found,
        // because each lookup updates it before the check.
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
    }
}
