/*
 * Wraps one sent-photo row. inflateLineSentPhoto builds it detached from parent, and the
 * constructor resolves the separator, content container, image, animated media, status and time
 * views once, so the holder reuses them on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_line_sent_photo_item, under the names and types that LineMessageViewHolder3
 * reads.
 */
public final class LineImageItemBinding {
    public final ConstraintLayout root;
    public final View accessoryView;
    public final View contentContainer;
    public final ShapeableImageView imageView;
    public final FakeGifView mediaView;
    public final View separatorContainer;
    public final TextView separatorText;
    public final TextView statusText;
    public final TextView timeText;

    public LineImageItemBinding(View root) {
        // This throws ClassCastException unless the layout root is a ConstraintLayout, or if a
        // view under one of these ids has another type. An id the layout lacks leaves null.
        this.root = (ConstraintLayout) root;
        accessoryView = root.findViewById(R.id.accessory_view);
        contentContainer = root.findViewById(R.id.content_container);
        imageView = root.findViewById(R.id.image_view);
        mediaView = root.findViewById(R.id.media_view);
        separatorContainer = root.findViewById(R.id.separator_container);
        separatorText = root.findViewById(R.id.separator_text);
        statusText = root.findViewById(R.id.status_text);
        timeText = root.findViewById(R.id.time_text);
    }

    public static LineImageItemBinding inflateLineSentPhoto(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the row unattached; the list adds it itself.
        return new LineImageItemBinding(inflater.inflate(R.layout.layout_line_sent_photo_item, parent, false));
    }
}
