/*
 * Performs one of several small UI or service actions when run, chosen by an integer kind fixed at
 * construction. The target and argument objects are cast to whatever types that kind expects.
 * Callers build it either with the general three-argument constructor or with the Context and
 * BoundServiceConnection one, which fixes kind 13 for unbinding. Each branch does a single action
 * and returns. The runnable keeps no state beyond its three final fields, so it can be posted to
 * any executor or handler.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.text.Html;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.common.base.Preconditions;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.main.MainActivity;
import com.ixlefen.fakemessages.screens.messages_creator.MessageContextLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ActionRunnable3 implements Runnable {
    /**
     * Selects the branch in run(). Values without their own case, such as 2 or 3, fall to the
     * default branch, which treats target as a ReceivedReplyViewHolder.
     */
    public final int kind;
    /**
     * Object acted upon. Its runtime type must match what the chosen kind casts it to, or run()
     * throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    /**
     * Shortcut for the unbind action: the context goes into argument so that case 13 can call
     * unbindService with the connection held in target.
     */
    public ActionRunnable3(Context argument, BoundServiceConnection target) {
        this.kind = 13;
        this.argument = argument;
        this.target = target;
    }

    public ActionRunnable3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        boolean wasPlaying = true;
        CharSequence buttonText = null;
        int emptyVisibility = 0;
        switch (this.kind) {
            case 1:
                ItemListAdapter messagingStreamingClient = (ItemListAdapter) this.target;
                List topicsToSubscribe = (List) this.argument;
                // Snapshot the current items before the field is overwritten, so the diff compares
                // the old contents against the new list.
                List oldTopicsToSubscribe = new ArrayList<>(messagingStreamingClient.items);
                messagingStreamingClient.items = topicsToSubscribe;
                // The diff runs after the swap, so the adapter already holds the new list when the
                // computed updates are dispatched to it.
                DiffUtils.calculateDiff(new ListDiffCallback(oldTopicsToSubscribe, topicsToSubscribe, new DispatchFunction3(15))).dispatchUpdatesTo(new ControllerHolder(messagingStreamingClient));
                return;
            case 4:
                FilePreferences.a(((File) this.target), (HashMap) this.argument);
                return;
            case 5:
                ApiClient apiClient = (ApiClient) this.target;
                ChatHolder storyUserItemBinding = (ChatHolder) this.argument;
                apiClient.executors.backgroundExecutor.execute(new DeferredAction2(5, storyUserItemBinding));
                return;
            case 6:
                GifView gifView = (GifView) this.target;
                Media media = (Media) this.argument;
                float f = GifView.C;
                gifView.j(media);
                return;
            case 7:
                ImageView imageView = (ImageView) this.target;
                SearchFragment searchFragment = (SearchFragment) this.argument;
                NoOpSink searchBar = searchFragment.getSearchBar$giphy_ui_2_5_3_release();
                // Either the search bar or its input may be absent; buttonText then stays null and
                // counts as empty.
                if (searchBar != null) {
                    EditText et_search = searchBar.getSearchInput();
                    if (et_search != null) {
                        buttonText = et_search.getText();
                    }
                }
                // Missing or empty text hides the image with 8 (View.GONE). Any text leaves it at
                // 0 (View.VISIBLE); for example, typing "a" gives length 1, so the image stays
                // visible.
                if (buttonText == null || buttonText.length() == 0) {
                    emptyVisibility = 8;
                }
                imageView.setVisibility(emptyVisibility);
                return;
            case 10:
                InstagramMessageViewHolder5 holder5 = (InstagramMessageViewHolder5) this.target;
                String htmlText = (String) this.argument;
                ((DisabledEmojiEditText) holder5.binding.messageTextView).setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));
                return;
            case 13:
                ((Context) this.argument).unbindService((BoundServiceConnection) this.target);
                return;
            case 15:
                MainActivity activity = (MainActivity) this.target;
                AccountTier tier = (AccountTier) this.argument;
                int i3 = MainActivity.currentState;
                MenuItem item = activity.getNavigationView().getMenu().findItem(R.id.unlock_pro_item);
                MenuItem adsItem = activity.getNavigationView().getMenu().findItem(R.id.ads_item);
                // Ordinal 0 leaves the menu untouched. Ordinal 1 shows the upgrade title and makes
                // the ads item visible. Ordinal 2 switches to the pro title, hides the ads item
                // and asks the main fragment, if one is found in the container, to refresh its ad
                // visibility.
                switch (tier.ordinal()) {
                    case 0:
                        return;
                    case 1:
                        item.setIcon(activity.getResources().getDrawable(R.drawable.ic_crown_line, null));
                        item.setTitle(R.string.upgrade_vip);
                        adsItem.setVisible(true);
                        return;
                    case 2:
                        item.setIcon(activity.getResources().getDrawable(R.drawable.ic_crown_line, null));
                        item.setTitle(R.string.ifake_pro);
                        MainFragment mainFragment = (MainFragment) CoroutineBuildersKt.findFragment(activity, R.id.container);
                        if (mainFragment != null) {
                            mainFragment.updateAdVisibility();
                        }
                        adsItem.setVisible(false);
                        return;
                    default:
                        // Any other tier ordinal is reported as unexpected rather than silently
                        // ignored.
                        UnexpectedValueHandler.onUnexpectedValue();
                        return;
                }
            case 27:
                MessageContextLayout.showContext(((MessageContextLayout) this.target), ((MessageContextItem) this.argument));
                return;
            case 28:
                ChatFragment chatFragment = (ChatFragment) this.target;
                String title = (String) this.argument;
                ChatFragmentCompanion companion = ChatFragment.Companion;
                chatFragment.getTitleView().setText(title);
                return;
            default:
                // Fallback for every kind without its own case. It mirrors case 10 but fills the
                // reply text view instead of the message text view.
                ReceivedReplyViewHolder receivedReplyViewHolder = (ReceivedReplyViewHolder) this.target;
                String str = (String) this.argument;
                ((LayoutedDisabledEmojiEditText) receivedReplyViewHolder.binding.replyTextView).setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
                return;
        }
    }
}
