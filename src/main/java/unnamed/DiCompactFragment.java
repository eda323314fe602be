/*
 * Passes the fragment_di_compact layout to FontColorFragment's constructor and returns null as its
 * watermark view.
 */
package unnamed;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.WatermarkView;

public final class DiCompactFragment extends FontColorFragment {
   public DiCompactFragment() {
      super(R.layout.fragment_di_compact);
   }

   @Override
   public final WatermarkView getWatermarkView() {
      return null;
   }
}
