/*
 * Shows a dialog that lists font variants and downloads the missing ones. onCreateDialog inflates
 * a layout holding a progress bar and a recycler view, obtains a VariantsViewModel from the host
 * context's store, passes it the font model from the arguments, and wraps the view in a Material
 * alert dialog titled with the family name. onViewCreated then attaches a list adapter, observes
 * the view model state, and enqueues an OkHttp download for each variant whose file is missing or
 * empty, with the view model as the callback. It depends on onCreateDialog having already set
 * binding and viewModel.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.ixlefen.fakemessages.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentHost extends androidx.fragment.app.DialogFragment {

    /**
     * Set in onCreateDialog; onViewCreated dereferences it, so the dialog must be created before
     * the view.
     */
    public AdLoadListener binding;
    public AlertDialog2 dialog;
    public VariantsViewModel viewModel;
    public VariantSelectionListener listener;

    public FragmentHost() {
        super(R.layout.fragment_variants);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.fragment_variants, null, false);
        // missingId always names the lookup that failed, so the error at the end reports the first
        // missing view.
        int missingId = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(R.id.progress_bar, root);
        if (progressBar != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.recycler_view, root);
            if (recyclerView != null) {
                this.binding = new AdLoadListener((FrameLayout) root, progressBar, recyclerView);
                KClass modelClass = Reflection.getOrCreateKotlinClass(VariantsViewModel.class);
                Context context = this.requireContext();
                // getClass() throws NullPointerException on null, so it serves as a non-null
                // check; the same idiom recurs below.
                context.getClass();
                // The context must implement rf5, or the cast throws ClassCastException.
                rf5 owner = (rf5) context;
                ResultSlot store = owner.getViewModelStore();
                ViewModelProvider.Factory factory = CollectionUtils.getViewModelProviderFactory(owner);
                AttributeMap extras = CollectionUtils.getViewModelCreationExtras(owner);
                store.getClass();
                factory.getClass();
                extras.getClass();
                ViewModelFactoryProvider provider = new ViewModelFactoryProvider(store, factory, extras);
                String qualifiedName = modelClass.getQualifiedName();
                // A null qualified name means a local or anonymous class, which falls through to
                // the IllegalArgument error below.
                if (qualifiedName != null) {
                    // The store key joins a fixed prefix with the class's qualified name, giving
                    // one key per ViewModel class.
                    this.viewModel = (VariantsViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
                    Bundle arguments = this.getArguments();

                    FontItem model = null;
                    // On API 33 and later the bundle is read through PlatformCompatHelper; earlier
                    // versions use the untyped getParcelable with the key RegisterGoogleFontModel.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (arguments != null) {
                            model = (FontItem) PlatformCompatHelper.getRegisterFontModel(arguments);
                        }
                    } else if (arguments != null) {
                        model = (FontItem) arguments.getParcelable("RegisterGoogleFontModel");
                    }

                    // Without arguments or a model, fontModel keeps whatever the view model
                    // already held.
                    if (model != null) {
                        VariantsViewModel currentViewModel = this.viewModel;
                        if (currentViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }

                        currentViewModel.fontModel = model;
                    }

                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
                    String title = null;
                    // The title stays null when there is no model or no family.
                    if (model != null) {
                        FontFamily family = model.family;
                        if (family != null) {
                            title = family.name;
                        }
                    }

                    builder.setTitle(title);
                    AdLoadListener currentBinding = this.binding;
                    currentBinding.getClass();
                    builder.setView((FrameLayout) currentBinding.root);
                    // The only button is labelled with gf_cancel and uses DismissClickListener(1).
                    builder.setPositiveButton(R.string.gf_cancel, new DismissClickListener(1));
                    AlertDialog2 created = builder.create();
                    created.getClass();

                    this.dialog = created;
                    // Touches outside the dialog do not cancel it.
                    created.setCanceledOnTouchOutside(false);
                    // Reading the field back right after the assignment cannot give null, so the
                    // throw below is not reached on this path.
                    AlertDialog2 currentDialog = this.dialog;
                    if (currentDialog != null) {
                        return currentDialog;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }

                MixedFunctionAdapter.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                return null;
            }
        }
        // Reached when either child view is absent; getResourceName turns missingId into a
        // readable ID name.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        AdLoadListener currentBinding = this.binding;
        currentBinding.getClass();
        RecyclerView recyclerView = (RecyclerView) currentBinding.recyclerView;
        Context context = this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PickerAdapter adapter = new PickerAdapter(this, 1);
        recyclerView.setAdapter(adapter);
        VariantsViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        nf2 state = currentViewModel.state;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // The observer is bound to the view's lifecycle owner rather than the fragment, so its
        // registration follows this view.
        DispatchLambda onChanged = new DispatchLambda(26, this);
        state.observe(owner, new ObserverWrapper(19, onChanged));
        VariantsViewModel downloadViewModel = this.viewModel;
        if (downloadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        context = this.requireContext();
        context.getClass();
        Map pendingCalls = downloadViewModel.pendingCalls;
        // The loop reads family.variants from getFontModel(); each variant string is looked up in
        // family.files to find its download URL.
        Iterator variants = ((List<String>) downloadViewModel.getFontModel().family.variants).iterator();

        while (variants.hasNext()) {
            String variant = (String) variants.next();
            OkHttpClient client = FontFiles.client;
            FontItem model = downloadViewModel.getFontModel();
            File file = FontFiles.getFontFile(model, context, variant);
            Call call;
            // Variants already on disk are skipped; empty leftovers are deleted and fetched again.
            if (file == null || !file.exists() || file.length() <= 0L) {
                if (file != null && file.exists() && file.length() <= 0L) {
                    file.delete();
                }
                FontFamily family = model.family;
                String url;
                // A null variant is resolved through IntHasher.findRegularTag; if no tag is found
                // there is no URL and no download.
                if (variant == null) {
                    String regularTag = IntHasher.findRegularTag(family);
                    if (regularTag == null) {
                        url = null;
                    } else {
                        family.getClass();
                        url = (String) family.files.get(regularTag);
                    }
                } else {
                    family.getClass();
                    url = (String) family.files.get(variant);
                }

                if (url != null) {
                    Log.d("DEBUG", "start downloading " + variant);
                    Request request = (new Request.Builder()).url(url).build();
                    call = FontFiles.client.newCall(request);
                    // enqueue runs the call asynchronously and reports to downloadViewModel, which
                    // serves as the OkHttp callback.
                    FirebasePerfOkHttpClient.enqueue(call, downloadViewModel);
                } else {
                    call = null;
                }

                if (call != null) {
                    // Only started calls are recorded, keyed by call with the variant as the
                    // value, which may be null.
                    pendingCalls.put(call, variant);
                }
            }
        }

        boolean noPendingDownloads;
        // pendingCalls lives in the view model and is not cleared here, so calls recorded earlier
        // also keep the progress bar shown. Example: three variants, two already on disk and one
        // enqueued, give one entry, so the bar is visible.
        if (pendingCalls.isEmpty()) {
            noPendingDownloads = true;
        } else {
            noPendingDownloads = false;
        }

        AdLoadListener progressBinding = this.binding;
        progressBinding.getClass();
        ((ProgressBar) progressBinding.progressBar).setVisibility(noPendingDownloads ? 8 : 0);
    }
}
