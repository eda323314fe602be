/*
 * Shows purchasable credit packs in a RecyclerView, with list diffing done by a DiffCallback of
 * kind 9. Each row gets an emoji found by matching the item's product id against the CreditTier
 * entries, plus the product title and its formatted one-time price. onCreateViewHolder inflates
 * and checks the row views, then gives each holder an ActionConsumer of kind 4. When a position is
 * tapped, that consumer starts the purchase through this adapter's activity.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.credit.CreditActivity;

import java.util.Objects;

public final class CreditAdapter extends ListAdapter {
    /**
     * Activity that ActionConsumer uses to launch the billing flow.
     */
    public final CreditActivity activity;

    public CreditAdapter(CreditActivity creditActivity) {
        super(new DiffCallback(9));
        this.activity = creditActivity;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        CreditViewHolder viewHolder = (CreditViewHolder) holder;
        viewHolder.getClass();
        Object item = getItem(i);
        Objects.requireNonNull(item);
        PurchaseItem item2 = (PurchaseItem) item;
        ChatHolder storyUserItemBinding = viewHolder.binding;
        ProductDetails purchase = item2.purchase;
        CreditTier creditTier = null;
        // Linear search for the tier whose product id equals the item's id, where tier ordinals 0
        // to 3 map to token_pack_1 to token_pack_4. For example, an item with id token_pack_3
        // selects the tier with ordinal 2. If no tier matches, creditTier stays null and the emoji
        // text is left as it was.
        for (Object entry : CreditTier.tiers) {
            CreditTier tier = (CreditTier) entry;
            String str;
            int ordinal = tier.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // A tier ordinal outside 0 to 3 is reported through ErrorReporter and
                            // ends the bind early, leaving this row's title and price unset.
                            ErrorReporter.reportUnreachable();
                            return;
                        }
                        str = "com.ixlefen.fakemessages.token_pack_4";
                    } else {
                        str = "com.ixlefen.fakemessages.token_pack_3";
                    }
                } else {
                    str = "com.ixlefen.fakemessages.token_pack_2";
                }
            } else {
                str = "com.ixlefen.fakemessages.token_pack_1";
            }
            if (str.equals(item2.id)) {
                creditTier = tier;
                break;
            }
        }
        if (creditTier != null) {
            String str2;
            TextView textView = (TextView) storyUserItemBinding.slotC;
            int ordinal2 = creditTier.ordinal();
            // The emoji is chosen by the same ordinal order as the pack ids, so ordinal 0 shows
            // the first emoji and ordinal 3 the last.
            if (ordinal2 == 0) {
                str2 = "🍳";
            } else if (ordinal2 == 1) {
                str2 = "☕️";
            } else if (ordinal2 == 2) {
                str2 = "🍛";
            } else if (ordinal2 == 3) {
                str2 = "🍣";
            } else {
                ErrorReporter.reportUnreachable();
                return;
            }
            textView.setText(str2);
        }
        ((TextView) storyUserItemBinding.slotD).setText(purchase.getTitle());
        TextView textView2 = (TextView) storyUserItemBinding.slotE;
        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOffer = purchase.getOneTimePurchaseOfferDetails();
        // The price is null when the product has no one-time offer, which clears the price text.
        textView2.setText(oneTimePurchaseOffer != null ? oneTimePurchaseOffer.getFormattedPrice() : null);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        int i2 = R.id.name_text_view;
        int i3 = R.id.emoji_text_view;
        // The layout is inflated without attaching it to the parent, because RecyclerView attaches
        // row views itself.
        View inflated = HashUtils.inflateLayout(viewGroup, R.layout.layout_credit_item, viewGroup, false);
        // Required children are looked up in the order emoji, name, price. i2 ends up holding the
        // id of the first missing one, so the failure message names that view.
        TextView textView = (TextView) ViewBinder.findChildView(R.id.emoji_text_view, inflated);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBinder.findChildView(R.id.name_text_view, inflated);
            if (textView2 != null) {
                TextView textView3 = (TextView) ViewBinder.findChildView(R.id.price_text_view, inflated);
                if (textView3 != null) {
                    // onBindViewHolder reads these views back as slotC, slotD and slotE, so the
                    // ChatHolder built here must expose them in those slots.
                    ChatHolder storyUserItemBinding = new ChatHolder((FrameLayout) inflated, textView, textView2, textView3, 21);
                    ActionConsumer listener = new ActionConsumer(4, this);
                    return new CreditViewHolder(storyUserItemBinding, listener);
                }
                i2 = R.id.price_text_view;
            }
        } else {
            i2 = i3;
        }
        // Reached only when a required view is missing; the null return after it runs only if fail
        // returns normally.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i2)));
        return null;
    }
}
