/*
 * Runs the screen that edits a chat message carrying a link preview. Once the view exists, it
 * looks up each required child view, wraps them in a binding, wires clicks, a toggle group and
 * four view-model observers, then loads the message that the shared editor view model marks as
 * being edited. The lazily created view model holds the URL inputs, the background color and the
 * preview itself. Picking an image first records the target (image or touch icon) with
 * setDialogMode, and deliverAvatarResult later reads that mode to route the chosen URI into the
 * matching input. Button clicks either launch coroutines on the fragment's lifecycle scope or
 * clear the editing id and close the composer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity;

import java.util.Iterator;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Serves as the color picker callback and as the single click listener for its own buttons and
 * images; onClick tells the sources apart by comparing the clicked view with the binding's views.
 */
public final class LinkMessageFragment extends BaseFragment implements ColorPickerListener2, View.OnClickListener {
    public static final int UNSET = 0;
    /**
     * Non-null only between onViewCreated and onDestroyView. Each accessor calls
     * binding.getClass() first, so using the binding outside that window throws a
     * NullPointerException instead of reading a stale view.
     */
    public MessageBubbleBinding binding;
    /**
     * Resolved on the first getValue call through getViewModel, so the view model is not created
     * until the fragment first asks for it.
     */
    public final ViewModelLazy viewModel;

