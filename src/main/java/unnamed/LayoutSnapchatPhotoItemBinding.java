/*
 * Holds typed references to the seven child views of one photo row from
 * layout_snapchat_photo_item. inflate creates the row unattached, and the constructor casts the
 * root to LinearLayout and finds each child once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView;

/**
 * The views of layout_snapchat_photo_item, under the names and types that MessageBubbleViewHolder
 * reads.
 */
public final class LayoutSnapchatPhotoItemBinding {
    public final LinearLayout root;
    /**
     * The pool names say nothing about content: audioPool is a FrameLayout, cachePool a TextView,
     * imagePool a FakeGifView, memoryPool a ShapeableImageView, primaryPool an ImageView, textPool
     * a plain View, and videoPool a DisabledEmojiEditText.
     */
    public final FrameLayout audioPool;
    public final TextView cachePool;
    public final FakeGifView imagePool;
    public final ShapeableImageView memoryPool;
    public final ImageView primaryPool;
    public final View textPool;
    public final DisabledEmojiEditText videoPool;

    public LayoutSnapchatPhotoItemBinding(View root) {
        this.root = (LinearLayout) root;
        audioPool = root.findViewById(R.id.audio_pool);
        cachePool = root.findViewById(R.id.cache_pool);
        imagePool = root.findViewById(R.id.image_pool);
        memoryPool = root.findViewById(R.id.memory_pool);
        primaryPool = root.findViewById(R.id.primary_pool);
        textPool = root.findViewById(R.id.text_pool);
        videoPool = root.findViewById(R.id.video_pool);
    }

    /**
     * parent is used only for layout parameters, and the row is returned unattached.
     */
    public static LayoutSnapchatPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutSnapchatPhotoItemBinding(inflater.inflate(R.layout.layout_snapchat_photo_item, parent, false));
    }
}
