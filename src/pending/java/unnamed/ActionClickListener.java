/*
 * Click listener for a host status fragment. Action 0 sets the AVATAR edit mode and then calls
 * setAvatar(null); any other action calls showMoreOptions.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;

    public final WhatsAppStatusFragment host;

    public ActionClickListener(WhatsAppStatusFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                host.setDialogMode(ImageEditTarget.AVATAR);
                host.setAvatar(null);
                break;
            }
            default: {
                host.showMoreOptions();
            }
        }
    }
}
