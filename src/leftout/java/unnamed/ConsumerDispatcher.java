// Members of unnamed.ConsumerDispatcher left out of the build (cut verbatim).
package unnamed;

// Also left out (cut verbatim): kinds 2, 6, 7, 11 and the default, which nothing in this version constructs (ConsumerDispatcher is built with kinds 1, 4, 8, 9, 10, 12, 13, 14, 15 and 16): list results of screens' and rows' classes, several of which no file holds (FeedMenuHolder, OrientationHolder, SubjectHolder, OpenPostAction …; PageAdapter is in the build, but builds no such listener; kind 8, SliderHost.kt's CommentAdapter rows, is in the build, its CommentMenuAction being TaskCallback kind 10), and a resumable-upload store. An unknown kind now fails with IllegalArgumentException.
/*
            case 2:
                PageAdapter pageAdapter = (PageAdapter) obj2;
                DelegateHolder delegateHolder = (DelegateHolder) obj;
                delegateHolder.getClass();
                ProfileListFragment profileListFragment = pageAdapter.owner;
                FakeFeedEntity feed = delegateHolder.delegate;
                // Only the four known action types are handled; any other holder is treated as
                // unreachable.
                if (delegateHolder instanceof OpenPostAction) {
                    profileListFragment.openPostDetails(new FbPostDetailsLauncher(profileListFragment, feed, 0));
                    return;
                } else if (delegateHolder instanceof UpdatePostAction) {
                    TaggedEntityRepository viewModel = profileListFragment.getViewModel();
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new MessageLoadCoroutine2(viewModel, feed, null, 1), 3);
                    return;
                } else if (delegateHolder instanceof EditNoteAction) {
                    Context context = profileListFragment.getContext();
                    // Without an attached context the note dialog is skipped silently.
                    if (context != null) {
                        CollectionUtils.showEditTextDialog(context, feed.note, profileListFragment.getString(R.string.note), profileListFragment.getString(R.string.note), null, new MultiActionLambda(9, profileListFragment, feed), null, null, 464);
                        return;
                    }
                    return;
                } else if (delegateHolder instanceof EditTagsAction) {
                    TagsDialogFragment tagsDialogFragment = new TagsDialogFragment();
                    tagsDialogFragment.listener = new FlowBinder(5, profileListFragment, feed);
                    tagsDialogFragment.show(profileListFragment.getParentFragmentManager(), "TagsFragment");
                    return;
                } else {
                    Preconditions2.unreachable();
                    return;
                }
            case 6:
                OrientationHolder orientationHolder = (OrientationHolder) obj2;
                ((Integer) obj).getClass();
                FBPostDetailsActivity fBPostDetailsActivity = (FBPostDetailsActivity) orientationHolder.handler.activity;
                int i4 = FBPostDetailsActivity.l;
                WhatsNewBinding whatsNewBinding = fBPostDetailsActivity.binding;
                if (whatsNewBinding != null) {
                    UiUtils.showPopupMenu(fBPostDetailsActivity, (RecyclerView) ((MessageBinding) whatsNewBinding.content).list, R.menu.fb_post_image_orientation, 0, null, new FBPostDetailsMenuHandler(fBPostDetailsActivity, 2), null, 44);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                SubjectHolder subjectHolder = (SubjectHolder) obj2;
                Integer num = (Integer) obj;
                num.getClass();
                subjectHolder.subject.emit(num);
                return;
            case 11:
                FeedMenuHolder feedMenuHolder = (FeedMenuHolder) obj2;
                ((FakeFeedEntity) obj).getClass();
                ActivityHolder activityHolder = feedMenuHolder.activity;
                if (activityHolder != null) {
                    androidx.fragment.app.Fragment feedFragment = ((FeedActivity) activityHolder).getSupportFragmentManager().findFragmentByTag("FeedFragment");
                    // Refresh happens only when the fragment tagged FeedFragment exists and is a
                    // SliderHost; otherwise nothing is done.
                    if (feedFragment != null && (feedFragment instanceof SliderHost)) {
                        ((SliderHost) feedFragment).refresh();
                        return;
                    }
                    return;
                }
                return;
                ((List) obj2).remove((ResumableUploadMetadataStore.InProgressUploadMetadata) obj);
                return;
*/
/* The import that only the cut default used:
import com.google.firebase.crashlytics.internal.persistence.ResumableUploadMetadataStore;
*/

