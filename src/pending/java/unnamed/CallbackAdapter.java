/*
 * Adapts one owner object to three callback interfaces, with kind choosing which static method the
 * two-state callback forwards to. The mapper method and the insets method each cast owner to a
 * fixed type, so a given instance can serve only those calls that match what it was built with.
 */
package unnamed;

import android.view.View;

public final class CallbackAdapter implements com.applovin.impl.x4.b, com.applovin.impl.w3.b, ValueMapper {

    public final int kind;
    public final Object owner;

    public CallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object a(Object target) {
        // Both owner and the incoming target must be Long values, or the casts throw.
        return com.applovin.impl.y3.c((Long) owner, (Long) target);
    }

    @Override
    public void a(boolean success, Object request, Object previous) {
        switch (kind) {
            case 0:
                com.applovin.impl.x4.b((com.applovin.impl.x4.a) owner, success, request, previous);
                break;
            // Any kind other than 0 casts both objects to Void, so only null request and previous
            // values pass.
            default:
                com.applovin.impl.y1.l((com.applovin.impl.y1) owner, success, (Void) request, (Void) previous);
                break;
        }
    }

    @Override
    public EntryContext onApplyWindowInsets(View view, EntryContext wn) {
        View owner;
        owner = (dramerex.yu3) this.owner;
        owner.requestLayout();
        // The insets are returned unchanged after the owner view is asked to lay out again.
        return wn;
    }
}
