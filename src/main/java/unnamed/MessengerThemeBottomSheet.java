/*
 * Shows a bottom sheet with a five-column grid of themes and keeps it in step with the theme state
 * of a ChatLoader view model. onViewCreated binds the recycler view, sets its layout, spacing and
 * adapter, and then observes the theme state for the lifetime of the view. The binding exists only
 * between onViewCreated and onDestroyView.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlefen.fakemessages.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

public final class MessengerThemeBottomSheet extends BottomSheetDialogFragment {
   public StoriesBinding binding;
   /**
    * The view model is created on first getValue. The three producers go in ViewModelLazy's
    * argument order: store, factory, then extras.
    */
   public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatLoader.class),
         new FragmentProducer(this, 0), new FragmentProducer(this, 2), new FragmentProducer(this, 1));

   public MessengerThemeBottomSheet() {
      super(R.layout.fragment_messenger_theme);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The fragment can outlive its view, so the binding is dropped to stop it holding a
      // destroyed view hierarchy.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      view.getClass();
      super.onViewCreated(view, bundle);
      // If the layout has no recycler view, all setup is skipped and the method fails with the
      // missing resource's name.
      RecyclerView recyclerView = (RecyclerView)ViewFinder.find(R.id.recycler_view, view);
      if (recyclerView != null) {
         FrameLayout root = (FrameLayout)view;
         this.binding = new StoriesBinding(recyclerView);
         recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
         // The same 12dp offset is used for both horizontal and vertical gaps between grid cells.
         int horizontalSpacing = recyclerView.getResources().getDimensionPixelOffset(R.dimen.dp12);
         int verticalSpacing = recyclerView.getResources().getDimensionPixelOffset(R.dimen.dp12);
         recyclerView.addItemDecoration(new SpacingDecoration(horizontalSpacing, verticalSpacing));
         recyclerView.setAdapter(new ThemeAdapter(this));
         androidx.lifecycle.LiveData themeState = ((ChatLoader)this.viewModel.getValue()).getThemeState();
         LifecycleOwner owner = this.getViewLifecycleOwner();
         DispatchLambda observer = new DispatchLambda(2, this);
         // Observing with the view's lifecycle owner stops updates once the view is destroyed,
         // which matches the binding's lifetime.
         themeState.observe(owner, new ObserverAdapter(12, observer));
         return;
      }
      Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
   }
}
