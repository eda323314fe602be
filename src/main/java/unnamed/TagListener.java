/*
 * Callback interface that receives a Tag when one is selected.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Tag;

public interface TagListener {
    void onTagSelected(Tag tag);
}
