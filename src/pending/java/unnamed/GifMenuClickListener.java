/*
 * Handles taps in the GIF action sheet, and id picks the action. Id 0 passes the media id to
 * idCallback. Id 1 passes the uploader's username to usernameCallback. Id 2 opens the media URL in
 * a viewing activity. Any other id copies the original rendition's GIF URL to the clipboard. Each
 * path that completes then dismisses the sheet.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;

import java.util.Objects;

public final class GifMenuClickListener implements View.OnClickListener {
    public final int id;
    public final GifActionSheet sheet;

    public GifMenuClickListener(GifActionSheet sheet, int id) {
        this.id = id;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        String text = null;
       switch (id) {
           case 0: {
               Media media = this.sheet.media;
               if(media != null) {
                   text = media.getId();
               }
               // The callback must already be set, or this throws NullPointerException before the
               // sheet is dismissed. When the sheet has no media, null is passed on.
               Objects.requireNonNull(this.sheet.idCallback);
               this.sheet.idCallback.invoke(text);
                this.sheet.dismiss();
               return;
           }
            case 1: {
                Media media = this.sheet.media;
                if(media != null) {
                    User user1 = media.getUser();
                    if(user1 != null) {
                        text = user1.getUsername();
                    }
                }
                Objects.requireNonNull(this.sheet.usernameCallback);
                this.sheet.usernameCallback.invoke(text);
                this.sheet.dismiss();
                return;
            }
            case 2: {

                Context context = this.sheet.context;
                // Without a context nothing is opened, but the sheet is still dismissed.
                if(context != null) {
                    Media media = this.sheet.media;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if(media != null) {
                        text = media.getUrl();
                    }
                    intent.setData(Uri.parse(text));
                    // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the
                    // context starting the activity is not itself an Activity.
                    intent.setFlags(0x10000000);
                    context.startActivity(intent);
                }
                this.sheet.dismiss();
                return;
            }
            default: {
                // Walks media, then images, then original, then the GIF URL, and stops at the
                // first null, which leaves gifUrl null.
                String gifUrl = null;
                Media media = this.sheet.media;
                if(media != null) {
                    Images images = media.getImages();
                    if(images != null) {
                        Image image = images.getOriginal();
                        if(image != null) {
                            gifUrl = image.getGifUrl();

                        }
                    }
                }
                Context context1 = this.sheet.context;
                Object service = context1 != null ? context1.getSystemService("clipboard") : null;
                ClipboardManager clipboardManager = (ClipboardManager)service;
                // "Giphy" is only the clip's user-visible label. The clip text is the URL.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Giphy", gifUrl));
                this.sheet.dismiss();
            }
        }
    }
}
