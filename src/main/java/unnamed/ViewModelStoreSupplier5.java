/*
 * Returns the XFontActivity's ViewModelStore when type is 0, and its default view-model creation
 * extras for any other type, so one class can serve as either supplier.
 */
package unnamed;

import com.ixlefen.fakemessages.screens.font.xfont.XFontActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier5 implements Function0 {
    public final int type;
    public final XFontActivity activity;

    public ViewModelStoreSupplier5(XFontActivity xFontActivity, int i) {
        this.type = i;
        this.activity = xFontActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
