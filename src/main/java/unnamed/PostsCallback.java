/*
 * One Function1 class stands for five callbacks, chosen by the kind fixed at construction, and
 * invoke casts its argument to what that kind expects. Kind 0 subscribes again to the view model's
 * post flow with a fresh kind-3 callback, so kind 3 is the one that fills the list. Kinds 1 and 4
 * start screens from a parcelable Bundle. Every kind returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.screens.x.editor.PostEditorActivity;
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PostsFragment's callbacks: 0 the chosen tag (the posts are observed again, filtered by it),
 * 1 the user looked up for "view profile" (opens the X profile), 2 the profile saved from
 * "new profile" (a post is made for it), 3 the posts to show, 4 the post made for a user (opens
 * the post editor).
 */
public final class PostsCallback implements Function1 {
    public final PostsFragment fragment;
    public final int kind;

    public PostsCallback(PostsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PostsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Removing the old observers first keeps a single observer per view lifecycle.
                // Without it, each tag change would add one more list refresh.
                fragment.getViewModel().getPostFlow().removeObservers(fragment.getViewLifecycleOwner());
                fragment.getViewModel().getPostFlow().observe(fragment.getViewLifecycleOwner(), new ObserverAdapter(20, new PostsCallback(fragment, 3)));
                break;
            case 1: {
                TwitterUser user = (TwitterUser) value;
                // A null user or a fragment with no context does nothing, because the intent needs
                // a context.
                if (user != null && fragment.getContext() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("USER_KEY", user);
                    bundle.putBoolean("IS_DIM_MODE", false);
                    Intent intent = new Intent(fragment.getContext(), XProfileActivity.class);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                }
                break;
            }
            case 2: {
                TwitterUser user = (TwitterUser) value;
                if (user != null) {
                    fragment.removeUser(user.id);
                }
                break;
            }
            case 3: {
                // A posts update that arrives after the binding is gone is dropped.
                if (fragment.binding == null) {
                    break;
                }
                RecyclerView.Adapter adapter = fragment.getRecyclerView().getAdapter();
                if (adapter instanceof MessageListAdapter2) {
                    MessageListAdapter2 posts = (MessageListAdapter2) adapter;
                    // The list is replaced, not merged: it is cleared and then refilled. A null
                    // value leaves it empty, and notifyDataSetChanged redraws every row.
                    posts.getMessages().clear();
                    if (value != null) {
                        posts.getMessages().addAll((List) value);
                    }
                    posts.notifyDataSetChanged();
                }
                break;
            }
            // Every kind outside 0 to 3, not only 4, lands here and treats the value as a post.
            default: {
                TwitterPost post = (TwitterPost) value;
                if (post != null && fragment.getContext() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("POST_KEY", post);
                    Intent intent = new Intent(fragment.getContext(), PostEditorActivity.class);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
