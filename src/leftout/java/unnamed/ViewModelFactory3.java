// Statements of unnamed.ViewModelFactory3.create left out of the build: the view models of kind 0
// (a composer over the posts and users, with a post id) and of the default kind (over the users,
// with a FactoryArgument) have no class in the tree, and no caller builds the factory with those
// kinds (UsersActivity builds kind 1, the user picker).
package unnamed;

public final class ViewModelFactory3 {
  public final ViewModel create(Class cls) {
    // The field i chooses the view model; the class argument cls is never read.
    if (i == 0) {
      // num goes in together with the post source and the user repository.
      return new ComposerViewModel2(myApplication.getDataSource(), myApplication.getUserRepository(), num);
    } else if (i != 1) {
      // obj must be a FactoryArgument, or the cast throws ClassCastException.
      return new ViewModelDefault(myApplication.getUserRepository(), (FactoryArgument) obj);
    }
  }
}
