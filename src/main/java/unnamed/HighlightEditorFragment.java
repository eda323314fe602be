/*
 * Bottom-sheet fragment that edits a highlight's name and cover and passes the result to its host
 * activity. onAttach takes the host as listener. onViewCreated binds four views, reads any
 * highlight passed in the arguments, and prefills the name and cover. onClick routes taps on back,
 * done and the image. The cover lives in nameData, while the name is read straight from the text
 * field when done is tapped.
 */
package unnamed;
import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity;
import com.vanniktech.emoji.EmojiEditText;

import java.util.Iterator;
import androidx.lifecycle.LifecycleOwnerKt;

public final class HighlightEditorFragment extends Fragment implements View.OnClickListener, BottomSheetHost {
    /**
     * Null before onViewCreated and after onDestroyView. Each getClass() call on it below acts as
     * a null check and throws NullPointerException outside that window.
     */
    public ControllerHolder binding;
    /**
     * Read from the HIGHLIGHT_KEY argument; null when none was passed, which sends done down the
     * second launch branch.
     */
    public ChatSource highlight;
    public HighlightListener listener;
    /**
     * Holds the cover value despite its name: onViewCreated seeds it with the highlight's cover,
     * and done requires it to be non-null.
     */
    public final MutableLiveData nameData = new MutableLiveData(null);

    public HighlightEditorFragment() {
        super(R.layout.fragment_instagram_highlight);
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // A host that does not implement HighlightListener leaves listener null. Done then still
        // closes the sheet but reports nothing.
        this.listener = context instanceof HighlightListener ? (HighlightListener) context : null;
    }

    @Override
    public final void onClick(View v) {
        ControllerHolder backHolder = this.binding;
        backHolder.getClass();
        if (Intrinsics.areEqual(v, (ImageButton) ((ChatHolder) backHolder.delegate).slotB)) {
            BottomSheetHost.collapseBottomSheet(this);
            return;
        }

        ControllerHolder doneHolder = this.binding;
        doneHolder.getClass();
        boolean isDone = Intrinsics.areEqual(v, (Button) ((ChatHolder) doneHolder.delegate).slotC);
        ControllerHolder current = this.binding;
        IGProfileActivity profileActivity = null;
        if (isDone) {
            current.getClass();
            Editable text = ((EmojiEditText) ((ChatHolder) current.delegate).slotE).getText();
            // String.valueOf turns a null Editable into the text "null" rather than null, so name
            // is never null and only the cover decides whether values exists.
            String name = String.valueOf(text != null ? StringsKt.trim(text) : null);
            String cover = (String) this.nameData.getValue();
            kotlin.Pair values;
            if (cover == null) {
                values = null;
            } else {
                values = new kotlin.Pair(name, cover);
            }

            // A missing cover shows a warning toast and keeps the sheet open. With a cover, the
            // sheet closes whether or not a listener is attached.
            if (values != null) {
                HighlightListener listener = this.listener;
                if (listener != null) {
                    ChatSource highlight = this.highlight;
                    String first = (String) values.getFirst();
                    String second = (String) values.getSecond();
                    // The listener is cast to IGProfileActivity, so a host implementing
                    // HighlightListener as any other type throws ClassCastException here.
                    IGProfileActivity activity = (IGProfileActivity) listener;
                    // An existing highlight is passed along with the name and cover. Without one,
                    // the name and cover alone start a different loader, and since both are
                    // non-null at this point that branch always runs.
                    if (highlight != null) {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new IGProfileLoader(activity, highlight, first, second, null, 1), 3);
                    } else if (first != null && second != null) {
                        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new IGProfileLoadCoroutine(activity, first, second, null, 1), 3);
                    }
                }

                BottomSheetHost.collapseBottomSheet(this);
                return;
            }
            ToastHelper.showToast(this, R.string.new_highlight_warning_data);
            return;
        }

        current.getClass();
        // The image tap asks the host to pick an image for the HIGHLIGHT target, and does nothing
        // if the host is not an IGProfileActivity.
        if (Intrinsics.areEqual(v, (ShapeableImageView) ((ChatHolder) current.delegate).slotD)) {
            FragmentActivity activity = this.getActivity();
            if (activity instanceof IGProfileActivity) {
                profileActivity = (IGProfileActivity) activity;
            }

            if (profileActivity != null) {
                profileActivity.pickImage(ImageEditTarget.HIGHLIGHT);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // missingId always names the view currently being looked up, so when a lookup returns null
        // the failure message reports the first absent view.
        int missingId = R.id.back_button;
        ImageButton backButton = (ImageButton) ViewBinder.findView(R.id.back_button, view);
        if (backButton != null) {
            missingId = R.id.done_button;
            Button doneButton = (Button) ViewBinder.findView(R.id.done_button, view);
            if (doneButton != null) {
                missingId = R.id.image_view;
                ShapeableImageView imageView = (ShapeableImageView) ViewBinder.findView(R.id.image_view, view);
                if (imageView != null) {
                    missingId = R.id.name_edit_text;
                    EmojiEditText nameEditText = (EmojiEditText) ViewBinder.findView(R.id.name_edit_text, view);
                    if (nameEditText != null) {
                        LinearLayout root = (LinearLayout) view;
                        ChatHolder views = new ChatHolder(backButton, doneButton, imageView, nameEditText, 16);
                        this.binding = new ControllerHolder(views);
                        Bundle arguments = this.getArguments();
                        this.highlight = arguments != null ? (ChatSource) IntHasher.getParcelable(arguments, "HIGHLIGHT_KEY", ChatSource.class) : null;
                        // Observing through the view's lifecycle owner stops updates when the view
                        // is destroyed, which is also when binding is cleared.
                        var owner = this.getViewLifecycleOwner();
                        ConvertingFunction function = new ConvertingFunction(21, this);
                        ObserverAdapter observer = new ObserverAdapter(9, function);
                        MutableLiveData data = this.nameData;
                        data.observe(owner, observer);
                        ControllerHolder holder = this.binding;
                        holder.getClass();
                        ChatHolder bound = (ChatHolder) holder.delegate;
                        // Only back, done and the image get click handling; the text field is left
                        // alone.
                        Iterator iterator = ListUtils2.listOf(new View[]{(ImageButton) bound.slotB, (Button) bound.slotC,
                                (ShapeableImageView) bound.slotD}).iterator();

                        while (iterator.hasNext()) {
                            ((View) iterator.next()).setOnClickListener(this);
                        }

                        ControllerHolder textHolder = this.binding;
                        textHolder.getClass();
                        ChatSource current = this.highlight;
                        String name = current != null ? current.name : null;
                        ((EmojiEditText) ((ChatHolder) textHolder.delegate).slotE).setText(name);
                        ChatSource highlight = this.highlight;
                        // The cover is set after the observer is registered, so the observer
                        // receives it once the view lifecycle is active. A null highlight sets
                        // null, and done then warns until a cover is set.
                        data.setValue(highlight != null ? highlight.getCover() : null);
                        return;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
