/*
 * Supplies a value chosen by type. Type 0 returns the view model's photoStore. Any other type
 * builds reaction selections: each post reaction is marked selected, and each available Facebook
 * reaction not on the post is marked unselected. The two groups are passed to ListUtils.plus,
 * unselected first, and copied into a new ArrayList.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class FacebookSuggestionsProvider implements Function0 {
   public final int type;
   public final FbPostViewModel viewModel;

   public FacebookSuggestionsProvider(FbPostViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int currentType = this.type;
      FbPostViewModel model = this.viewModel;
      switch(currentType) {
      case 0:
         return model.photoStore;
      default:
         CommentEntity post = model.post;
         ArrayList reactions;
         Collection selected;
         if (post != null && (reactions = post.reactions) != null) {
            ArrayList selectedList = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(reactions, 10));
            selected = selectedList;
            int size = reactions.size();
            int i = 0;
            // Indexed loop keeps the post's reaction order.
            while (i < size) {
               Object item = reactions.get(i);
               i++;
               ReactionSet reaction = (ReactionSet) item;
               selectedList.add(new ReactionSelection(reaction, true));
            }
         } else {
            // With no post or no reactions, only unselected entries remain.
            selected = EmptyList.INSTANCE;
         }

         ReactionSet.Companion.getClass();
         Iterable available = MessageAppConverter.availableReactions(MessageApp.FACEBOOK);
         ArrayList unselected = new ArrayList<>();

         for (ReactionSet reaction : (Iterable<ReactionSet>) available) {
            // Re-reads model.post on every iteration instead of reusing post.
            CommentEntity currentPost = model.post;
            ArrayList currentReactions;
            ReactionSelection selection;
            // reactions already on the post are listed as selected
            if (currentPost != null && (currentReactions = currentPost.reactions) != null && currentReactions.contains(reaction)) {
               selection = null;
            } else {
               selection = new ReactionSelection(reaction, false);
            }

            if (selection != null) {
               unselected.add(selection);
            }
         }

         // With available A, B, C and a post holding B, unselected holds A and C, and selected
         // holds B.
         ArrayList combined = ListUtils.plus(unselected, selected);
         return new ArrayList<>(combined);
      }
   }
}
