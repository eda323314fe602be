// Cases of unnamed.CallbackTwo left out of the build, cut verbatim: nothing in this version constructs
// kinds 0, 1, 5 or 7, and kind 4 only in TaskCallback's status-row menu, which waits on classes
// that no file holds (StatusViewHolder, PostListAdapter). Kinds 0 and 1 are the full-screen ads' failure callbacks of the ad manager
// that the tree does not hold (ActionPresenter, AdResultCallback, RewardedResultCallback); kind 4 is
// the status list's note edit (the statuses tab now saves its statuses itself; StatusUpdateCoroutine
// exists nowhere); kinds 5 and 7 are Room insert bodies of another DAO form (messageQueries, userFlow,
// CloseableUtil). An unknown kind falls to the default branch.
package unnamed;

/**
 * Implements a one-argument function whose work is chosen by kind: each case casts first and
 * second to the objects it was built with and value to the argument it expects, acts, then returns
 * UnitValue.INSTANCE. Kinds 0 and 1 handle a failed full-screen ad by logging the error, running
 * cleanup on the ad holder and reporting false to a callback. Kind 4 saves an edited note on a
 * status, and kinds 5 and 7 write rows on a given SQLite connection. A mismatch between kind and
 * the stored objects shows up as a ClassCastException at the first cast.
 */
public final class CallbackTwo implements Function1 {
    /**
     * value is the call argument: an ad error for kinds 0 and 1, the new note text for kind 4, and
     * an open SQLiteConnection for kinds 5 and 7.
     */
    public final Object invoke(Object value) {
        switch (kind) {
            // first is the presenter whose cached ad is cleared, and second is the callback told
            // the outcome.
            case 0:
                ActionPresenter ap = (ActionPresenter) first;
                AdResultCallback loadedCallback = (AdResultCallback) second;
                FullScreenContentError adError = (FullScreenContentError) value;
                // Dereferences the error so a null argument throws here, before any logging or
                // state change happens.
                adError.getClass();
                Timber.Forest rl = Timber.Forest;
                adError.getMessage();
                Object[] args = new Object[0];
                rl.getClass();
                Timber.Forest.e((String) null, args);
                // The cached ad is cleared before the caller is told about the failure, so a retry
                // started from the callback will not find the failed ad.
                ap.clearAd();
                // Reports failure as false; this is the only result this branch ever delivers.
                loadedCallback.invoke(false);
                return UnitValue.INSTANCE;
            // Kind 1 follows kind 0's pattern but also reads the error code and sets a tag for the
            // log entry before the error call.
            case 1:
                RewardedInterstitialLoader he = (RewardedInterstitialLoader) first;
                RewardedResultCallback failedCallback = (RewardedResultCallback) second;
                FullScreenContentError it = (FullScreenContentError) value;
                it.getClass();
                Timber.Forest rl1 = Timber.Forest;
                String msg1 = "RewardedInterstitial";
                // The tag is set on the shared tree just before the error call, so it applies to
                // this log entry.
                rl1.tag(msg1);
                FullScreenContentError.ErrorCode code = it.getCode();
                it.getMessage();
                Objects.toString(code);
                Timber.Forest.e((String) null);
                // Runs the dismissal cleanup on the loader before reporting false, the same order
                // as kind 0.
                he.onDismissed();
                failedCallback.invoke(false);
                return UnitValue.INSTANCE;
            // Kind 4 is built with the list fragment and the status being edited; value is the
            // note text returned by the editor.
            case 4:
                StatusListFragment statusList = (StatusListFragment) first;
                Message3 pendingStatus = (Message3) second;
                String time = (String) value;
                // Null check on the text before it is stored.
                time.getClass();
                // The update runs on the fragment's status view model, which is also handed to the
                // coroutine together with the edited status.
                TaggedEntityRepository viewModel = statusList.getStatusViewModel();
                // The new text is written into the status before the update is launched, so the
                // coroutine saves the changed object.
                pendingStatus.note = time;
                viewModel.launch(null, new StatusUpdateCoroutine(viewModel, pendingStatus, null, 1));
                return UnitValue.INSTANCE;
            // Kind 5 inserts one cross-reference row per list item, all through the DAO's
            // messageQueries adapter on the connection passed in.
            case 5:
                StoryEntityDaoImpl storyViewDao_Impl1 = (StoryEntityDaoImpl) first;
                ArrayList story = (ArrayList) second;
                final SQLiteConnection _connection2 = (SQLiteConnection) value;
                _connection2.getClass();
                final FakeEntityInsertionAdapter __insertAdapterOfStoryUserCrossRef = storyViewDao_Impl1.messageQueries;
                // INSERT OR REPLACE makes repeated cross references overwrite the existing row
                // instead of failing on a duplicate key.
                final SQLiteStatement _stmt2 = _connection2.prepare("INSERT OR REPLACE INTO `fake_entity_story_user_cross_ref` (`story_id`,`user_id`) VALUES (?,?)");
                try {
                    // One prepared statement is reused for every item: bind, step, then reset
                    // before the next bind.
                    for (Object _item_1: story) {
                        // Null entries in the list are skipped rather than bound.
                        if (_item_1 != null) {
                            __insertAdapterOfStoryUserCrossRef.bind(_stmt2, _item_1);
                            _stmt2.step();
                            // Reset is required before rebinding; without it the next step would
                            // not run the insert again.
                            _stmt2.reset();
                        }
                    }
                } catch (Throwable error) {
                    // On failure the statement is closed with the original error kept as the
                    // primary exception, then the error is rethrown.
                    try {
                        throw error;
                    } finally {
                        // Closes the statement, keeping a close failure as suppressed
                        CloseableUtil.closeFinally(_stmt2, error);
                    }
                }
                // Normal-path close; reached only when no item threw.
                CloseableUtil.closeFinally(_stmt2, null);
                // An empty list prepares and closes the statement without inserting anything, and
                // still returns normally.
                return UnitValue.INSTANCE;
            // Kind 7 needs the DAO in first and the TwitterUser in second; unlike kind 5 it writes
            // a single row and prepares no statement itself.
            case 7:
                StoryEntityDaoImpl storyViewDao_Impl3 = (StoryEntityDaoImpl) first;
                TwitterUser tUser = (TwitterUser) second;
                final SQLiteConnection _connection4 = (SQLiteConnection) value;
                _connection4.getClass();
                // Delegates the insert to the DAO's user adapter on the same connection.
                storyViewDao_Impl3.userFlow.insert(_connection4, tUser);
                return UnitValue.INSTANCE;
        }
    }
}
