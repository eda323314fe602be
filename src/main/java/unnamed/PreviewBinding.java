/*
 * Shows a bottom sheet where the user sets the size, font and colour of preview text. onAttach
 * requires the host to implement PreviewActivityRef. onViewCreated finds the views and stores them
 * in a ChatHolder, wires the clicks, fills two horizontal lists, sets up a 0–180 slider and starts
 * observing the fragment's own PreviewViewModel style. The reset action edits the host activity's
 * view model instead, for either the primary or the secondary text. binding exists only between
 * onViewCreated and onDestroyView, so code that uses it outside that window either returns early
 * or throws.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;

import java.util.Iterator;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

public final class PreviewBinding extends BottomSheetDialogFragment implements View.OnClickListener {
    public ChatHolder binding;
    /**
     * Set in onAttach from the host context. Attaching fails when the host does not implement
     * PreviewActivityRef, so after a successful attach this is not null.
     */
    public PreviewActivityRef listener;
    /**
     * The model is created lazily on the first getValue(). In ViewModelLazy's order, the producers
     * supply the store, the factory and the creation extras. Producer 2 is passed as the factory
     * and producer 1 as the extras.
     */
    public final ViewModelLazy viewModel;

    public PreviewBinding() {
        super(R.layout.fragment_font_color);
        KClass v = Reflection.getOrCreateKotlinClass(PreviewViewModel.class);
        FragmentProducer f = new FragmentProducer(this, 0);
        FragmentProducer f2 = new FragmentProducer(this, 1);
        FragmentProducer f3 = new FragmentProducer(this, 2);
        this.viewModel = new ViewModelLazy(v, f, f3, f2);
    }

    /**
     * Throws NullPointerException when called outside the onViewCreated–onDestroyView window,
     * because binding is null then.
     */
    public final Slider getSlider() {
        Slider sliderSlider = (Slider) this.binding.slotE;
        return sliderSlider;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Dereferences context so that a null argument fails at once with NullPointerException.
        context.getClass();
        super.onAttach(context);
        // The fragment can only be attached to a PreviewActivityRef host. Any other host ends the
        // attach with UnexpectedStateException.
        this.listener = context instanceof PreviewActivityRef ? (PreviewActivityRef) context : null;
        if (this.listener == null) {
            throw new UnexpectedStateException("must be implement Listener");
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // A null view gives a null id, and the method then reaches the final return having done
        // nothing.
        Integer numValueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // Any id other than default_text_view takes this branch. Ids other than the Google Fonts
        // and close buttons are ignored.
        if (numValueOf == null || numValueOf.intValue() != R.id.default_text_view) {
            if (numValueOf != null && numValueOf.intValue() == R.id.google_fonts_button) {
                GoogleFontsDialogFragment dialogFragment = new GoogleFontsDialogFragment();
                dialogFragment.adapter = new CacheCallbackHandler(this);
                dialogFragment.show(getParentFragmentManager(), (String) null);
                return;
            } else {
                if (numValueOf != null && numValueOf.intValue() == R.id.close_button) {
                    dismiss();
                    return;
                }
                return;
            }
        }
        // The cast assumes the host is specifically PreviewNotificationActivity. Any other
        // PreviewActivityRef would throw ClassCastException here.
        PreviewActivityRef previewActivityRef = this.listener;
        if (previewActivityRef != null) {
            // Restores the default size, font and color of the text being edited
            PreviewViewModel model = ((PreviewNotificationActivity) previewActivityRef).getViewModel();
            // Ordinal 0 resets the primary text and ordinal 1 the secondary text. Any other
            // ordinal ends in throwNoWhenBranchMatched with nothing reset.
            int ordinal = model.textTarget.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Preconditions2.throwNoWhenBranchMatched();
                    return;
                }
                // The secondary text returns to size 22 with no font and no colour. Both the
                // stored style field and its matching state holder are set, so neither keeps the
                // old value.
                model.getTextStyle().secondaryTextSize = 22.0F;
                model.secondarySizeState.setValue(22.0F);
                model.getTextStyle().secondaryFontName = null;
                model.getTextStyle().secondaryFontFile = null;
                model.secondaryFontState.setValue(null);
                model.getTextStyle().secondaryTextColor = null;
                model.secondaryColorState.setValue(null);
            } else {
                // The primary text returns to size 80. Its font name, font file and colour are
                // cleared in the same two places.
                model.getTextStyle().primaryTextSize = 80.0F;
                model.primarySizeState.setValue(80.0F);
                model.getTextStyle().primaryFontName = null;
                model.getTextStyle().primaryFontFile = null;
                model.primaryFontState.setValue(null);
                model.getTextStyle().primaryTextColor = null;
                model.primaryColorState.setValue(null);
            }
            // Runs for either target. The task is launched in the model's viewModelScope, so it is
            // cancelled if that model is cleared.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, new PreviewViewModelTask(model, null, 2), 3);
        }
    }

    /**
     * The preview's text style changed: the colour and font lists mark the new choice.
     */
    public final void onPreviewStyleChanged(Object value) {
        ChatHolder binding = this.binding;
        // The value argument is never read. With no binding (before onViewCreated or after
        // onDestroyView) nothing happens; otherwise both lists are redrawn in full, not just the
        // changed items.
        if (binding == null) {
            return;
        }
        // slotB and slotC are the same two lists that onViewCreated gives RecentFontAdapter and
        // PreviewItemAdapter.
        RecyclerView.Adapter colors = ((RecyclerView) binding.slotB).getAdapter();
        if (colors != null) {
            colors.notifyDataSetChanged();
        }
        RecyclerView.Adapter fonts = ((RecyclerView) binding.slotC).getAdapter();
        if (fonts != null) {
            fonts.notifyDataSetChanged();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL. The style has to be set before the dialog is
        // created, which is why this call is in onCreate.
        setStyle(0, R.style.TransparentBottomSheetDialogTheme);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding turns later onPreviewStyleChanged calls into no-ops, while
        // getSlider would then throw.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // i holds the id of the most recent lookup, so a failed lookup leaves the missing view's
        // id for the error message at the end.
        int i = R.id.close_button;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.close_button, view);
        if (imageView != null) {
            i = R.id.color_recycler_view;
            RecyclerView colorList = (RecyclerView) ViewBinder.findChildViewById(R.id.color_recycler_view, view);
            if (colorList != null) {
                i = R.id.default_text_view;
                TextView textView = (TextView) ViewBinder.findChildViewById(R.id.default_text_view, view);
                if (textView != null) {
                    i = R.id.font_recycler_view;
                    RecyclerView fontList = (RecyclerView) ViewBinder.findChildViewById(R.id.font_recycler_view, view);
                    if (fontList != null) {
                        i = R.id.google_fonts_button;
                        Button button = (Button) ViewBinder.findChildViewById(R.id.google_fonts_button, view);
                        if (button != null) {
                            i = R.id.slider;
                            Slider slider = (Slider) ViewBinder.findChildViewById(R.id.slider, view);
                            if (slider != null) {
                                LinearLayout layout = (LinearLayout) view;
                                this.binding = new ChatHolder(imageView, colorList, textView, fontList, button, slider);
                                // The default text, the close icon and the Google Fonts button all
                                // send clicks to onClick, which tells them apart by view id.
                                View[] viewArr = new View[3];
                                viewArr[0] = textView;
                                viewArr[1] = imageView;
                                ChatHolder storyUserItemBinding = this.binding;
                                storyUserItemBinding.getClass();
                                viewArr[2] = (Button) storyUserItemBinding.slotD;
                                Iterator it = ListUtils2.asList(viewArr).iterator();
                                while (it.hasNext()) {
                                    ((View) it.next()).setOnClickListener(this);
                                }
                                ChatHolder storyUserItemBinding2 = this.binding;
                                storyUserItemBinding2.getClass();
                                RecyclerView colorList2 = (RecyclerView) storyUserItemBinding2.slotB;
                                // Both lists scroll horizontally (orientation 0, not reversed).
                                // The first list gets 16 dp spacing between items and the second
                                // gets 24 dp.
                                colorList2.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
                                int px = UiUtils.dpToPx(16.0f);
                                colorList2.addItemDecoration(new SpacingItemDecoration(px, false));
                                colorList2.setAdapter(new RecentFontAdapter(this));
                                ChatHolder storyUserItemBinding3 = this.binding;
                                storyUserItemBinding3.getClass();
                                RecyclerView fontList2 = (RecyclerView) storyUserItemBinding3.slotC;
                                fontList2.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
                                int px2 = UiUtils.dpToPx(24.0f);
                                fontList2.addItemDecoration(new SpacingItemDecoration(px2, false));
                                fontList2.setAdapter(new PreviewItemAdapter(this));
                                // The slider spans 0 to 180. A TEXT_SIZE argument outside that
                                // range would fail the Slider's range check.
                                getSlider().setValueTo(180.0f);
                                getSlider().setValueFrom(0.0f);
                                Slider slider2 = getSlider();
                                Bundle arguments = getArguments();
                                // With no arguments bundle, or one without TEXT_SIZE, the slider
                                // starts at 20.
                                slider2.setValue(arguments != null ? arguments.getFloat("TEXT_SIZE", 20.0f) : 20.0f);
                                getSlider().setCustomThumbDrawable(R.drawable.ic_circle_fill_10dp);
                                getSlider().setThumbRadiusResource(R.dimen.dp10);
                                // The listener is added after setValue, so setting the initial
                                // value does not fire it.
                                getSlider().addOnChangeListener(new SliderChangeListener(2, this));
                                // The observation is bound to the view lifecycle, so updates stop
                                // when the view is destroyed, in step with binding being cleared
                                // in onDestroyView.
                                LiveData previewStyle = ((PreviewViewModel) this.viewModel.getValue()).previewStyle;
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                ConvertingFunction function1 = new ConvertingFunction(15, this);
                                previewStyle.observe(viewLifecycleOwner, new FunctionWrapper(6, function1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above fails. For example, if only the slider is missing, the
        // message names the slider's resource.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
