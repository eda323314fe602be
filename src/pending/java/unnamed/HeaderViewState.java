/*
 * Plain mutable holder for the parts of a header view, its pixel size and offset, its interaction
 * flags and its saved Bundle. Callers read and write the fields directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class HeaderViewState {
    public boolean dirty;
    public MenuItemHolder sticker;
    public PanelLayout bubble;
    public ListPresenter textStyle;
    public View avatarView;
    public int widthPx;
    public int heightPx;
    public int offsetX;
    public int offsetY;
    public boolean visible;
    public boolean enabled;
    public boolean pressed;
    public boolean selected;
    public View contentView;
    public Bundle savedState;
    public ThemedContext imageSource;
}
