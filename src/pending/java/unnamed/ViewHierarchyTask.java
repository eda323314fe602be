/*
 * Background task that serializes a JSONObject and sends it through the "setNativeViewHierarchy"
 * call to the WebView of each matching registry entry. For kind 0, it always produces the JSON,
 * sends it to each entry only once, and marks that entry's view state c with 3. For any other
 * kind, it first runs dramerex.yh2.c on the params and the value held in the source's b field,
 * sends nothing when that returns true, and marks entries with 2. An entry takes part only when
 * its g is in targetIds and its view state's d_2 is no later than deadline.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewHierarchyTask extends dramerex.wg2 {
    public final long deadline;
    public final JSONObject params;
    public final HashSet targetIds;
    public final int kind;

    public final void onPostExecute(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            onPostExecute((String) obj);
        } else {
            onPostExecute((String) obj);
        }
    }

    public ViewHierarchyTask(com.facebook.datasource.h source, HashSet targetIds, JSONObject params, long deadline, int kind) {
        super(source);
        this.kind = kind;
        // targetIds is copied, so later changes to the caller's set do not change which entries
        // are updated.
        this.targetIds = new HashSet(targetIds);
        this.params = params;
        this.deadline = deadline;
    }

    public final Object doInBackground(Object[] args) {
        JSONObject params = this.params;
        switch (this.kind) {
            case 0:
                return params.toString();
            default:
                com.facebook.datasource.h source = this.b;
                // When the check returns true, null is returned and b keeps its value. Otherwise
                // params become the new b before serialization, so the next task compares against
                // them.
                if (dramerex.yh2.c(params, (JSONObject) source.b)) {
                    return null;
                }
                source.b = params;
                return params.toString();
        }
    }

    public final void onPostExecute(String json) {
        int kind = this.kind;
        long deadline = this.deadline;
        HashSet targetIds = this.targetIds;
        switch (kind) {
            case 0:
                dramerex.da registry = dramerex.da.c;
                if (registry != null) {
                    Iterator it = Collections.unmodifiableCollection(registry.a).iterator();
                    while (it.hasNext()) {
                        dramerex.ca entry = (dramerex.ca) it.next();
                        if (targetIds.contains(entry.g)) {
                            dramerex.ea viewState = entry.d_2;
                            // Example: with deadline 100, an entry whose d_2 is 120 is skipped. An
                            // entry with d_2 of 90 and c not yet 3 is set to 3 and sent the JSON,
                            // and a later kind-0 task skips it.
                            if (deadline >= viewState.d_2 && viewState.c != 3) {
                                viewState.c = 3;
                                dramerex.d.a$2.a((WebView) viewState.b.get(), "setNativeViewHierarchy", json, viewState.a);
                            }
                        }
                    }
                }
                super.onPostExecute(json);
                break;
            default:
                // TextUtils.isEmpty is true for null, so the null returned by a skipped
                // doInBackground sends nothing.
                if (!TextUtils.isEmpty(json)) {
                    dramerex.da registry2 = dramerex.da.c;
                    if (registry2 != null) {
                        Iterator it2 = Collections.unmodifiableCollection(registry2.a).iterator();
                        while (it2.hasNext()) {
                            dramerex.ca entry2 = (dramerex.ca) it2.next();
                            if (targetIds.contains(entry2.g)) {
                                dramerex.ea viewState2 = entry2.d_2;
                                if (deadline >= viewState2.d_2) {
                                    viewState2.c = 2;
                                    dramerex.d.a$2.a((WebView) viewState2.b.get(), "setNativeViewHierarchy", json, viewState2.a);
                                }
                            }
                        }
                    }
                }
                super.onPostExecute(json);
                break;
        }
    }
}
