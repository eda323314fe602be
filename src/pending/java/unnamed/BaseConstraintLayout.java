package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base layout built with the Context its subclass is given.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements BindableView {
    public static final int DEFAULT_VALUE = 0x00000000;

    protected BaseConstraintLayout(Context context) {
        super(context);
    }
}
