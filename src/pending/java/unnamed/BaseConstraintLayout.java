package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base layout built with a null Context.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements BindableView {
    public static final int DEFAULT_VALUE = 0x00000000;

    protected BaseConstraintLayout() {
        super(null);
    }
}
