package unnamed;

// Members of unnamed.ActionLongClickListener left out of the build (README): the long-click kinds
// that nothing creates (the program creates kind 2, MessageStyleFragment's avatar, and kind 3, the story user
// list's): the chat editor's long click, whose owner (ChatFragment) no longer creates it, and
// AppLovin's ad-view fallback.

import kotlin.text.StringsKt;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.ixlefen.fakemessages.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

abstract class ActionLongClickListener {
    boolean onLongClick(int kind, Object obj, android.view.View something) {
        switch (kind) {
            case 0:
                final GPHMediaView gPHMediaView = (GPHMediaView) obj;
                int viewConstant = GPHMediaView.G;
                Media h = gPHMediaView.getMedia();
                if (h != null) {
                    MediaViewHelper.invokeCallback(gPHMediaView.F, gPHMediaView);
                    return true;
                }
                return false;
            // Only when no sender is selected and the input holds non-blank text does this open a
            // chooser to send as a given user. Otherwise the click is not consumed.
            case 1:
                ChatFragment chatFragment = (ChatFragment) obj;
                GifCacheKey gifCacheKey = ChatFragment.gifCacheKey;
                if (chatFragment.getViewModel()
                        .getSelectedUser() == null) {
                    Editable text = chatFragment.getMessageInput()
                            .getText();
                    if (text != null && !StringsKt.isBlank(text)) {
                        Context context = chatFragment.getContext();
                        // A detached fragment has no context, so the click is consumed without
                        // showing anything.
                        if (context == null) {
                            return true;
                        }
                        Iterable users = chatFragment.getViewModel()
                                .getUsers();
                        List usernames = new ArrayList<>(CollectionUtil.sizeOrDefault(users, 10));
                        Iterator<TwitterUser> iterator = users.iterator();
                        while (iterator.hasNext()) {
                            TwitterUser u = iterator.next();
                            // The user matching the current selection is listed under the
                            // localized "you" label instead of their name.
                            if (MessageEditorViewModel.matchesSelection(chatFragment.getViewModel(), null, Integer.valueOf(u.id), 1)) {
                                usernames.add(context.getString(R.string.you));
                            } else {
                                usernames.add(u.name);
                            }
                        }
                        Object[] objects = usernames.toArray(new String[0]);
                        String[] strings = (String[]) objects;
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
                        builder.setTitle(R.string.send_as_user);
                        String systemMessageText = context.getString(R.string.system_message);

                        // The system-message entry is appended as the last choice, one past the
                        // user names, so its index equals the user count. The listener receives
                        // only the user names.
                        int j = strings.length;
                        Object[] newArray = Arrays.copyOf(strings, j + 1);
                        newArray[j] = systemMessageText;

                        builder.setSingleChoiceItems((CharSequence[]) newArray, -1, new ChoiceListener(5, strings, chatFragment));
                        builder.setNeutralButton(R.string.cancel, null);
                        builder.show();
                        return true;
                    }
                }
                return false;
        // Any other kind delegates to the ad view helper with the same view.
        return com.applovin.impl.adview.b.b((com.applovin.impl.adview.b) obj, something);
    }
}
