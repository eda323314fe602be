/*
 * Header bar for a LINE chat preview. It inflates a layout that holds a back button, a name label
 * and an official badge, then forwards taps to a PreviewFragment. bind must run before taps do
 * anything, because it stores the fragment and sets the label. Until bind runs, or once the
 * fragment has been collected, taps are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class LineHeaderView extends ConstraintLayout implements BubbleRenderer, View.OnClickListener {
    public final ImageView officialImageView;
    public final TextView nameTextView;
    /**
     * Held weakly so the view does not keep the fragment alive; it stays null until bind is
     * called.
     */
    public WeakReference callback;

    /**
     * The header shows no message text, so this returns null.
     */
    public TextView getMessageTextView() {
        return null;
    }

    public LineHeaderView(Context context) {
        super(context, null);
        View.inflate(context, R.layout.layout_line_header, this);
        View nameView = this.findViewById(R.id.name_text_view);
        TextView nameText = (TextView) (nameView);
        this.nameTextView = nameText;

        View officialView = this.findViewById(R.id.official_image_view);
        ImageView officialImage = (ImageView) (officialView);
        this.officialImageView = officialImage;

        View backView = this.findViewById(R.id.back_image_view);
        ImageView backImage = (ImageView) (backView);
        // Only the back image and the name label get this listener; the official badge does not
        // react to taps.
        backImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
    }

    public MessageApp getMessageApp() {
        return MessageApp.LINE;
    }

    public List<TextView> getItalicTextViewList() {
        return EmptyList.INSTANCE;
    }

    /**
     * Only the name label is offered for font customisation, and only under the bold style.
     */
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        Map<TextStyle, List<TextView>> map = Collections.singletonMap(TextStyle.BOLD, SingleListFactory.of(nameTextView));
        return map;
    }

    public void onClick(View view) {
        Integer viewId = null;
        if (view != null) viewId = view.getId();

        PreviewFragment callback;
        // A tap on the back image sends BACK and a tap on the name sends TITLE; a null view or any
        // other view is ignored.
        if (viewId == null || viewId != R.id.back_image_view) {
            if (viewId == null || viewId != R.id.name_text_view) {
                return;
            }

            // Each branch re-reads the weak reference and skips the call if bind never ran or the
            // fragment is gone.
            if (this.callback != null && (callback = (PreviewFragment) this.callback.get()) != null) {
                callback.handleHeaderAction(HeaderAction.TITLE);
            }
        } else if (this.callback != null && (callback = (PreviewFragment) this.callback.get()) != null) {
            callback.handleHeaderAction(HeaderAction.BACK);
        }
    }

    public final void bind(String name, PreviewFragment fragment) {
      this.callback = new WeakReference(fragment);
      // A null name falls back to the localized group name string.
      if (name == null) {
         name = this.getContext().getString(R.string.group_name);
      }

      this.nameTextView.setText(name);
      // 8 is View.GONE, so the badge is removed from the layout rather than just made invisible.
      this.officialImageView.setVisibility(8);
   }
}
