/*
 * Combines three animations built from trim path data into one trigger source. The constructor
 * adds each animation to the layer and subscribes to it, and a trigger from any of the three is
 * relayed to every listener added through addListener. split does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeTrigger implements NamedGroupSplitter, TriggerListener {

    public final boolean enabled;

    public final int mode;

    public final ListResult firstAnimator;

    public final ListResult secondAnimator;

    public final ListResult thirdAnimator;
    public final ArrayList listeners = new ArrayList<>();

    public CompositeTrigger(BaseLayer layer, TrimPathData trimPathData) {
        this.enabled = trimPathData.enabled;
        this.mode = trimPathData.mode;
        this.firstAnimator = trimPathData.markerType.createAnimation();
        this.secondAnimator = trimPathData.iconSize.createAnimation();
        this.thirdAnimator = trimPathData.size.createAnimation();
        layer.addAnimation(this.firstAnimator);
        layer.addAnimation(this.secondAnimator);
        layer.addAnimation(this.thirdAnimator);
        this.firstAnimator.addListener(this);
        this.secondAnimator.addListener(this);
        this.thirdAnimator.addListener(this);
    }

    @Override
    public void onTrigger() {
        // The size is read on each pass, so a listener added during dispatch is notified in the
        // same pass; listeners run in the order they were added.
        for (int i = 0; i < listeners.size(); i++) {
            ((TriggerListener) listeners.get(i)).onTrigger();
        }
    }

    public void addListener(TriggerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void split(List list, List list2) {
    }
}
