/*
 * Lets the adapter ask any row for its app style and its menu anchor without knowing the row's
 * type.
 */
package unnamed;

import android.view.View;

import com.ixlefen.fakemessages.models.MessageApp;

/**
 * A view or row that draws a message bubble in one app's style. The adapter anchors a row's
 * popup menu on the anchor view; rows without one anchor on their clickable view.
 */
public interface TextBubbleHost {

    MessageApp getMessageApp();

    View getAnchorView();
}
