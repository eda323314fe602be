// The accept() case of unnamed.PostDetailsListener for ids other than 2 ("any other id reloads"), left out of the build:
// nothing in this version builds a PostDetailsListener that is handed a result under another id (PostDetailsActivity
// builds id 2 for the font result and id 0 for its menu), and PostDetailsAction and SyncTaskCoroutine exist in no file.
package unnamed;

final class PostDetailsListener {
    /**
     * Every id reaches the default case here, which reloads through the activity's view model.
     */
    public void accept(Object obj) {
        switch (this.$id) {
            default:
                int i = PostDetailsActivity.initMarker;
                PostDetailsActivity postDetailsActivity = this.activity;
                BannerHolder viewModel = postDetailsActivity.getViewModel();
                // Both tasks start at once, without waiting for each other. The second task's
                // result goes to the callback with id 5.
                viewModel.runTask(new PostDetailsAction(postDetailsActivity, 0), new BannerLoadLambda(1, null, viewModel));
                BannerHolder viewModel2 = postDetailsActivity.getViewModel();
                // Trace: the task's result goes to id 5, which passes the list to the thread
                // source's loadItems with a follow-up id 9 callback, and id 9 sets the loaded list
                // as the adapter's items.
                PostDetailsCallback postDetailsCallback = new PostDetailsCallback(postDetailsActivity, 5);
                viewModel2.runTaskWithResult(new SyncTaskCoroutine(0, null, viewModel2), postDetailsCallback);
                return;
        }
    }
}
