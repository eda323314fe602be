/*
 * Dispatches on the variant code; every variant acts on a TagFragment and returns the unit value.
 * Variant 0, given a Tag, replaces the fragment's observer of the view model's item list with a
 * fresh variant-2 instance. Variant 1 posts an action with the received lock screen entity to the
 * fragment's view. Any other variant copies the received list into the adapter and redraws it.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Tag;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ObserverFunction implements Function1 {
    public final int variant;
    public final TagFragment fragment;

    public ObserverFunction(TagFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.instance;
        TagFragment fragment;
        switch (this.variant) {
            case 0:
                 fragment = this.fragment;
                 Tag tag = (Tag) value;
                 // Observers for this lifecycle owner are removed before observing again, so each
                 // call leaves one observer rather than stacking more.
                 fragment.getViewModel().getItems().removeObservers(fragment.getViewLifecycleOwner());
                 ObservableData items = fragment.getViewModel().getItems();
                 LifecycleHost owner = fragment.getViewLifecycleOwner();
                 ObserverFunction observer = new ObserverFunction(fragment, 2);
                 FunctionWrapper wrapper = new FunctionWrapper(12, observer);
                 items.observe(owner, wrapper);
                 return unit;
            case 1:
                final TagFragment fragment2 = this.fragment;
                LockScreenEntity entity = (LockScreenEntity) value;
                fragment2.runOnView(new IndexedAction(14, fragment2, entity));
                return unit;
            default:
                fragment = this.fragment;
                List list = (List) value;
                PreviewItemAdapter adapter = fragment.adapter;
                // With no adapter yet, the received list is ignored.
                if (adapter != null) {
                    List data = (List) adapter.data;
                    // Clearing before addAll makes the adapter hold exactly the new items.
                    data.clear();
                    List target = (List) adapter.data;
                    target.addAll(list);
                    PreviewItemAdapter current = fragment.adapter;
                    current.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
