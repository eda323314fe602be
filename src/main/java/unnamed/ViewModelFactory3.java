/*
 * Builds a view model for a ViewModelProvider, choosing by the kind fixed at construction and
 * reading the argument as that kind's input. Only kind 1 yields an instance: a UserPickerViewModel
 * filled from the application's repositories, data source and session state. Every other path
 * calls illegalArgument and returns null if that call returns.
 */
package unnamed;

import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.models.UserPickerInputData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {
  public final int kind;
  public final MyApplication application;
  public final Object argument;

  public ViewModelFactory3(MyApplication myApplication, Object argument, int i) {
    this.kind = i;
    this.application = myApplication;
    this.argument = argument;
  }

  @Override // androidx.lifecycle.ViewModelProvider.Factory
  public final ViewModel create(Class cls) {
    UserPickerViewModel userPickerViewModel;
    int i = this.kind;
    UserPickerViewModel userPickerViewModel2 = null;
    Object obj = this.argument;
    MyApplication myApplication = this.application;
    if (i == 0) {
      // Kind 0 expects an Integer argument: any other type throws ClassCastException, null throws
      // a NullPointerException on unboxing, and -1 becomes null.
      Integer num = (Integer) obj;
      if (!(num.intValue() != -1)) {
        num = null;
      }
      // The composer's view model (kind 0) is built by no caller and has no class here.
      CoroutineErrors.illegalArgument("Unknown ViewModel class");
      return null;
    } else if (i != 1) {
      // Nor is the default kind's.
      CoroutineErrors.illegalArgument("Unknown ViewModel class");
      return null;
    } else {
      // This passes for UserPickerViewModel or any supertype, so asking for ViewModel.class also
      // gets one, while a request for a subclass fails.
      if (cls.isAssignableFrom(UserPickerViewModel.class)) {
        userPickerViewModel = new UserPickerViewModel(myApplication.getRepository(), myApplication.getUserRepository(),
            myApplication.getDataSource(), myApplication.sessionState.getValue(),
            (UserPickerInputData) obj);
      } else {
        CoroutineErrors.illegalArgument("Unknown ViewModel class");
        userPickerViewModel = userPickerViewModel2;
      }
      return userPickerViewModel;
    }
  }
}
