/*
 * Tinder-style chat header: inflates its layout, looks up the avatar, title and back views, and
 * sends taps on them as HeaderAction values to a listener held weakly. As a BubbleRenderer, it
 * reports the Tinder app and exposes only the title for font customization.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.EmptyList;

/**
 * Tinder header bar with an avatar, a title and a back button. Taps on any of the three
 * elements are passed to a {@link HeaderEventListener}.
 */
public final class TinderHeaderView extends ConstraintLayout implements BubbleRenderer,
        View.OnClickListener {
    /**
     * The three views are found once in the constructor and are also the references onClick
     * compares against.
     */
    public final CircleImageView avatarView;
    public final TextView        titleView;
    public final ImageView       backView;

    /**
     * Held weakly so the header does not keep its listener alive. While it is null or cleared,
     * taps are ignored.
     */
    public WeakReference<HeaderEventListener> weakListener;

    public TinderHeaderView(Context context) {
        super(context, null);
        inflate(context, R.layout.layout_tinder_header, this);
        View foundAvatar = findViewById(R.id.image_view);
        // Throws right away if the inflated layout lacks one of the three ids, rather than failing
        // later on the cast or click setup.
        Objects.requireNonNull(foundAvatar);
        avatarView = (CircleImageView) foundAvatar;
        View foundTitle = findViewById(R.id.text_view);
        Objects.requireNonNull(foundTitle);
        titleView = (TextView) foundTitle;
        View foundBack = findViewById(R.id.back_image_view);
        Objects.requireNonNull(foundBack);
        backView = (ImageView) foundBack;
        avatarView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        backView.setOnClickListener(this);
    }

    /**
     * The listener is cast to PreviewFragment, so any other HeaderEventListener implementation set
     * here throws ClassCastException on the first tap.
     */
    @Override
    public final void onClick(View v) {
        HeaderEventListener headerEventListener;
        if (Intrinsics.areEqual(v, avatarView)) {
            WeakReference<HeaderEventListener> ref = weakListener;
            if (ref != null && (headerEventListener = ref.get()) != null) {
                ((PreviewFragment) headerEventListener).handleHeaderAction(HeaderAction.AVATAR);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(v, titleView)) {
            WeakReference<HeaderEventListener> ref = weakListener;
            if (ref != null && (headerEventListener = ref.get()) != null) {
                ((PreviewFragment) headerEventListener).handleHeaderAction(HeaderAction.TITLE);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(v, backView)) {
            WeakReference<HeaderEventListener> ref = weakListener;
            if (ref != null && (headerEventListener = ref.get()) != null) {
                ((PreviewFragment) headerEventListener).handleHeaderAction(HeaderAction.BACK);
            }
        }
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.TINDER;
    }

    @Override
    public List<TextView> getItalicTextViewList() {
        // This header has no italic text.
        return EmptyList.INSTANCE;
    }

    /**
     * Only the title is font-customizable, under the NORMAL style; the avatar and back views have
     * no text.
     */
    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        Map map = Collections.singletonMap(TextStyle.NORMAL, SingleListFactory.create(titleView));
        return map;
    }

    /**
     * The header shows no message text, so callers must handle null.
     */
    public TextView getMessageTextView() {
        return null;
    }
}
