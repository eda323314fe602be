/*
 * View holder that only passes its view to BaseViewHolder.
 */
package unnamed;

import android.view.View;

public final class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
