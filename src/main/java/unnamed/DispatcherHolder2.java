/*
 * Two getters that a view model implements so that coroutines can reach its comment store and its
 * repository.
 */
package unnamed;

/**
 * A view model of the Facebook feed that hands its comment store and its repository to the
 * coroutines that load and save posts.
 */
public interface DispatcherHolder2 {

    CommentDao getState();

    MessageRepository2 getRepository();
}
