/*
 * Supplies one of three ViewModel inputs taken from the activity that hosts a PasscodeFragment,
 * chosen by kind: 0 gives the activity's ViewModelStore, 1 its default CreationExtras, and any
 * other value its default ViewModelProvider.Factory. Each call looks the activity up again through
 * requireActivity, which throws if the fragment is not attached.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider implements Function0 {
   public final int kind;
   public final PasscodeFragment fragment;

   public ActivityStoreProvider(PasscodeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      androidx.fragment.app.Fragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         androidx.lifecycle.ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
         // getClass works as a null check, so a null never leaves this method.
         viewModelStore.getClass();
         return viewModelStore;
      }
      case 1: {
         androidx.lifecycle.viewmodel.CreationExtras creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
         creationExtras.getClass();
         return creationExtras;
      }
      default: {
         ViewModelProvider.Factory providerFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
         providerFactory.getClass();
         return providerFactory;
      }
      }
   }
}
