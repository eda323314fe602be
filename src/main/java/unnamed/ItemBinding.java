/*
 * Builds and holds view bindings for list items and routes tag selection to a repository, with
 * every role chosen by the kind set at construction. The two static inflaters inflate a layout
 * without attaching it to the parent, look up the required child views, and wrap the root and
 * child in a new instance. onTagSelected reads the kind to decide which owner and entity types to
 * cast primary and secondary to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.Tag;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;



/**
 * One class plays many unrelated roles. The constructor sets kind, and each method casts primary
 * and secondary to the types its role needs. Calling a method on an instance built for another
 * role throws ClassCastException. This version keeps the view bindings and the tag listener; the
 * library roles are left out (src/leftout/java/unnamed/ItemBinding.java).
 */
public class ItemBinding implements TagListener {
    public final int kind;
    public Object primary;
    public Object secondary;

    public ItemBinding(int kind, Object obj, Object sec) {
        this.kind = kind;
        primary = obj;
        secondary = sec;
    }

    /**
     * The trailing flag only selects this overload: the first object is stored as secondary and
     * the second as primary, the reverse of the three-argument constructor.
     */
    public ItemBinding(int kind, Object obj, Object sec,boolean s) {
        this.kind = kind;
        secondary = obj;
        primary = sec;
    }

    /**
     * Stores kind 3 with the ad image as primary and the attribution view as secondary, so callers
     * read those two views through the shared fields.
     */
    public ItemBinding(MaterialCardView root, ImageView adImageView, View adProviderAttributionView) {
        this.kind = 3;
        this.primary = adImageView;
        this.secondary = adProviderAttributionView;
    }

    @Override
    public void onTagSelected(Tag tag) {
        switch (kind) {
            // Kind 10 pairs a ViewModelHolder owner with a LockScreenEntity; the tag is set on the
            // entity before the job is built, so the submitted job carries the updated entity.
            case 10: {
                TaggedEntityRepository rep = ((ViewModelHolder) this.primary).getViewModel();
                LockScreenEntity wp = (LockScreenEntity) this.secondary;
                wp.tag = tag;
                rep.submit(null, new DataSyncJob(rep, wp, null, 3));
                return;
            }
            // Every kind other than 10 is treated as a PostsFragment owner with a TwitterPost, so
            // an instance of another role reaching here fails on the casts.
            default: {
                TaggedEntityRepository rep = ((PostsFragment) this.primary).getViewModel();
                TwitterPost wp = (TwitterPost) this.secondary;
                wp.tag = tag;
                rep.submit(null, new SubmitSuspendLambda(rep, wp, null, 1));
                return;
            }
        }
    }

    public static ItemBinding inflateProgressBarItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int layoutId = R.layout.layout_progress_bar_item;

        View view;
        // Passing false inflates against the parent's layout parameters without adding the view to
        // it, leaving attachment to the caller.
        view = layoutInflater.inflate(layoutId, viewGroup, false);
        FrameLayout layout = (FrameLayout) view;

        int progressIndicatorId = R.id.progress_indicator;

        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBinder.findChildViewById(progressIndicatorId, view);

        if (progressIndicator != null) {
            // Kind 5 holds the FrameLayout root as primary and the progress indicator as
            // secondary.
            return new ItemBinding(5, layout, progressIndicator);
        }

        String missingId = view.getResources().getResourceName(progressIndicatorId);
        ErrorUtils.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if ErrorUtils.fail returns, in which case the caller gets null instead of a
        // binding.
        return null;
    }

    public static ItemBinding inflateSystemMessageItem(LayoutInflater inflater, ViewGroup parent) {
        int id = R.layout.layout_line_system_message_item;
        View view = inflater.inflate(id, parent, false);

        // missingId tracks the lookup in progress: if the container is absent the error names
        // container, and once it is found it switches to text_view, so the message always names
        // the first view that was not found.
        int missingId = R.id.container;
        if ((ConstraintLayout) ViewBinder.findChildViewById(R.id.container, view) != null) {
            missingId = R.id.text_view;
            DisabledEmojiEditText textView1 = (DisabledEmojiEditText) ViewBinder.findChildViewById(R.id.text_view, view);

            if (textView1 != null) {
                // The root view itself, not the looked-up container, is cast and stored as
                // primary; kind 4 marks this role.
                return new ItemBinding(4, (ConstraintLayout) view, textView1);
            }
        }

        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
