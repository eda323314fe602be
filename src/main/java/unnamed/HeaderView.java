/*
 * Builds the header bar of a message preview: a back icon, a name label that can carry a badge
 * after it, and a horizontal strip of avatar images. The constructor inflates the layout and wires
 * up the views. setHeader must then be called to store the listener weakly and to fill the strip
 * and the label. Clicks on the back icon or the name reach that listener as a header action only
 * once it is set. applyDimTheme recolors every view, including the adapter's items, and the font
 * interfaces expose only the name label for styling.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.HeaderAction;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

@SuppressLint("ViewConstructor")
final public class HeaderView extends ConstraintLayout implements TweetTypefaceApplier, BubbleRenderer, View.OnClickListener {

    /**
     * Holds the PreviewFragment passed to setHeader. It is null until then, and its referent can
     * be cleared, so onClick checks both cases.
     */
    public WeakReference listener;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final DisabledEmojiEditText nameTextView;
    public final ImageView backImageView;

    public HeaderView(@NonNull Context context) {
        super(context, null);
        // Attaching to this makes the inflated views children of the header, which is what lets
        // the findViewById calls below find them.
        inflate(context, R.layout.layout_x_header, this);

        View view_container = findViewById(R.id.container);
        this.container = (FrameLayout) view_container;

        View view_recyclerView = findViewById(R.id.recycler_view);
        this.recyclerView = (RecyclerView) view_recyclerView;

        View view_nameTextView = findViewById(R.id.name_text_view);
        this.nameTextView = (DisabledEmojiEditText) view_nameTextView;

        View view_backImageView = findViewById(R.id.back_image_view);
        this.backImageView = (ImageView) view_backImageView;


        backImageView.setOnClickListener(this);
        nameTextView.setOnClickListener(this);
        // Runs only after nameTextView is assigned, since that is the one view the typeface
        // getters report.
        setUpFont(context);


        // With reverseLayout true, item 0 sits at the end edge (the right in a left-to-right
        // layout) and later avatars extend toward the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingDecoration(UiUtils.dpToPx(-14.0F), 0));
        recyclerView.setAdapter(new ImageAdapter(this));
    }

    /**
     * Returns null when the adapter is not an ImageAdapter. The constructor installs one, so this
     * happens only if another adapter is set later, and callers then skip the update.
     */
    private ImageAdapter getAdapter() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ImageAdapter) {
            return (ImageAdapter) adapter;
        }
        return null;
    }

    /**
     * Switches to the dim palette. Icon tints and the name color use labelNight and the container
     * gets the dim background. The adapter is flagged dark and fully rebound, so avatars that are
     * already bound pick up the flag.
     */
    public final void applyDimTheme() {
        ColorStateList iconColor = ContextCompat.getColorStateList(getContext(), R.color.labelNight);
        backImageView.setImageTintList(iconColor);
        nameTextView.setTextColor(getContext().getResources().getColor(R.color.labelNight, null));
        container.setBackgroundColor(getContext().getResources().getColor(R.color.x_dim_mode_background, null));

        // The info icon has no field, so it is looked up on each call; if the layout lacked it,
        // findViewById would return null and the tint call would throw.
        ImageView infoImageView = findViewById(R.id.info_image_view);
        ColorStateList infoImageViewTint = ContextCompat.getColorStateList(getContext(), R.color.labelNight);
        infoImageView.setImageTintList(infoImageViewTint);

        ImageAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.isDarkMode = true;
            adapter.notifyDataSetChanged();
        }
    }

    @NotNull
    @Override
    public List<TextView> getMediumTypefaceTextView() {
        return EmptyList.INSTANCE;
    }

    @NotNull
    @Override
    public List<TextView> getBoldTypefaceTextView() {
        return EmptyList.INSTANCE;
    }

    @NotNull
    @Override
    public List<TextView> getHeavyTypefaceTextView() {
        // The name label is the only view exposed for styling; every other typeface getter returns
        // an empty list.
        return CollectionsKt.listOf(nameTextView);
    }

    @NotNull
    @Override
    public Map<TextStyle, List<TextView>> getMapFontCustomizableTextView() {
        // The same single-entry list is filed under BOLD, so customizing the bold style affects
        // the name label even though it is reported as heavy above.
        return Collections.singletonMap(TextStyle.BOLD, getHeavyTypefaceTextView());
    }

    @Override
    public MessageApp getMessageApp() {
        return MessageApp.X;
    }

    @NotNull
    @Override
    public List<TextView> getItalicTextViewList() {
        return EmptyList.INSTANCE;
    }

    @NotNull
    @Override
    public List<TextView> getRegularTypefaceTextView() {
        return EmptyList.INSTANCE;
    }

    @Nullable
    public TextView getMessageTextView() {
        // The header has no message body, so no view is offered.
        return null;
    }

    @Override
    public final void applyTextStyle(@Nullable FontSpec face, boolean isItalic) {
        // A null face or a AppFontSpec restores the default font. isItalic is ignored, and false is
        // always passed on.
        if (face == null || face instanceof AppFontSpec) {
            setUpFont(getContext());
        } else {
            BubbleRenderer.super.applyTextStyle(face, false);
        }
    }

    @Override
    public final void onClick(View view) {
        // A null view yields a null id, which matches neither branch, so the click is ignored.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.back_image_view) {
            // Nothing is dispatched before setHeader has stored a listener, or after the
            // referenced fragment has been cleared.
            if (listener != null) {
                HeaderEventListener listener = (HeaderEventListener) this.listener.get();
                if (listener != null) {
                    // The referent is cast to PreviewFragment to reach handleHeaderAction;
                    // setHeader stores a PreviewFragment here.
                    HeaderAction back = HeaderAction.BACK;
                    ((PreviewFragment) listener).handleHeaderAction(back);
                }
            }
        } else if (id != null && id == R.id.name_text_view) {
            if (listener != null) {
                HeaderEventListener listener = (HeaderEventListener) this.listener.get();
                if (listener != null) {
                    // The constructor registers only the back icon and the name label, so BACK and
                    // TITLE are the only actions sent.
                    HeaderAction title = HeaderAction.TITLE;
                    ((PreviewFragment) listener).handleHeaderAction(title);
                }
            }
        }
    }

    @Override
    public void setUpFont(Context context) {
        // Delegates to the TweetTypefaceApplier default; applyTextStyle also routes a null or
        // AppFontSpec face here to restore it.
        TweetTypefaceApplier.super.setUpFont(context);
    }

    public final void setHeader(@NonNull PreviewFragment listener, String name, @NonNull List avaUris, boolean isVerified) {
        // Replaces any earlier listener, and only a weak reference is kept, so the header does not
        // keep the fragment alive.
        this.listener = new WeakReference<>(listener);

        ImageAdapter imageAdapter = getAdapter();
        if (imageAdapter != null) {
            // The URIs are copied into a new list, so later changes to avaUris reach the adapter
            // only through another setHeader call; an empty list clears the strip.
            ArrayList<Object> items = new ArrayList<>(avaUris);
            imageAdapter.items = items;
            imageAdapter.notifyDataSetChanged();
        }

        nameTextView.setText(name);
        if (isVerified) {
            // The badge goes in the end slot, after the name, and the other three slots are set to
            // null.
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(R.drawable.ic_twitter_verified_account, null), null
            );
            nameTextView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp6));
        } else {
            // Clears all four compound drawables, so a header first set verified and then set
            // again with false loses its badge and any other drawable on the label.
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
