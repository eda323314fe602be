package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.SharedElementCallback;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.CallType;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;



/**
 * One class serves many single-method interfaces; tag selects the behaviour where an interface
 * method is shared, and payload must be of the type that branch casts it to.
 */
public final class DelegatingCallback implements MenuItemClickListener, ChipGroup.OnCheckedStateChangeListener, NodeCollector, ResultCallback {

    public final int tag;
    public final Object payload;

    @Override
    public void onProgress(float f2) {
        ProgressView progressView = ((ProgressHolder)this.payload).view;
        // Skips the refresh when the value has not changed, so repeated identical progress reports
        // cost nothing.
        if (progressView.progress != f2) {
            progressView.progress = f2;
            progressView.refresh(false);
        }
    }

    @Override
    public void collect(MarkupNode node) {
        StringBuilder sb = (StringBuilder)this.payload;
        // Only data, comment and CDATA node content is appended; other node kinds are skipped.
        if (node instanceof DataContentNode) {
            sb.append(((DataContentNode)node).getContent());
            return;
        }
        if (!(node instanceof CommentContentNode)) {
            if (node instanceof CDataContentNode) {
                sb.append(((CDataContentNode)node).getContent());
                return;
            }
            return;
        }
        sb.append(((CommentContentNode)node).getContent());
    }

    @Override
    public int visit(MarkupNode node, int n) {
        AtomicBoolean atomicBoolean = (AtomicBoolean)this.payload;
        // Returns 1 to keep walking; 5 is returned once non-blank text is found, after setting the
        // flag.
        if (!(node instanceof TextContentNode)) return 1;
        if (TextChecks.isBlank(((TextContentNode)node).getContent())) return 1;
        atomicBoolean.set(true);
        return 5;
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, List list) {
        Chip[] chips = new Chip[4];
        ChipGroupViewHolder chipGroupViewHolder = (ChipGroupViewHolder)this.payload;
        chipGroup.getClass();
        list.getClass();
        HeaderViews headerViews = chipGroupViewHolder.binding;
        chips[0] = (Chip)headerViews.allChip;
        chips[1] = (Chip)headerViews.unreadChip;
        chips[2] = (Chip)headerViews.favoriteChip;
        chips[3] = (Chip)headerViews.groupChip;
        // Every chip is restyled on each change: checked ones get the active colours, the rest
        // inactive.
        for (Chip chip : (List<Chip>)ArrayUtils.asList(chips)) {
            if (list.contains(chip.getId())) {
                chip.setChipBackgroundColorResource(R.color.whatsapp_nyanza);
                chip.setChipStrokeColorResource(R.color.whatsapp_active_border);
                TextColorUtils.setTextColorRes(chip, R.color.whatsapp_deep_moss_green);
                TextView headerView = (TextView)headerViews.searchTextView;
                int n = chip.getId();
                // Placeholder text follows the checked chip; the "all" chip or an unknown id falls
                // back to the generic placeholder.
                n = n == ((Chip)headerViews.unreadChip).getId() ? R.string.search_unread_chats : (n == ((Chip)headerViews.favoriteChip).getId() ? R.string.search_favorite_chats : (n == ((Chip)headerViews.groupChip).getId() ? R.string.search_group_chats : R.string.whatsapp_search_placeholder));
                headerView.setText(n);
                MessageSource messageSource = chipGroupViewHolder.listener.host.getViewModel();
                // A reload is launched for each checked chip, so several checked chips start
                // several jobs.
                CoroutineBuilders.launchJob(ViewModelKt.getViewModelScope(messageSource), null, new SyncDispatchCoroutine(messageSource, null, null, 3), 3);
                continue;
            }
            chip.setChipBackgroundColorResource(R.color.whatsapp_tag_inactive_background);
            chip.setChipStrokeColorResource(R.color.whatsapp_tag_inactive_border);
            TextColorUtils.setTextColorRes(chip, R.color.whatsapp_secondaryLabel);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        CallMessageFragment callMessageFragment = (CallMessageFragment)this.payload;
        int n = menuItem.getItemId();
        // Video is the default when the item id is neither the video nor the audio item.
        CallType callType = CallType.VIDEO;
        if (n == R.id.video_item) {
            callType = CallType.VIDEO;
        } else if (n == R.id.audio_item) {
            callType = CallType.AUDIO;
        }
        callMessageFragment.callTypeState.setValue(callType);
        // Returning false leaves the click unconsumed for other handlers.
        return false;
    }

    public DelegatingCallback(int n, Object object) {
        this.tag = n;
        this.payload = object;
    }

}
