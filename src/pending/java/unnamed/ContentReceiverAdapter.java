/*
 * Bridges the platform OnReceiveContentListener to a ContentReceiver that works on a compat
 * wrapper. Incoming content is wrapped and handed to the receiver, and its answer is mapped back.
 * Null stays null, the unchanged wrapper returns the original platform object, and any other
 * result is unwrapped into a platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
    public final ContentReceiver receiver;

    public ContentReceiverAdapter(ContentReceiver contentReceiver) {
        this.receiver = contentReceiver;
    }

    @Override // android.view.OnReceiveContentListener
    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ContentInfoCompat original = new ContentInfoCompat(new PlatformContentInfo(contentInfo));
        ContentInfoCompat result = this.receiver.onReceiveContent(view, original);
        if (result == null) {
            return null;
        }
        // The identity check lets an untouched payload skip the conversion back to a platform
        // object.
        if (result == original) {
            return contentInfo;
        }
        ContentInfo wrapped = result.compat.toContentInfo();
        Objects.requireNonNull(wrapped);
        return wrapped;
    }
}
