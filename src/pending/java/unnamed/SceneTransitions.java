/*
 * Starts a transition on a view group: beginTransition records the group in pendingScenes,
 * prepares a clone of the given or default timeline, and registers one listener for attach state
 * and pre-draw. setupTransition pauses transitions already running on that group, found in a
 * per-thread map reached through a WeakReference, then has the timeline capture values. A group
 * tagged with a current scene fails the precondition check.
 */
package unnamed;

import android.view.ViewGroup;

import com.ixlefen.fakemessages.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SceneTransitions {
    public static final DefaultTransition defaultTransition = new DefaultTransition();
    public static final ThreadLocal threadRunningTransitions = new ThreadLocal();
    public static final ArrayList pendingScenes = new ArrayList();

    public static void beginTransition(ViewGroup viewGroup, Timeline timeline) {
        ArrayList arrayList = pendingScenes;
        // A group already pending, or not yet laid out, is ignored, so repeated calls while it
        // stays in pendingScenes start only one transition.
        if (!arrayList.contains(viewGroup) && viewGroup.isLaidOut()) {
            arrayList.add(viewGroup);
            if (timeline == null) {
                timeline = defaultTransition;
            }
            // Work is done on a clone, so the shared defaultTransition instance is never set up
            // directly.
            Timeline clone = timeline.clone();
            setupTransition(viewGroup, clone);
            viewGroup.setTag(R.id.transition_current_scene, null);
            if (clone != null) {
                TransitionStarter listener = new TransitionStarter();
                listener.transition = clone;
                listener.sceneRoot = viewGroup;
                viewGroup.addOnAttachStateChangeListener(listener);
                viewGroup.getViewTreeObserver().addOnPreDrawListener(listener);
            }
        }
    }

    public static TransitionMap getRunningTransitions() {
        TransitionMap transitions;
        ThreadLocal threadLocal = threadRunningTransitions;
        // The WeakReference lets the map be collected; a missing or cleared reference gets a fresh
        // empty map stored for this thread.
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null && (transitions = (TransitionMap) weakReference.get()) != null) {
            return transitions;
        }
        TransitionMap created = new TransitionMap(0);
        threadLocal.set(new WeakReference(created));
        return created;
    }

    public static void setupTransition(ViewGroup viewGroup, Timeline timeline) {
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(viewGroup);
        // Transitions already running on this group are paused before the new timeline captures
        // its values.
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Timeline) it.next()).pause(viewGroup);
            }
        }
        if (timeline != null) {
            timeline.captureValues(viewGroup, true);
        }
        // Untagged groups return here; a group still tagged with a current scene reaches
        // Preconditions2.fail.
        if (viewGroup.getTag(R.id.transition_current_scene) == null) {
            return;
        }
        Preconditions2.fail();
    }
}
