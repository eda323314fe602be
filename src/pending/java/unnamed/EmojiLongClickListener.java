/*
 * A long-click listener bound to one index of an EmojiPanel. It reads the emoji at that index when
 * the click happens and passes it to the panel's callback. It returns true so the long press
 * counts as handled and no normal click follows.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiLongClickListener implements View.OnLongClickListener {
    public final EmojiPanel owner;
    public final int position;
    public EmojiLongClickListener(EmojiPanel emojiPanel, int i) {
        this.owner =emojiPanel;
        this.position = i;
    }
    @Override
    public final boolean onLongClick(View view) {
        EmojiPanel emojiPanel = this.owner;
        Block onClick = emojiPanel.callback;
        ArrayList arrayList = emojiPanel.emojiList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiList");
            throw null;
        }
        onClick.invoke(arrayList.get(this.position));
        return true;
    }
}
