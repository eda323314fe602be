/*
 * ViewModel factory whose create always builds a ChatViewModel from the application's repository
 * plus the stored entity and author, whatever class is requested. It then casts the result to that
 * class, which throws ClassCastException if the class cannot hold a ChatViewModel.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;

import com.ixlefen.fakemessages.MyApplication;

public final class ViewModelFactory2
implements ViewModelProvider.Factory {
    public final MyApplication application;
    public final CommentEntity repository;
    public final TwitterUser author;

    public ViewModelFactory2(MyApplication myApplication, CommentEntity commentEntity, TwitterUser twitterUser) {
        this.application = myApplication;
        this.repository = commentEntity;
        this.author = twitterUser;
    }

    @Override
    public final BaseViewModel create(Class clazz) {
        ChatViewModel chatViewModel = new ChatViewModel(this.application.getRepository(), this.repository, this.author);
        return (BaseViewModel)clazz.cast(chatViewModel);
    }
}
