/*
 * Inflates a two-card button row into this LinearLayout and exposes the cards and their row
 * through a Binding, so callers reach them as fields instead of looking them up. The constructor
 * resolves the views once and fails if any is absent, so a constructed view always carries a
 * complete, non-null Binding.
 */
package com.ixlefen.fakemessages.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.ixlefen.fakemessages.R;

import unnamed.TextStyleable;

public final class BlockUnknownUserView extends LinearLayout implements TextStyleable {

    /**
     * The layout's views under the names the callers use: the block card, the other card of the
     * pair (the add-to-contacts one) and the row that holds both.
     */
    public static final class Binding {
        public final LinearLayout root;
        public final MaterialCardView unblockButton;
        public final MaterialCardView blockButton;
        public final LinearLayout buttonsContainer;

        Binding(LinearLayout root, MaterialCardView unblockButton, MaterialCardView blockButton, LinearLayout buttonsContainer) {
            this.root = root;
            this.unblockButton = unblockButton;
            this.blockButton = blockButton;
            this.buttonsContainer = buttonsContainer;
        }
    }

    public final Binding binding;

    public BlockUnknownUserView(final Context context, final AttributeSet set) {
        super(context, set);
        inflate(context, R.layout.layout_block_unknown_user, this);
        // missingId is moved forward before each lookup, so it always names the view being
        // searched; if block_button is absent, for example, the exception reports block_button's
        // resource name and not the other two.
        int missingId = R.id.add_to_contacts_button;
        final MaterialCardView materialCardView = (MaterialCardView) findViewById(R.id.add_to_contacts_button);
        if (materialCardView != null) {
            missingId = R.id.block_button;
            final MaterialCardView materialCardView2 = (MaterialCardView) findViewById(R.id.block_button);
            if (materialCardView2 != null) {
                missingId = R.id.button_layout;
                final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.button_layout);
                if (linearLayout != null) {
                    // root is this view itself, because the layout was inflated with this as its
                    // parent.
                    this.binding = new Binding(this, materialCardView, materialCardView2, linearLayout);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
    }
}
