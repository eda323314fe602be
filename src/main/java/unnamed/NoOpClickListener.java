/*
 * Consumes each click the same way whatever kind it was given; onClick has an empty body.
 */
package unnamed;

import android.view.View;

/** Takes a view's clicks and does nothing, so they do not reach the views below it. */
public final class NoOpClickListener implements View.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
