/*
 * Handles clicks on the crop screen, with action choosing between two behaviours. Action 0 maps
 * the clicked ratio layout to a width and height pair and applies it together with the view id.
 * Any other action passes the view id to setWidgetState unless the view is already selected.
 */
package unnamed;

import android.view.View;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.pickmedia.crop.IFCropActivity;

public final class CropRatioClickListener implements View.OnClickListener {
    public final int action;
    public final IFCropActivity activity;

    @Override
    public final void onClick(View view) {
        int i = action;
        IFCropActivity iFCropActivity = activity;
        switch (i) {
            case 0: {
                int i2 = IFCropActivity.instanceFlags;
                int id = view.getId();
                PoolCounter pair = null;
                // Square gives 1:1, the named layouts give 3:2, 3:4 and 16:9, and the original
                // layout gives 0:0.
                if (id == R.id.square_layout) {
                    pair = new PoolCounter(1, 1);
                } else if (id == R.id.ratio_3_2_layout) {
                    pair = new PoolCounter(3, 2);
                } else if (id == R.id.original_layout) {
                    iFCropActivity.getString(R.string.original);
                    pair = new PoolCounter(0, 0);
                } else if (id == R.id.ratio_3_4_layout) {
                    pair = new PoolCounter(3, 4);
                } else if (id == R.id.ratio_16_9_layout) {
                    pair = new PoolCounter(16, 9);
                }
                // An id that matches no ratio layout leaves pair null, so the click is ignored.
                if (pair != null) {
                    iFCropActivity.applyAspectRatio(pair, view.getId());
                    break;
                }
                break;
            }
            default: {
                int i3 = IFCropActivity.instanceFlags;
                // Clicking a widget that is already selected does nothing, so its state is not
                // applied twice.
                if (!view.isSelected()) {
                    iFCropActivity.setWidgetState(view.getId());
                    break;
                }
                break;
            }
        }
    }

    public CropRatioClickListener(IFCropActivity iFCropActivity, int i) {
        this.action = i;
        this.activity = iFCropActivity;
    }
}
