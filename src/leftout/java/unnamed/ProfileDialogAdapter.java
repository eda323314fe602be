// Members of unnamed.ProfileDialogAdapter left out of the build: the function references of libraries (the crop screen, the GIPHY search and grid, an observer, the ads SDK's native-ad mapping) that R8 merged into the app's class; nothing in the program builds them.
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.canhub.cropper.CropImageActivity;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlefen.fakemessages.R;
import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptySet;

/**
 * Left out of the build (README): the function references of libraries (the crop screen, the GIPHY
 * search and grid, an RxJava observer, the ads SDK's native-ad mapping) that R8 merged into the
 * app's ProfileDialogAdapter, moved here unchanged. Nothing in the program builds them.
 */
final class ProfileDialogAdapterLibraryLambdas extends FunctionReferenceBase implements Function1 {
    /**
     * Picks the branch of invoke that runs. It is set once in the constructor and never changed.
     * Values 1 to 15 each have their own case, and every other value, 0 and negatives included,
     * falls through to the default ad-event branch.
     */
    public final int functionId;

    /**
     * The first six arguments go unchanged to FunctionReferenceBase. The receiver passed here is
     * what each case casts this.receiver to, so its runtime type must match the case chosen by
     * functionId, or invoke fails with ClassCastException.
     */
    public ProfileDialogAdapterLibraryLambdas(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try so that any Throwable, including the checked
        // IOException that File.createTempFile may throw in case 1, leaves through rethrow as the
        // same object, without being wrapped.
        try {
            int i = this.functionId;
            // These locals are shared by several cases. search is the default mode that cases 5
            // and 9 apply, and case 5 may replace it with create. unitState is the result that
            // most cases return when they have nothing else to give back.
            SearchMode search = SearchMode.Search;
            final SearchMode create = SearchMode.Create;
            UnitValue unitState = UnitValue.instance;
            switch (i) {
                case 1:
                    ImageSource src = (ImageSource) obj;
                    src.getClass();
                    CropImageActivity thisRef = (CropImageActivity) this.receiver;
                    int i2 = CropImageActivity.i;
                    thisRef.getClass();
                    int ordinal = src.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.throwFault();
                            return null;
                        }
                        thisRef.g.a("image/*", null);
                        return unitState;
                    }
                    // createTempFile already creates an empty file in the cache dir, so the
                    // createNewFile call after it returns false and changes nothing. deleteOnExit
                    // only takes effect when the process exits normally.
                    File image = File.createTempFile("tmp_image_file", ".png", thisRef.getCacheDir());
                    image.createNewFile();
                    image.deleteOnExit();
                    // The uri is stored in field f before launcher h gets it, so the activity
                    // still holds the same uri after this call returns.
                    thisRef.f = SqlHelper.toUri(thisRef, image);
                    thisRef.h.a(thisRef.f, null);
                    return unitState;
                case 2:
                    // obj is a delta added to the current progress, and the result is clamped only
                    // from below. Example: progress 0.3 with delta -0.5 gives -0.2, which is
                    // stored as 0.0. A delta of +5 on 0.3 stays 5.3, with no upper limit.
                    float updateProgress = ((Number) obj).floatValue();
                    ProgressSlider progressSlider = (ProgressSlider) this.receiver;
                    TypedDelegate pool = SharedPools.pool;
                    Object[] withDefaultQuality = new Object[0];
                    pool.getClass();
                    TypedDelegate.logInfo(withDefaultQuality);
                    float timestampNs = progressSlider.progress + updateProgress;
                    progressSlider.progress = Math.max(timestampNs, 0.0f);
                    progressSlider.updateProgress(progressSlider.progress);
                    return unitState;
                // Writes the string into the search input with an "@" prefix, so "cats" becomes
                // "@cats". If either the search bar or its input is null, nothing happens and the
                // case returns quietly.
                case 3:
                    String it = (String) obj;
                    SearchFragment delegateProvider = (SearchFragment) this.receiver;
                    delegateProvider.getClass();
                    SearchBar2 searchBar = delegateProvider.getSearchBar$giphy_ui_2_5_3_release();
                    if (searchBar == null) {
                        return unitState;
                    }
                    TextView searchInput = searchBar.getSearchInput();
                    if (searchInput == null) {
                        return unitState;
                    }
                    searchInput.setText("@" + it);
                    return unitState;
                // Acts only while the fragment shows recents. It drops every stored recent id
                // equal to the keyword and writes the rest back under "recent_gif_ids", joined
                // with "|". The grid is then reloaded from the recents. Example: ids a, b, a with
                // keyword a are stored as "b".
                case 4:
                    String keyword = (String) obj;
                    SearchFragment h = (SearchFragment) this.receiver;
                    h.getClass();
                    if (h.getContentType$giphy_ui_2_5_3_release() == ContentType.recents) {
                        AppTheme appTheme = AppTheme.instance;
                        ControllerHolder recentGifHandler = AppTheme.getHolder();
                        SharedPreferences sharedPreferences = (SharedPreferences) recentGifHandler.delegate;
                        Iterable recentIds = recentGifHandler.getRecentGifIds();
                        ArrayList remaining = new ArrayList<>();
                        for (Object element : recentIds) {
                            if (!Intrinsics.areEqual((String) element, keyword)) {
                                remaining.add(element);
                            }
                        }
                        ArrayList ids = new ArrayList<>(remaining);
                        sharedPreferences.edit().putString("recent_gif_ids", ListUtils.joinToString(ids, "|", null, null, 0, null, 62)).apply();
                        // The reread sees the new value because SharedPreferences apply updates
                        // the in-memory copy at once. If no id is left, the whole preference file
                        // is cleared, which removes any other keys it holds as well.
                        if (recentGifHandler.getRecentGifIds().isEmpty()) {
                            sharedPreferences.edit().clear().apply();
                        }
                        h.getGifsRecyclerView$giphy_ui_2_5_3_release().setItems(GifCategory.instance.getRecents());
                        return unitState;
                    }
                    return unitState;
                case 5:
                    // obj is a result count. A non-empty query hides the media selector first. The
                    // mode starts as search and switches to create only when the count is positive
                    // and GifGrid.isEmptyList reports true for the Media payloads collected from
                    // the grid. A count of 0 or less always applies search.
                    int it2 = ((Number) obj).intValue();
                    SearchFragment searchFragment = (SearchFragment) this.receiver;
                    searchFragment.getClass();
                    String query$giphy_ui_2_5_3_release = searchFragment.getQuery$giphy_ui_2_5_3_release();
                    if (query$giphy_ui_2_5_3_release != null && query$giphy_ui_2_5_3_release.length() != 0) {
                        final MediaSelector mediaSelectorView$giphy_ui_2_5_3_release = searchFragment.getMediaSelectorView$giphy_ui_2_5_3_release();
                        if (mediaSelectorView$giphy_ui_2_5_3_release != null) {
                            mediaSelectorView$giphy_ui_2_5_3_release.hide();
                        }
                    }
                    if (it2 > 0) {
                        ArrayList items = searchFragment.getGifsRecyclerView$giphy_ui_2_5_3_release().items;
                        ArrayList<Media> mediaItems = new ArrayList<>();
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object passed = items.get(index);
                            index++;
                            // Items whose payload is not a Media, null included, are skipped, so
                            // mediaItems can be shorter than the grid's item list.
                            Object obj2 = ((ListItem) passed).payload;
                            Media media = obj2 instanceof Media ? (Media) obj2 : null;
                            if (media != null) {
                                mediaItems.add(media);
                            }
                        }
                        if (GifGrid.isEmptyList(mediaItems)) {
                            search = create;
                        }
                    }
                    AvatarBinder.applySearchMode(searchFragment, search);
                    return unitState;
                case 6:
                    // Only a ListItem of type UserProfile whose payload is a User opens the
                    // profile popup. Any other item, or a non-User payload, returns unitState
                    // without building anything.
                    ListItem it3 = (ListItem) obj;
                    it3.getClass();
                    SearchFragment container = (SearchFragment) this.receiver;
                    container.getClass();
                    if (it3.type == ItemType.UserProfile) {
                        Object obj3 = it3.payload;
                        User user = obj3 instanceof User ? (User) obj3 : null;
                        if (user != null) {
                            Context context = container.getContext();
                            context.getClass();
                            // The popup's content view is inflated, and then each required child
                            // is looked up in a fixed order. i3 always holds the id being looked
                            // up, so when the first lookup returns null, the error further down
                            // names exactly that view's resource.
                            PopupWindowHost dialog = new PopupWindowHost();
                            dialog.callback = new ViewModelInitializer(28);
                            dialog.setContentView(View.inflate(context, R.layout.gph_user_profile_info_dialog, null));
                            View contentView = dialog.getContentView();
                            int i3 = R.id.body;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBinder.findView(R.id.body, contentView);
                            if (nestedScrollView != null) {
                                i3 = R.id.channelAvatarContainer;
                                if ((FrameLayout) ViewBinder.findView(R.id.channelAvatarContainer, contentView) != null) {
                                    i3 = R.id.channelDescription;
                                    TextView textView = (TextView) ViewBinder.findView(R.id.channelDescription, contentView);
                                    if (textView != null) {
                                        i3 = R.id.channelName;
                                        TextView textView2 = (TextView) ViewBinder.findView(R.id.channelName, contentView);
                                        if (textView2 != null) {
                                            i3 = R.id.dialog_container;
                                            CoordinatorLayout constraintValues = (CoordinatorLayout) ViewBinder.findView(R.id.dialog_container, contentView);
                                            if (constraintValues != null) {
                                                i3 = R.id.socialContainer;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findView(R.id.socialContainer, contentView);
                                                if (linearLayout2 != null) {
                                                    i3 = R.id.userChannelGifAvatar;
                                                    GifView gifView = (GifView) ViewBinder.findView(R.id.userChannelGifAvatar, contentView);
                                                    if (gifView != null) {
                                                        i3 = R.id.userName;
                                                        TextView textView3 = (TextView) ViewBinder.findView(R.id.userName, contentView);
                                                        if (textView3 != null) {
                                                            i3 = R.id.verifiedBadge;
                                                            ImageView imageView = (ImageView) ViewBinder.findView(R.id.verifiedBadge, contentView);
                                                            if (imageView != null) {
                                                                i3 = R.id.websiteUrl;
                                                                TextView textView4 = (TextView) ViewBinder.findView(R.id.websiteUrl, contentView);
                                                                if (textView4 != null) {
                                                                    // The cast requires the inflated root to be a
                                                                    // FrameLayout and throws ClassCastException for any
                                                                    // other root type.
                                                                    FrameLayout frameLayout3 = (FrameLayout) contentView;
                                                                    MessageItemBinding3 messageItemBinding3 = new MessageItemBinding3(nestedScrollView, textView, textView2, constraintValues, linearLayout2, gifView, textView3, imageView, textView4);
                                                                    dialog.host = messageItemBinding3;
                                                                    // -1 is the platform's MATCH_PARENT value, so the
                                                                    // popup spans the whole window in both directions.
                                                                    dialog.setWidth(-1);
                                                                    dialog.setHeight(-1);
                                                                    dialog.setOverlapAnchor(true);
                                                                    dialog.setOutsideTouchable(true);
                                                                    dialog.getContentView().setBackgroundColor(AppTheme.colors.getBackgroundColor());
                                                                    // The loader must be in place before the two
                                                                    // profileLoader checks below, which throw
                                                                    // UninitializedPropertyAccessException if it is
                                                                    // null.
                                                                    dialog.listener = new ContentHolder(context, user);
                                                                    MessageItemBinding3 messageItemBinding32 = dialog.host;
                                                                    messageItemBinding32.getClass();
                                                                    Drawable background = ((NestedScrollView) messageItemBinding32.root).getBackground();
                                                                    AppColors appColors = AppTheme.colors;
                                                                    // Tints the scrolling body's background with the
                                                                    // theme overlay color at alpha 10, passed through
                                                                    // ColorUtils2.withAlpha.
                                                                    background.setColorFilter(ColorUtils2.withAlpha(appColors.getOverlayColor(), 10));
                                                                    TextView textView5 = (TextView) messageItemBinding32.textPool;
                                                                    textView5.setTextColor(appColors.getTextColor());
                                                                    TextView textView6 = (TextView) messageItemBinding32.videoPool;
                                                                    textView6.setTextColor(appColors.getTextColor());
                                                                    TextView textView7 = (TextView) messageItemBinding32.cachePool;
                                                                    textView7.setTextColor(appColors.getSecondaryTextColor());
                                                                    ContentHolder loader = dialog.listener;
                                                                    if (loader == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("profileLoader");
                                                                        throw null;
                                                                    }
                                                                    ImageView imageView2 = (ImageView) messageItemBinding32.audioPool;
                                                                    GifView gifView2 = (GifView) messageItemBinding32.memoryPool;
                                                                    User target = (User) loader.target;
                                                                    String str = target.getDisplayName();
                                                                    // The visibility values are 0 for VISIBLE and 4 for
                                                                    // INVISIBLE. The "@username" line is shown only when
                                                                    // a display name exists, but its text is set in both
                                                                    // cases, and INVISIBLE still keeps its space in the
                                                                    // layout.
                                                                    textView6.setVisibility(str != null && str.length() != 0 ? 0 : 4);
                                                                    textView6.setText("@" + target.getUsername());
                                                                    // The verified badge starts invisible. It becomes
                                                                    // visible only when the user is verified and also
                                                                    // has a non-empty display name.
                                                                    int badgeVisibility = 4;
                                                                    if (target.getVerified()) {
                                                                        String displayName = target.getDisplayName();
                                                                        if (displayName != null && displayName.length() != 0) {
                                                                            badgeVisibility = 0;
                                                                        }
                                                                    }
                                                                    imageView2.setVisibility(badgeVisibility);
                                                                    String avatarUrl = target.getAvatarUrl();
                                                                    // The avatar is requested only when the URL is
                                                                    // non-empty.
                                                                    if (!(avatarUrl == null || avatarUrl.length() == 0)) {
                                                                        String avatarUrl2 = target.getAvatarUrl();
                                                                        String sizedUrl;
                                                                        if (avatarUrl2 != null && avatarUrl2.length() != 0) {
                                                                            // Insert the "/200h" size suffix before the file extension
                                                                            int firstIndexAfter = avatarUrl2.lastIndexOf(".");
                                                                            // The URL is split at its last dot, with the dot and
                                                                            // everything after it as the extension. Example:
                                                                            // "path/avatar.gif" gives base "path/avatar" and
                                                                            // extension ".gif". With no dot at all, the
                                                                            // extension is "" and the base is the whole URL.
                                                                            String extension = firstIndexAfter >= 0 ? avatarUrl2.substring(firstIndexAfter) : "";
                                                                            String substring2 = avatarUrl2.substring(0, firstIndexAfter < 0 ? avatarUrl2.length() : firstIndexAfter);
                                                                            sizedUrl = DateLabelUtils.buildSizedUrl("/200h", extension, new StringBuilder(substring2));
                                                                        } else {
                                                                            sizedUrl = null;
                                                                        }
                                                                        gifView2.g(sizedUrl);
                                                                    }
                                                                    // The title shows the display name and falls back to
                                                                    // the username when the display name is null or
                                                                    // empty.
                                                                    String displayName2 = target.getDisplayName();
                                                                    if (displayName2 == null || displayName2.length() == 0) {
                                                                        textView5.setText(target.getUsername());
                                                                    } else {
                                                                        textView5.setText(target.getDisplayName());
                                                                    }
                                                                    ContentHolder loader2 = dialog.listener;
                                                                    if (loader2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("profileLoader");
                                                                        throw null;
                                                                    }
                                                                    LinearLayout linearLayout3 = (LinearLayout) messageItemBinding32.imagePool;
                                                                    User target2 = (User) loader2.target;
                                                                    String description = target2.getDescription();
                                                                    // Only a non-empty description makes its view
                                                                    // visible. Otherwise the view keeps whatever
                                                                    // visibility the layout gave it.
                                                                    if ((description == null || description.length() == 0) ? false : true) {
                                                                        textView7.setVisibility(0);
                                                                        textView7.setText(target2.getDescription());
                                                                    }
                                                                    // Visibility 8 is GONE. Nothing in this branch adds
                                                                    // children to the social row, so whether it shows
                                                                    // depends only on what the inflated layout already
                                                                    // contains.
                                                                    if (linearLayout3.getChildCount() > 0) {
                                                                        linearLayout3.setVisibility(0);
                                                                    } else {
                                                                        linearLayout3.setVisibility(8);
                                                                    }
                                                                    ((CoordinatorLayout) messageItemBinding32.primaryPool).setOnClickListener(new ClickRouter(24, dialog));
                                                                    MessageItemBinding3 binding2 = dialog.host;
                                                                    binding2.getClass();
                                                                    // BottomSheetBehavior.from throws
                                                                    // IllegalArgumentException unless the scrolling body
                                                                    // is a direct child of a CoordinatorLayout and
                                                                    // carries a bottom sheet behavior in its layout
                                                                    // params.
                                                                    BottomSheetBehavior<NestedScrollView> behavior = BottomSheetBehavior.from((NestedScrollView) binding2.root);
                                                                    behavior.addBottomSheetCallback(new SheetCallback(dialog));
                                                                    // KindedRunnable kind 21 runs on the content view's
                                                                    // queue 100 ms after this call, not at once.
                                                                    dialog.getContentView().postDelayed(new KindedRunnable(21, dialog), 100L);
                                                                    dialog.setOnDismissListener(new PopupDismissHandler(3, (Object) dialog));
                                                                    // The dialog is stored on the fragment and then read
                                                                    // back through its getter. The getter's result is
                                                                    // null-checked before the dialog is attached to the
                                                                    // GIF recycler view.
                                                                    container.setUserProfileInfoDialog$giphy_ui_2_5_3_release(dialog);
                                                                    PopupWindowHost userProfileInfoDialog$giphy_ui_2_5_3_release = container.getUserProfileInfoDialog$giphy_ui_2_5_3_release();
                                                                    if (userProfileInfoDialog$giphy_ui_2_5_3_release == null) {
                                                                        return unitState;
                                                                    }
                                                                    MediaViewHelper.attachTo(userProfileInfoDialog$giphy_ui_2_5_3_release, container.getGifsRecyclerView$giphy_ui_2_5_3_release());
                                                                    return unitState;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the view lookups above returned null. i3
                            // then holds the id of that first missing view, and its resource name
                            // goes into the message.
                            ErrorReporter.throwNullPointer("Missing required view with ID: " + contentView.getResources().getResourceName(i3));
                            return null;
                        }
                        return unitState;
                    }
                    return unitState;
                case 7:
                    // Runs showSearch with the given text and the flag false, and records nothing
                    // in the recent searches.
                    String it4 = (String) obj;
                    SearchFragment delay = (SearchFragment) this.receiver;
                    delay.getClass();
                    ResultUtils.showSearch(delay, it4, false);
                    return unitState;
                case 8:
                    String it5 = (String) obj;
                    SearchFragment resultsReceivedFunc = (SearchFragment) this.receiver;
                    resultsReceivedFunc.getClass();
                    // Only non-null text is added to the recent searches, but showSearch still
                    // runs with the flag true even when the text is null.
                    if (it5 != null) {
                        resultsReceivedFunc.getRecentSearches$giphy_ui_2_5_3_release().add(it5);
                    }
                    ResultUtils.showSearch(resultsReceivedFunc, it5, true);
                    return unitState;
                case 9:
                    // Order matters here. The mode is reset to search and the new content type is
                    // stored before refresh and updateQuery run, so both of them work against the
                    // new type, and the current query is applied to it again.
                    ContentType type = (ContentType) obj;
                    type.getClass();
                    SearchFragment searchFragment2 = (SearchFragment) this.receiver;
                    searchFragment2.getClass();
                    TypedDelegate pool2 = SharedPools.pool;
                    Object[] forcePrimary = new Object[0];
                    pool2.getClass();
                    TypedDelegate.logInfo(forcePrimary);
                    AvatarBinder.applySearchMode(searchFragment2, search);
                    searchFragment2.setContentType$giphy_ui_2_5_3_release(type);
                    CoroutineBuildersKt.refresh(searchFragment2);
                    SearchUpdater.updateQuery(searchFragment2, searchFragment2.getQuery$giphy_ui_2_5_3_release());
                    return unitState;
                case 10:
                    GiphySuggestion suggestion = (GiphySuggestion) obj;
                    suggestion.getClass();
                    SearchFragment suggestion2 = (SearchFragment) this.receiver;
                    suggestion2.getClass();
                    String query = suggestion.term;
                    // Text suggestions switch to create mode and refresh the search, and their
                    // term is not recorded. Every other suggestion type adds its term to the
                    // recent searches and writes it into the search bar when one exists.
                    if (suggestion.type == SuggestionType.Text) {
                        AvatarBinder.applySearchMode(suggestion2, create);
                        AvatarBinder.refreshSearch(suggestion2);
                        return unitState;
                    }
                    suggestion2.getRecentSearches$giphy_ui_2_5_3_release().add(query);
                    SearchBar2 searchBar2 = suggestion2.getSearchBar$giphy_ui_2_5_3_release();
                    if (searchBar2 == null) {
                        return unitState;
                    }
                    searchBar2.setText(query);
                    return unitState;
                case 11:
                    // obj is a set of column type ids. For each registered schema, the names of
                    // columns whose type is in the set are collected, and only a non-empty result
                    // is passed to that schema's database.
                    Set<Integer> classIds = (Set) obj;
                    classIds.getClass();
                    Registry registry = (Registry) this.receiver;
                    ReentrantLock reentrantLock = registry.lock;
                    reentrantLock.lock();
                    Iterable iterable = null;
                    try {
                        // The entries are copied to a list while the lock is held, and the lock is
                        // released before the loop. Callbacks therefore run without the lock, and
                        // entries added or removed during the loop are not seen.
                        iterable = ListUtils.toList(registry.entries.values());
                    } finally {
                        reentrantLock.unlock();
                    }
                    for (ColumnSchema wrapper : (Iterable<ColumnSchema>) iterable) {
                        wrapper.getClass();
                        int[] iArr = wrapper.columnTypes;
                        Set<String> set = EmptySet.INSTANCE;
                        // Zero types always yield the empty set. One type yields the schema's
                        // prebuilt columnNameSet if it matches. Any longer list is scanned
                        // position by position. Example: types 3, 7, 3 with names a, b, c and ids
                        // {3} give {a, c}.
                        switch (iArr.length) {
                            case 0:
                                break;
                            case 1:
                                if (classIds.contains(iArr[0])) {
                                    set = wrapper.columnNameSet;
                                    break;
                                }
                                break;
                            default:
                                MapKeySet mapKeySet = new MapKeySet();
                                int indexInList = 0;
                                // indexInList pairs each type with the name at the same position,
                                // so columnNames must be at least as long as columnTypes, or the
                                // lookup throws ArrayIndexOutOfBoundsException.
                                for (int column2 : wrapper.columnTypes) {
                                    int i6 = indexInList + 1;
                                    if (classIds.contains(column2)) {
                                        mapKeySet.add(wrapper.columnNames[indexInList]);
                                    }
                                    indexInList = i6;
                                }
                                set = CoroutineBuilders.toSet(mapKeySet);
                                break;
                        }
                        if (!set.isEmpty()) {
                            wrapper.database.onColumnsMatched(set);
                        }
                    }
                    return unitState;
                case 12:
                    // Passes the throwable on to the observer's failure handler and returns
                    // unitState.
                    Throwable it6 = (Throwable) obj;
                    ((BaseCompletableObserver) this.receiver).onFailure(it6);
                    return unitState;
                case 13:
                    // Unlike most cases, this one returns the dispatcher's own result instead of
                    // unitState.
                    Continuation block = (Continuation) obj;
                    return ((Dispatcher2) this.receiver).dispatch(block);
                case 14:
                    ((Number) obj).intValue();
                    GifGrid that = (GifGrid) this.receiver;
                    that.getClass();
                    TypedDelegate pool3 = SharedPools.pool;
                    final Object[] context2 = new Object[0];
                    pool3.getClass();
                    TypedDelegate.logInfo(context2);
                    // View.post queues ViewUpdateTask kind 1 to run later on the grid's UI thread,
                    // not during this call.
                    that.post(new ViewUpdateTask(1, that));
                    return unitState;
                case 15:
                    Event event = (Event) obj;
                    event.getClass();
                    ((NativeAdResultMapper) this.receiver).getClass();
                    // Returns the mapped ad load result rather than unitState.
                    return NativeAdResultMapper.toAdLoadResult(event);
                default:
                    // Catch-all for every functionId outside 1 to 15. obj must be an AdEvent, and
                    // it is handed to the receiver's method b.
                    AdEvent event2 = (AdEvent) obj;
                    event2.getClass();
                    ((dramerex.uh3) this.receiver).b(event2);
                    return unitState;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Because of generic erasure, the cast to T is never checked, so the original Throwable,
     * checked or not, is thrown as is without being wrapped. The RuntimeException return type only
     * lets callers write "throw rethrow(th)". The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