    public LinkMessageFragment() {
        super(R.layout.fragment_link_message);
        // The factory producer is handed to ViewModelLazy untouched; owner resolution is chained
        // through the two IndexedProvider instances below.
        final var factoryProducer = new SqlLazyInitializer(22);
        final var ownerProducer = new IndexedProvider(1, this);
        final var storeOwnerProducer = new IndexedProvider(2, ownerProducer);
        // NONE mode adds no synchronization, so the first access must come from a single thread.
        // Both ViewModelStoreSupplier2 instances share this one lazy, so they resolve the same
        // owner.
        final var owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, storeOwnerProducer);
        viewModel =
                new ViewModelLazy(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LinkMessageViewModel.class),
                        new ViewModelStoreSupplier2(owner, 2),
                        factoryProducer,
                        new ViewModelStoreSupplier2(owner, 3));
    }

    @Override
    public kotlin.Pair getDefaultPalette() {
        // TOUCH_ICON mode gets the touch-icon palette; IMAGE mode and a null mode both fall back
        // to the image palette.
        return getDialogMode() == ImageEditTarget.TOUCH_ICON
                ? GsonHolder.touchIconSource
                : GsonHolder.imageSource;
    }

    @Override
    public boolean deliverAvatarResult(Uri uri) {
        // The superclass gets the first chance at the URI. If it consumes the URI, this returns
        // true and leaves the view model untouched.
        if (super.deliverAvatarResult(uri)) {
            return true;
        }

        // getDialogMode() was set by pickImage before the picker opened; it decides which URL
        // input gets the result.
        final var viewModel = getViewModel();
        // uri is dereferenced here without a check, so a null URI throws before any mode is
        // examined.
        final var param = uri.toString();
        final var def = getDialogMode();
        // With no mode recorded (nothing set by pickImage), the URI is dropped and neither input
        // changes.
        if (def != null) {
            switch (def) {
                case IMAGE:
                    if (param != null) {
                        viewModel.imageUrlInput.setValue(param);
                    } else {
                        // The fallback restores the preview's own image path. It requires the view
                        // model's linkPreview to be set, otherwise Kotlin's
                        // UninitializedPropertyAccessException is thrown and the throw null after
                        // it is never reached.
                        final var linkPreview = viewModel.linkPreview;
                        if (linkPreview == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linkPreview");
                            throw null;
                        }
                        viewModel.imageUrlInput.setValue(linkPreview.imagePath);
                    }
                    break;
                case TOUCH_ICON:
                    if (param != null) {
                        viewModel.touchIconUrlInput.setValue(param);
                    } else {
                        final var linkPreview = viewModel.linkPreview;
                        if (linkPreview == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linkPreview");
                            throw null;
                        }
                        // This fallback reads the preview's icon path, separate from the field
                        // used for the main image.
                        viewModel.touchIconUrlInput.setValue(linkPreview.iconPath);
                    }
                    break;
            }
        }

        // Returns false even after storing a URL, so the returned flag reflects only whether the
        // superclass consumed the URI.
        return false;
    }

    public final LinkMessageViewModel getViewModel() {
        // The first call triggers view-model creation through the lazy built in the constructor.
        return (LinkMessageViewModel) viewModel.getValue();
    }

    public final ShapeableImageView getImageView() {
        // Forces a NullPointerException when the view has been destroyed, rather than returning a
        // view from a released layout.
        binding.getClass();
        return (ShapeableImageView) binding.replyImageView;
    }

    public final ShapeableImageView getTouchIconView() {
        binding.getClass();
        return (ShapeableImageView) binding.readTextView;
    }

    /**
     * Decides between two flows. If the current URL is non-null and differs from the preview's
     * default path, the editor picker opens directly. If the URL is null or equals the default, a
     * "new or default" popup menu appears instead. For example, with imageUrl already holding a
     * previously picked file and imagePath holding the preview's path, the two differ, so the
     * picker opens immediately.
     */
    public final void pickImage(ShapeableImageView view) {
        String link;

        // Matching uses equals against the binding's views. A view that matches neither the image
        // nor the touch icon does nothing.
        if (view.equals(getImageView())) {
            link = (String) getViewModel().imageUrl.getValue();
            final var def = ImageEditTarget.IMAGE;
            // A non-null URL needs linkPreview to be initialized for the comparison; a null URL
            // goes straight to the menu without reading it.
            if (link != null) {
                final var linkPreview = getViewModel().linkPreview;
                if (linkPreview == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("linkPreview");
                    throw null;
                }
                // A custom image skips the "new or default" menu
                if (!link.equals(linkPreview.imagePath)) {
                    // The mode must be set before the picker opens, because deliverAvatarResult
                    // and getDefaultPalette read it later to pick the target.
                    setDialogMode(def);
                    openEditorPicker("LinkMessageFragment");
                    return;
                }
            }

            // Set before the menu appears, so any choice made from the menu sees the image target.
            setDialogMode(def);
            // Without a context (fragment detached) no menu is shown, though the mode stays set.
            Context context = getContext();
            if (context != null) {
                // The menu is anchored on the tapped view, and its callback is bound to this
                // fragment.
                UiUtils.showPopupMenu(
                        context,
                        view,
                        R.menu.choose_new_or_default,
                        0,
                        null,
                        new LoadErrorPolicyProvider(16, this),
                        null,
                        44);
            }
        } else if (view.equals(getTouchIconView())) {
            // Mirrors the image branch, but reads touchIconUrl and compares it with the preview's
            // iconPath instead of imagePath.
            link = (String) getViewModel().touchIconUrl.getValue();
            final var def2 = ImageEditTarget.TOUCH_ICON;
            if (link != null) {
                final var linkPreview = getViewModel().linkPreview;
                if (linkPreview == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("linkPreview");
                    throw null;
                }
                if (!link.equals(linkPreview.iconPath)) {
                    setDialogMode(def2);
                    openEditorPicker("LinkMessageFragment");
                    return;
                }
            }

            // Records the touch-icon target before the menu, just as the image branch does.
            setDialogMode(def2);
            final var context = getContext();
            if (context != null) {
                UiUtils.showPopupMenu(
                        context,
                        view,
                        R.menu.choose_new_or_default,
                        0,
                        null,
                        new LoadErrorPolicyProvider(16, this),
                        null,
                        44);
            }
        }
    }

    /**
     * Copies four text fields of the preview (url, title, description, rootDomain) into their
     * inputs; image and icon paths are handled by the observers instead. A layout with no inner
     * edit text is skipped silently.
     */
    public final void bindLinkPreview(MediaAttachment linkPreview) {
        binding.getClass();
        TextView editText =
                ((TextInputLayout)binding.replySubtitleTextView).getEditText();
        if (editText != null) {
            editText.setText(linkPreview.url);
        }

        binding.getClass();
        editText =
                ((TextInputLayout)binding.tailImageView).getEditText();
        if (editText != null) {
            editText.setText(linkPreview.title);
        }

        binding.getClass();
        editText =
                ((TextInputLayout)binding.divider).getEditText();
        if (editText != null) {
            editText.setText(linkPreview.description);
        }

        binding.getClass();
        editText =
                ((TextInputLayout)binding.separatorContainer).getEditText();
        if (editText != null) {
            editText.setText(linkPreview.rootDomain);
        }
    }

    @Override
    public void onColorSelected(int requestId, int color) {
        // A pick equal to the default link-preview background color is stored as null, so the
        // message keeps the default rather than a fixed value. Any other color is boxed and
        // stored.
        if (color == CoroutineBuildersKt.getColor(this, R.color.messages_link_preview_background)) {
            getViewModel().setBackgroundColor(null);
        } else {
            getViewModel().setBackgroundColor(Integer.valueOf(color));
        }
    }

    @Override
    public void onClick(View view) {
        binding.getClass();
        // Intrinsics.areEqual is a null-safe equals. This branch launches MessageEditSuspendLambda
        // variant 3 on the fragment's lifecycle scope, so the job is cancelled if the fragment's
        // lifecycle ends.
        if (Intrinsics.areEqual(view, (ImageButton) binding.rootView)) {
            CoroutineBuilders.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    null,
                    new MessageEditSuspendLambda(this, null, 3),
                    3);
        } else if (Intrinsics.areEqual(view, getImageView())) {
            // Both image views route through pickImage, which then decides between the picker and
            // the menu.
            pickImage(getImageView());
        } else if (Intrinsics.areEqual(view, getTouchIconView())) {
            pickImage(getTouchIconView());
        } else {
            binding.getClass();
            if (Intrinsics.areEqual(view, (Button) binding.replyMessageContainer)) {
                // Clearing the id first means the editor view model no longer marks any message as
                // being edited once the composer closes.
                getEditorViewModel().setEditingMessageId(null);
                MessagesCreatorActivity activity = getCreatorActivity();
                // A null creator activity skips closing, but the editing id has already been
                // cleared.
                if (activity != null) {
                    activity.closeComposer();
                }
            } else {
                binding.getClass();
                if (Intrinsics.areEqual(view, (Button) binding.readTimeTextView)) {
                    // Same launch pattern as the first branch, but with variant 1 of the suspend
                    // lambda. Clicks on any other view fall through with no effect.
                    CoroutineBuilders.launch(
                            LifecycleOwnerKt.getLifecycleScope(this),
                            null,
                            new MessageEditSuspendLambda(this, null, 1),
                            3);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding releases the destroyed view hierarchy. The observers are tied to
        // the view lifecycle, so they stop around the same time and do not touch the null binding.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // missingId always holds the id currently being looked up. Each successful lookup advances
        // it to the next id, so a failed lookup leaves the culprit's id for the error at the end.
        int missingId = R.id.cancel_button;
        final var cancelButton = (Button) ViewFinder.findChildViewById(R.id.cancel_button, view);
        if (cancelButton != null) {
            missingId = R.id.color_text_field;
            final var colorTextField = (TextInputLayout) ViewFinder.findChildViewById(R.id.color_text_field, view);
            if (colorTextField != null) {
                missingId = R.id.description_text_field;
                final var descriptionTextField =
                        (TextInputLayout) ViewFinder.findChildViewById(R.id.description_text_field, view);
                if (descriptionTextField != null) {
                    missingId = R.id.done_button;
                    final var doneButton = (Button) ViewFinder.findChildViewById(R.id.done_button, view);
                    if (doneButton != null) {
                        missingId = R.id.image_button;
                        final var imageButton = (Button) ViewFinder.findChildViewById(R.id.image_button, view);
                        if (imageButton != null) {
                            missingId = R.id.image_view;
                            final var imageView =
                                    (ShapeableImageView) ViewFinder.findChildViewById(R.id.image_view, view);
                            if (imageView != null) {
                                missingId = R.id.link_text_field;
                                final var linkTextField =
                                        (TextInputLayout) ViewFinder.findChildViewById(R.id.link_text_field, view);
                                if (linkTextField != null) {
                                    missingId = R.id.message_text_field;
                                    final var messageTextField =
                                            (TextInputLayout) ViewFinder.findChildViewById(R.id.message_text_field, view);
                                    if (messageTextField != null) {
                                        missingId = R.id.refresh_button;
                                        final var refreshButton =
                                                (ImageButton) ViewFinder.findChildViewById(R.id.refresh_button, view);
                                        if (refreshButton != null) {
                                            missingId = R.id.root_domain_text_field;
                                            final var rootDomainTextField =
                                                    (TextInputLayout) ViewFinder.findChildViewById(
                                                            R.id.root_domain_text_field, view);
                                            if (rootDomainTextField != null) {
                                                missingId = R.id.title_text_field;
                                                final var titleTextField =
                                                        (TextInputLayout) ViewFinder.findChildViewById(
                                                                R.id.title_text_field, view);
                                                if (titleTextField != null) {
                                                    missingId = R.id.toggle_group;
                                                    final var toggleGroup =
                                                            (MaterialButtonToggleGroup) ViewFinder.findChildViewById(
                                                                    R.id.toggle_group, view);
                                                    if (toggleGroup != null) {
                                                        missingId = R.id.touch_icon;
                                                        final var touchIcon =
                                                                (ShapeableImageView) ViewFinder.findChildViewById(
                                                                        R.id.touch_icon, view);
                                                        if (touchIcon != null) {
                                                            missingId = R.id.touch_icon_button;
                                                            final var touchIconButton =
                                                                    (Button) ViewFinder.findChildViewById(
                                                                            R.id.touch_icon_button, view);
                                                            if (touchIconButton != null) {
                                                                final var rootLayout = (LinearLayout) view;
                                                                // Built only after all fourteen lookups succeed, so
                                                                // every field passed to the binding is non-null.
                                                                binding = new MessageBubbleBinding(
                                                                        cancelButton,
                                                                        colorTextField,
                                                                        descriptionTextField,
                                                                        doneButton,
                                                                        imageButton,
                                                                        imageView,
                                                                        linkTextField,
                                                                        messageTextField,
                                                                        refreshButton,
                                                                        rootDomainTextField,
                                                                        titleTextField,
                                                                        toggleGroup,
                                                                        touchIcon,
                                                                        touchIconButton);

                                                                binding.getClass();
                                                                final var cancel = (Button) binding.replyMessageContainer;

                                                                binding.getClass();
                                                                // These five views share this fragment as their
                                                                // listener, and onClick tells them apart by
                                                                // comparing identities.
                                                                final Iterator iterator =
                                                                        ListUtils2.listOf(new View[]{
                                                                                refreshButton,
                                                                                cancel,
                                                                                (Button) binding.readTimeTextView,
                                                                                getImageView(),
                                                                                getTouchIconView()}).iterator();
                                                                while (iterator.hasNext()) {
                                                                    ((View) iterator.next()).setOnClickListener(this);
                                                                }

                                                                binding.getClass();
                                                                // The field stays enabled, so it keeps its normal
                                                                // look, but it cannot take focus or clicks, so the
                                                                // keyboard never opens and the user cannot type into
                                                                // it.
                                                                View editText =
                                                                        ((TextInputLayout)binding.replySubtitleTextView).getEditText();
                                                                if (editText != null) {
                                                                    editText.setEnabled(true);
                                                                    editText.setFocusable(false);
                                                                    editText.setFocusableInTouchMode(false);
                                                                    editText.setClickable(false);
                                                                }

                                                                binding.getClass();
                                                                // This field gets the same non-editable treatment.
                                                                // Interaction goes through its end icon, whose
                                                                // listener is set just below.
                                                                editText =
                                                                        ((TextInputLayout)binding.contentContainer).getEditText();
                                                                if (editText != null) {
                                                                    editText.setEnabled(true);
                                                                    editText.setFocusable(false);
                                                                    editText.setFocusableInTouchMode(false);
                                                                    editText.setClickable(false);
                                                                }

                                                                binding.getClass();
                                                                ((TextInputLayout)binding.contentContainer).
                                                                        setEndIconOnClickListener(
                                                                                new IndexedClickListener(20, this));

                                                                // A single tint list built from the label color is
                                                                // shared by the compound drawables of two buttons.
                                                                final var list = ColorStateList.valueOf(
                                                                        CoroutineBuildersKt.getColor(this, R.color.label));
                                                                list.getClass();

                                                                binding.getClass();
                                                                ((Button)binding.replyGifView).setCompoundDrawableTintList(list);

                                                                binding.getClass();
                                                                ((Button)binding.timeTextView).setCompoundDrawableTintList(list);

                                                                // The toggle group reports each button check change
                                                                // to LinkToggleListener, which holds this fragment.
                                                                binding.getClass();
                                                                ((MaterialButtonToggleGroup)binding.textView).
                                                                        addOnButtonCheckedListener(
                                                                                new LinkToggleListener(this));

                                                                // All four observers use the view lifecycle owner,
                                                                // so their updates stop when the view is destroyed.
                                                                // The indices 0 to 3 select which update each
                                                                // AppIconSettingsCallback performs.
                                                                getViewModel().backgroundColor.observe(
                                                                        getViewLifecycleOwner(), new FunctionWrapper(
                                                                                11, new AppIconSettingsCallback(this, 0)));

                                                                getViewModel().imageUrl.observe(
                                                                        getViewLifecycleOwner(), new FunctionWrapper(
                                                                                11, new AppIconSettingsCallback(this, 1)));

                                                                getViewModel().touchIconUrl.observe(
                                                                        getViewLifecycleOwner(), new FunctionWrapper(
                                                                                11, new AppIconSettingsCallback(this, 2)));

                                                                getViewModel().previewState.observe(
                                                                        getViewLifecycleOwner(), new FunctionWrapper(
                                                                                11, new AppIconSettingsCallback(this, 3)));

                                                                // Restores an existing message when one is being
                                                                // edited; otherwise the fields keep their layout
                                                                // defaults.
                                                                final var fvm = getEditorViewModel();
                                                                final Number editingId = fvm.getEditingMessageId();

                                                                Message2 message = null;
                                                                // A null id means nothing is being edited, so
                                                                // message stays null and nothing is filled in.
                                                                if (editingId != null) {
                                                                    message = fvm.getMessage(editingId.intValue());
                                                                }

                                                                if (message != null) {
                                                                    binding.getClass();
                                                                    final TextView messageEditText =
                                                                            ((TextInputLayout)binding.replyTitleTextView)
                                                                                    .getEditText();

                                                                    if (messageEditText != null) {
                                                                        messageEditText.setText(message.text);
                                                                    }

                                                                    final var linkPreview = message.linkPreview;
                                                                    if (linkPreview != null) {
                                                                        // The view model receives the preview before the
                                                                        // fields are filled. pickImage and
                                                                        // deliverAvatarResult read this value for their
                                                                        // default-path comparisons and fallbacks.
                                                                        getViewModel().setLinkPreview(linkPreview);

                                                                        bindLinkPreview(linkPreview);
                                                                    }
                                                                }
                                                                // The return on success is the only way to skip the
                                                                // error below. Every failed lookup falls through to
                                                                // it.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name, so the error names
        // the exact view missing from the layout.
        Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
