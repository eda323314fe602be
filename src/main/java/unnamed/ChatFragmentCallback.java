/*
 * Updates a profile-style screen held by a fragment host, choosing its work by kind. Kind 0 takes
 * a TwitterUser or null and fills the name, avatar, caption text and badge views from it. Any
 * other kind takes a list, shows or hides the recycler view by whether the list is empty, then
 * starts a loader coroutine in the view model's scope. The binding and view model are read from
 * the host on each call, and every path returns the shared Unit instance.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentCallback implements Function1 {
    public final SliderHost chatFragment;
    public final int kind;

    public ChatFragmentCallback(SliderHost chatFragment, int i) {
        this.kind = i;
        this.chatFragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Visibility value for the list: 8 (View.GONE) unless a non-empty list clears it to 0
        // (View.VISIBLE).
        int i2 = 8;
        UnitValue unit = UnitValue.instance;
        SliderHost chatFragment = this.chatFragment;
        switch (i) {
            case 0:
                TwitterUser instagramUser = (TwitterUser) obj;
                // A non-null user is saved as the feed content's extra first; a null user leaves
                // the saved extra as it was and only shows the deleted-user label.
                if (instagramUser != null) {
                    chatFragment.getViewModel().getFeedContent().setExtra(instagramUser);
                }
                if (instagramUser == null) {
                    ((DisabledEmojiEditText) chatFragment.binding.nameTextView).setText(chatFragment.getString(R.string.deleted_user));
                } else {
                    FeedPostBinding handler = chatFragment.binding;
                    String str = instagramUser.name;
                    // A blank name, such as " ", falls back to the username for display; the raw
                    // name is still what goes to the caption update below.
                    if (StringsKt.isBlank(str)) {
                        str = instagramUser.username;
                    }
                    ((DisabledEmojiEditText) handler.nameTextView).setText(str);
                    UiUtils.setImageOrDefault((CircleImageView) chatFragment.binding.avatarImageView, instagramUser.getAvatarBitmap(), MessageApp.INSTAGRAM.defaultAvatar());
                    String name = instagramUser.name;
                    String str2 = chatFragment.getViewModel().getFeedContent().content;
                    // Null content becomes empty so colorHashtags always gets a string; hashtags
                    // are colored with the link color written as hex.
                    if (str2 == null) {
                        str2 = "";
                    }
                    str2 = TextFormatUtils.colorHashtags(str2, UiUtils.formatColorHex(CoroutineBuildersKt.getColor(chatFragment, R.color.instagram_link), false));
                    FeedPostBinding handler2 = chatFragment.binding;
                    DisabledEmojiEditText disabledEmojiEditText = (DisabledEmojiEditText) handler2.bioTextView;
                    // The caption is set through a posted runnable, so it runs later on the view's
                    // thread instead of during this call.
                    disabledEmojiEditText.post(new DelayedStatusUpdate(17, disabledEmojiEditText, name, str2));
                    ImageView badgeImageView = (ImageView) chatFragment.binding.badgeImageView;
                    // Badge precedence: regular stories show the badge untinted; close-friend
                    // stories show it tinted green only when there are no regular ones; otherwise
                    // it is hidden.
                    if (instagramUser.hasStories) {
                        badgeImageView.setVisibility(0);
                        badgeImageView.setImageTintList(null);
                    } else if (instagramUser.hasCloseFriendStories) {
                        badgeImageView.setVisibility(0);
                        badgeImageView.setImageTintList(ColorStateList.valueOf(CoroutineBuildersKt.getColor(chatFragment, R.color.instagram_green)));
                    } else {
                        badgeImageView.setVisibility(8);
                    }
                }
                return unit;
            default:
                Collection collection = (List) obj;
                Context context = chatFragment.getContext();
                // A null context, or an activity that is destroyed, finishing or changing
                // configuration, skips all view and loader work; Unit is still returned.
                if (context != null) {
                    if (((context instanceof Activity) && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing() || ((Activity) context).isChangingConfigurations()))) {
                        return unit;
                    }
                    RecyclerView recyclerView = (RecyclerView) chatFragment.binding.recyclerView;
                    collection.getClass();
                    if (!collection.isEmpty()) {
                        i2 = 0;
                    }
                    recyclerView.setVisibility(i2);
                    MessageRepository3 viewModel = chatFragment.getViewModel();
                    ConsumerDispatcher dispatcher = new ConsumerDispatcher(9, chatFragment);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new ProfileLoader(collection, viewModel, dispatcher, null, 7), 3);
                }
                return unit;
        }
    }
}
