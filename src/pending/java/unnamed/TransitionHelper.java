/*
 * Abstract adapter over a transition framework in which transitions travel as plain Object values,
 * so subclasses can map them to their own types. Subclasses supply the target, merge, clone and
 * start operations. The base class provides no-op hooks for progress, listeners and pending state,
 * and a scheduleTransition that simply runs the completion task. Two static helpers compute a
 * view's on-screen bounds through its ancestors' transforms and collect the named transition views
 * in a subtree.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class TransitionHelper {
    /**
     * Returns null by default, so no transition set is created unless a subclass overrides this.
     */
    public Object createTransitionSet(ViewGroup viewGroup, Object transition) {
        return null;
    }

    public abstract void addTarget(View view, Object transition);

    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void beginDelayed(ViewGroup viewGroup, Object transition);

    public abstract boolean canHandle(Object transition);

    public abstract Object clearTarget(Object transition);

    public abstract Object cloneTransition(Object first, Object second);

    public abstract boolean isTransitionEmpty(Object transition);

    public abstract Object mergeTransitions(Object first, Object second, Object third);

    public abstract void replaceTargets(Object transition, View view, ArrayList<View> views);

    public abstract void setTargetsToView(Object transition, View view, ArrayList<View> views);

    public abstract void setTransitionSets(Object first, Object second, ArrayList<View> firstViews, Object third, ArrayList<View> secondViews);

    public abstract void setSharedElementTarget(View view, Object transition);

    public abstract void setEpicenterRect(Object transition, Rect rect);

    public abstract void startTransitionAfterDelay(androidx.fragment.app.Fragment host, Object transition, TransitionContext transitionContext, Runnable runnable);

    public abstract boolean supportsTransitions();

    public abstract void swapTargets(Object transition, ArrayList<View> firstViews, ArrayList<View> secondViews);

    public abstract Object wrapTransition(Object transition);

    /**
     * Ignores everything except delayTask and runs it at once; delayTask must be a
     * TransitionCompleteRunnable, or the cast throws ClassCastException.
     */
    public void scheduleTransition(Object transitionSet, TransitionContext transitions, SwitchRunnable2 holder, Runnable delayTask) {
        ((TransitionCompleteRunnable) delayTask).run();
    }

    public void setCurrentProgress(Object transitionSet, float f) {
    }

    public void setTransitionListener(Object transitionSet, DispatchRunnable transitions) {
    }

    public void clearPending(Object transitionSet) {
    }

    /**
     * Leaves dest unchanged when the view is detached. Example: a 100x50 view at left 10, top 20,
     * whose untransformed parent is scrolled down 5 and whose root window sits at (0, 40) on
     * screen, yields (10,20,110,70), then (10,15,110,65), then (10,55,110,105).
     */
    public static void getBoundsOnScreen(Rect dest, View view) {
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset((float) view.getLeft(), (float) view.getTop());
        ViewParent parent = view.getParent();
        // Each ancestor first undoes its own scroll, then applies its matrix, then shifts by its
        // position within its parent. The walk stops at the first parent that is not a View.
        while (parent instanceof View) {
            View parentView = (View) parent;
            rectF.offset((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
            parentView.getMatrix().mapRect(rectF);
            rectF.offset((float)parentView.getLeft(), (float)parentView.getTop());
            ViewParent nextParent = parentView.getParent();
            parent = nextParent;
        }
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        rectF.offset((float) location[0], (float) location[1]);
        dest.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * Returns at once if the view is already in the list, compared by identity. Otherwise it adds
     * the view only if it has a transition name, then scans the newly added entries breadth-first,
     * adding children that have names. Children of unnamed groups are never reached, so an unnamed
     * starting view adds nothing.
     */
    public static void addTransitionViews(View view, List<View> list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) == view) {
                return;
            }
        }
        WeakHashMap registry = ViewRegistry.store;
        if (view.getTransitionName() != null) {
            list.add(view);
        }
        for (int index = size; index < list.size(); index++) {
            View child = list.get(index);
            if (child instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) child;
                int childCount = viewGroup.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    View childAt = viewGroup.getChildAt(j);
                    // Checks a child only against the entries that were present before this call,
                    // indices 0 through size-1.
                    int k = 0;
                    while (true) {
                        if (k >= size) {
                            if (childAt.getTransitionName() != null) {
                                list.add(childAt);
                                break;
                            } else {
                                break;
                            }
                        } else if (list.get(k) != childAt) {
                            k++;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Treats null the same as an empty list.
     */
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
