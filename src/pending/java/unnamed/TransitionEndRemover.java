/*
 * Transition listener that, when a transition ends, removes it from the list kept for its scene
 * root in the shared transitions map and then unregisters itself.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionEndRemover extends TransitionListenerBase {
    public final TransitionsMap transitionsMap;
    public final SceneHolder transitionHolder;

    public TransitionEndRemover(SceneHolder holder, TransitionsMap map) {
        this.transitionHolder = holder;
        this.transitionsMap = map;
    }

    @Override
    public final void onTransitionEnd(Timeline transition) {
        ViewGroup sceneRoot = this.transitionHolder.sceneRoot;
        // The map must already hold a list for this scene root, since a null entry makes the
        // removal below throw.
        ArrayList runningTransitions = (ArrayList) this.transitionsMap.get(sceneRoot);

        runningTransitions.remove(transition);
        transition.removeListener(this);
    }
}
