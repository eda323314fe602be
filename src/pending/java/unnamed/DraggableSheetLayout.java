/*
 * Constraint layout holding a vertical RecyclerView, with an overlay view laid over the list that
 * forwards its touches to this layout as a DragTouchListener. The drag offset, the moved flag and
 * the move callback live in fields that the listener reads and writes through the accessors.
 * getMovingView names this whole layout as the view being moved.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Consumer;

public final class DraggableSheetLayout extends ConstraintLayout implements DragTouchListener {
    public final RecyclerView recyclerView;
    public boolean touchMoved;
    public float dY;
    public Consumer doOnMoved;

    public DraggableSheetLayout(Context context) {
        super(context, null);

        recyclerView = new RecyclerView(context);

        // Ids are generated because the constraint connections below refer to views by id.
        setId(View.generateViewId());
        recyclerView.setId(View.generateViewId());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        addView(recyclerView, new SizeLayoutParams(-1, -2));

        // Overlay covering the list bounds that receives the drag touches
        View v = new View(context);
        v.setId(View.generateViewId());
        v.setOnTouchListener(this);
        addView(v, new SizeLayoutParams(-1, 0));

        ConstraintSetBuilder constraintSet = new ConstraintSetBuilder();
        constraintSet.clone(this);

        // The list is pinned to this layout's top and bottom (sides 3 and 4), and the overlay to
        // the list's top and bottom, so the overlay spans exactly the list's height.
        constraintSet.connect(recyclerView.getId(), 3, getId(), 3);
        constraintSet.connect(recyclerView.getId(), 4, getId(), 4);

        constraintSet.connect(v.getId(), 3, recyclerView.getId(), 3);
        constraintSet.connect(v.getId(), 4, recyclerView.getId(), 4);

        constraintSet.applyTo(this);
    }

    /**
     * These accessors only read or store the drag state, with no checks; a null doOnMoved is
     * returned as is.
     */
    @Override
    public float getDY() {
        return dY;
    }

    @Override
    public View getMovingView() {
        return this;
    }

    @Override
    public final boolean isTouchMoved() {
        return touchMoved;
    }

    @Override
    public void setDY(float value) {
        dY = value;
    }

    @Override
    public void setTouchMoved(boolean value) {
        touchMoved = value;
    }

    @Override
    public Consumer<UnitValue> getDoOnMoved() {
        return doOnMoved;
    }

    @Override
    public void setDoOnMoved(Consumer<UnitValue> consumer) {
        doOnMoved = consumer;
    }
}
