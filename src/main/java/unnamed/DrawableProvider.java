/*
 * Builds one object from the receiver each time invoke runs, with kind choosing what is built and
 * how receiver is cast: an AdEventHandler over an activity's lifecycle, a ViewModelFactory2 from a
 * fragment's arguments, a FeedSheetCallback or a MessagesCreatorDelegate. Any kind other than 0,
 * 5, 12 and 27 throws, and any throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.ixlefen.fakemessages.MyApplication;

import com.ixlefen.fakemessages.screens.ads.AdFreeActivity;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class DrawableProvider implements Function0 {
    public final int kind;
    public final Object receiver;

    /**
     * kind must match the receiver's type for the cast in invoke, so a mismatch shows up there as
     * a ClassCastException.
     */
    public DrawableProvider(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    AdFreeActivity adFreeActivity = (AdFreeActivity) this.receiver;
                    int adFreeFlags = AdFreeActivity.classFlags;
                    androidx.lifecycle.Lifecycle lifecycle = adFreeActivity.getLifecycle();
                    return new AdEventHandler(lifecycle);
                case 5:
                    ChatViewHolder chatViewHolder = (ChatViewHolder) this.receiver;
                    // The cast needs the activity's application object to be a MyApplication.
                    Application application = chatViewHolder.requireActivity().getApplication();
                    MyApplication myApplication = (MyApplication) application;
                    Bundle arguments = chatViewHolder.getArguments();
                    // With no arguments bundle, both the comment and the user passed on are null;
                    // each is read under its own key.
                    CommentEntity commentEntity = arguments != null ? (CommentEntity) UiUtils.getParcelableCompat(arguments, "COMMENT_KEY", CommentEntity.class) : null;
                    Bundle arguments2 = chatViewHolder.getArguments();
                    return new ViewModelFactory2(myApplication, commentEntity, arguments2 != null ? (TwitterUser) UiUtils.getParcelableCompat(arguments2, "USER_KEY", TwitterUser.class) : null);
                case 12:
                    FeedActivity feedActivity = (FeedActivity) this.receiver;
                    int feedFlags = FeedActivity.classFlags;
                    return new FeedSheetCallback(feedActivity);
                case 27:
                    MessagesCreatorActivity messagesCreatorActivity = (MessagesCreatorActivity) this.receiver;
                    int creatorFlags = MessagesCreatorActivity.classFlags;
                    return new MessagesCreatorDelegate(messagesCreatorActivity);
                default:
                    // Kinds without a case, such as 1, end here.
                    throw new IllegalArgumentException("No job of kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // The caught throwable goes out as is, so callers see the original exception type
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
