/*
 * Returns, for each $id, either the current LiveValue held in one of the PostEditorViewModel's
 * live-data fields or a new LiveValue built from the view model's post. The values covered are
 * date, reply sort, date format, views, source, media and location. Ids 0/1, 2/3, 4/5, 6/7, 9/10
 * and 11/default come in pairs, the first reading the live data and the second building from the
 * post; id 8 only reads.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ItemStateSupplier implements Function0 {
    public final int $id;
    public final PostEditorViewModel this$0;

    public ItemStateSupplier(PostEditorViewModel postEditorViewModel, int i) {
        this.$id = i;
        this.this$0 = postEditorViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        PostEditorViewModel postEditorViewModel = this.this$0;
        switch (i) {
            case 0:
                // The cast LiveData value may be null, and then null is returned.
                return (LiveValue) postEditorViewModel.dateLiveData.getValue();
            case 1:
                return new LiveValue(postEditorViewModel.getPost().date);
            case 2:
                return (LiveValue) postEditorViewModel.sortRepliesLiveData.getValue();
            case 3:
                return new LiveValue(postEditorViewModel.getPost().sortReplies);
            case 4:
                return (LiveValue) postEditorViewModel.dateFormatLiveData.getValue();
            case 5:
                String str = postEditorViewModel.getPost().dateFormat;
                if (str == null) {
                    // A post with no date format falls back to PostDefaults.DATE_FORMAT.
                    str = PostDefaults.DATE_FORMAT;
                }
                return new LiveValue(str);
            case 6:
                return (LiveValue) postEditorViewModel.viewsLiveData.getValue();
            case 7:
                return new LiveValue(postEditorViewModel.getPost().views);
            case 8:
                return (LiveValue) postEditorViewModel.sourceLiveData.getValue();
            case 9:
                return (LiveValue) postEditorViewModel.mediaLiveData.getValue();
            case 10:
                ArrayList arrayList = postEditorViewModel.getPost().mediaUrls;
                ArrayList arrayList2;
                // Each media URL becomes a MediaEntry flagged true, so ["a", "b"] gives two
                // entries. A null URL list gives a LiveValue holding null, not an empty list.
                if (arrayList != null) {
                    arrayList2 = new ArrayList(CollectionUtil.sizeOrDefault(arrayList, 10));
                    int size = arrayList.size();
                    int i2 = 0;
                    while (i2 < size) {
                        Object obj = arrayList.get(i2);
                        i2++;
                        arrayList2.add(new MediaEntry((String) obj, true));
                    }
                } else {
                    arrayList2 = null;
                }
                return new LiveValue(arrayList2);
            case 11:
                return (LiveValue) postEditorViewModel.locationLiveData.getValue();
            // The default branch serves id 12 and any other id not listed above.
            default:
                return new LiveValue(postEditorViewModel.getPost().location);
        }
    }
}
