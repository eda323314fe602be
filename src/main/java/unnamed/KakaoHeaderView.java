/*
 * Builds a chat header view by inflating a fixed layout, looking up its eight child views and
 * holding them in a binding object whose fields the private getters cast back to view types.
 * Clicks on the back icon and the name field go to a fragment as header actions. That fragment is
 * held weakly and is set through setHeaderData. onProChanged switches which header controls show
 * and, when pro is true, tints the icons and the name white. The font and italic queries tell
 * callers which text views take each text style.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class KakaoHeaderView extends ConstraintLayout implements BubbleRenderer, View.OnClickListener {

    /**
     * Set by setHeaderData and weak, so the header does not keep the fragment reachable. onClick
     * ignores clicks while this is null or its referent has been cleared.
     */
    public WeakReference<HeaderEventListener> listener;
    /**
     * Assigned only when all eight lookups succeed. The getters below cast its fields to concrete
     * view types, so a field of the wrong type fails with ClassCastException when that getter is
     * called.
     */
    public final MessageItemBinding3 binding;

    public KakaoHeaderView(Context context) {
        super(context, null);
        inflate(context, R.layout.layout_kakao_header, this);
        // i is set to each id just before its lookup, so when a lookup returns null the failure
        // message below names the resource of that missing view.
        int i = R.id.back_image_view;
        ImageView backImageView = (ImageView) ViewBinder.findChildViewById(R.id.back_image_view, this);
        if (backImageView != null) {
            i = R.id.member_count_text_view;
            TextView memberCountTextView = (TextView) ViewBinder.findChildViewById(R.id.member_count_text_view, this);
            if (memberCountTextView != null) {
                i = R.id.menu_image_view;
                ImageView menuImageView = (ImageView) ViewBinder.findChildViewById(R.id.menu_image_view, this);
                if (menuImageView != null) {
                    i = R.id.name_text_view;
                    DisabledEmojiEditText nameTextView = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.name_text_view, this);
                    if (nameTextView != null) {
                        i = R.id.phone_image_view;
                        ImageView phoneImageView = (ImageView) ViewBinder.findChildViewById(R.id.phone_image_view, this);
                        if (phoneImageView != null) {
                            i = R.id.search_image_view;
                            ImageView searchImageView = (ImageView) ViewBinder.findChildViewById(R.id.search_image_view, this);
                            if (searchImageView != null) {
                                i = R.id.share_layout;
                                LinearLayout shareLayout = (LinearLayout) ViewBinder.findChildViewById(R.id.share_layout, this);
                                if (shareLayout != null) {
                                    i = R.id.share_text_view;
                                    TextView shareTextView = (TextView) ViewBinder.findChildViewById(R.id.share_text_view, this);
                                    if (shareTextView != null) {
                                        this.binding = new MessageItemBinding3(
                                                backImageView, memberCountTextView,
                                                menuImageView, nameTextView,
                                                phoneImageView, searchImageView,
                                                shareLayout, shareTextView);

                                        // Only these two views get this class as their click
                                        // listener, which matches the two branches handled in
                                        // onClick.
                                        this.getBackImageView().setOnClickListener(this);
                                        this.getNameTextView().setOnClickListener(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i still holds that view's id.
        Preconditions2.fail("Missing required view with ID: "
                .concat(getResources().getResourceName(i)));
        // Ends the constructor abruptly on this path, so the compiler accepts the final binding
        // field being left unassigned here.
        throw null;
    }

    /**
     * The header has no message text view to expose, so callers get null.
     */
    public TextView getMessageTextView() {
        return null;
    }

    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // The name and member count views take SEMIBOLD, and the single NORMAL entry is the view
        // cast from binding.videoPool. A new map is built on every call.
        return MapsKt.mapOf(new kotlin.Pair[]{
                new kotlin.Pair(
                        TextStyle.SEMIBOLD, ListUtils2.listOf(
                        new TextView[]{this.getNameTextView(),
                                this.getMemberCountTextView()}
                )),
                new kotlin.Pair(
                        TextStyle.NORMAL,
                        SingleListFactory.listOf((TextView) binding.videoPool)
                )
        });
    }

    @Override
    public List<TextView> getItalicTextViewList() {
        // No header text takes italics, so the shared empty list is returned.
        return EmptyList.INSTANCE;
    }

    private ImageView getBackImageView() {
        return (ImageView) binding.root;
    }

    private TextView getMemberCountTextView() {
        return (TextView) binding.cachePool;
    }

    private TextView getNameTextView() {
        return (DisabledEmojiEditText) binding.imagePool;
    }

    private ImageView getPhoneImageView() {
        return (ImageView) binding.memoryPool;
    }

    private LinearLayout getShareLayout() {
        return (LinearLayout) binding.textPool;
    }

    /**
     * The back icon plus the views held in audioPool and primaryPool; onProChanged tints each of
     * these white.
     */
    private List<ImageView> getTintableItems() {
        return ListUtils2.listOf(new ImageView[]{getBackImageView(),
                (ImageView) binding.audioPool, (ImageView) binding.primaryPool});
    }

    /**
     * Replaces any earlier listener. A memberCount of 5 shows "5", and a null name shows the
     * group_name string resource instead.
     */
    public final void setHeaderData(String name, int memberCount, PreviewFragment fragment) {
        this.listener = new WeakReference<>(fragment);
        getMemberCountTextView().setText(String.valueOf(memberCount));
        this.getNameTextView().setText(name != null ? name : getContext().getString(R.string.group_name));
    }

    @Override
    public void onClick(View v) {
        HeaderEventListener headerEventListener;
        // Intrinsics.areEqual compares with equals, so the clicked view is matched against the two
        // views registered in the constructor.
        if (Intrinsics.areEqual(v, this.getBackImageView())) {
            var listener = this.listener;
            // The cast relies on the listener being the fragment passed to setHeaderData.
            if (listener == null
                    || (headerEventListener = listener.get()) == null)
                return;
            ((PreviewFragment) headerEventListener).handleHeaderAction(HeaderAction.BACK);
        } else if (Intrinsics.areEqual(v, this.getNameTextView())) {
            var listener = this.listener;
            if (listener == null || (headerEventListener = listener.get()) == null)
                return;
            ((PreviewFragment) headerEventListener).handleHeaderAction(HeaderAction.TITLE);
        }
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.KAKAOTALK;
    }

    /**
     * true shows the member count and share layout, hides the phone icon, and applies the white
     * tint and text color. false only reverses the three visibilities and leaves any tint or text
     * color already applied.
     */
    public void onProChanged(boolean pro) {
        if (pro) {
            getMemberCountTextView().setVisibility(View.VISIBLE);
            getPhoneImageView().setVisibility(View.GONE);
            getShareLayout().setVisibility(View.VISIBLE);
            Iterator iterator = getTintableItems().iterator();
            while (iterator.hasNext()) {
                ((ImageView) iterator.next())
                        .setImageTintList(
                                ColorStateList.valueOf(getContext().getColor(R.color.white)));
            }
            this.getNameTextView()
                    .setTextColor(this.getContext().getColor(R.color.white));
        } else {
            getMemberCountTextView().setVisibility(View.GONE);
            getPhoneImageView().setVisibility(View.VISIBLE);
            getShareLayout().setVisibility(View.GONE);
        }
    }
}
