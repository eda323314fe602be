// Lines of the unnamed.MessageRepository3 constructor left out of the build: they build a Lazy that
// nothing reads, over a RepositoryLambda that no file of the tree holds.
package unnamed;

public final class MessageRepository3 {
    public MessageRepository3() {
            RepositoryLambda repositoryLambda = new RepositoryLambda(13, this);
            // The Lazy from LazyKt.lazy is discarded without being read, so its initializer never
            // runs and the constructor has no other effect.
            LazyKt.lazy(repositoryLambda);
    }
}
