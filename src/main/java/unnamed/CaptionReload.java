/*
 * A Function0 that rebuilds a StoryFragment's caption overlay. It strips every CaptionView child
 * from the binding's blur container, then adds a fresh view for each listed caption, looked up by
 * id in the view model. Children of other types are left as they are.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 10: lays StoryFragment's captions out on the story (the blur container that holds the
 * story's picture), one CaptionView per caption of the list, each as loaded into the view model
 * (StoryViewModel.captions), at its stored offsets. The captions shown before are taken away
 * first. Nothing happens once the fragment's views are gone.
 */
public final class CaptionReload implements Function0 {
    public final int kind;
    public final List list;
    public final StoryFragment host;

    public CaptionReload(int kind, List list, StoryFragment host) {
        this.kind = kind;
        this.list = list;
        this.host = host;
    }

    @Override
    public Object invoke() {
        StoryBinding binding = host.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        FrameLayout container = binding.blurContainer;
        // Walks from the last child down, so removing index i does not shift the children still to
        // be checked.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child instanceof CaptionView) {
                container.removeViewAt(i);
            }
        }
        StoryViewModel viewModel = host.getViewModel();
        for (Object item : list) {
            // The list item supplies only an id. The view model's copy is the one shown, and an id
            // missing from that map is skipped.
            Caption caption = viewModel.captions.get(((Caption) item).id);
            if (caption != null) {
                CaptionView view = new CaptionView(container.getContext());
                // The fragment receives each caption view's callbacks.
                view.setListener(host);
                // Added with wrap-content size in list order; in a FrameLayout later children draw
                // on top, so later captions cover earlier ones.
                container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.bind(caption, true, null);
            }
        }
        return Unit.INSTANCE;
    }
}
