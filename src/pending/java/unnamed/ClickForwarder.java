/*
 * Click listener that calls invoke on the dramerex.tm action held in the target's a field, when
 * that field is set.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener
{
    public final dramerex.iz target;
    public final int type;
    
    public ClickForwarder(final dramerex.iz target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        // Case 0 and every other type run the same steps. They read the action at click time, so
        // an action set after construction is still used, and a null action means the click does
        // nothing.
        switch (this.type) {
            default: {
                final dramerex.tm action = this.target.a;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 0: {
                final dramerex.tm action2 = this.target.a;
                if (action2 != null) {
                    action2.invoke();
                }
                return;
            }
        }
    }
}
