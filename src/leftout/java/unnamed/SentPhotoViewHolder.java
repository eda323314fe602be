// Members of unnamed.SentPhotoViewHolder left out of the build: this constructor builds another
// role of the merged class (the ads SDK's provider graph, dramerex.*), which nothing of this
// version creates; the class keeps its view-binding role (inflate) for the WhatsApp sent photo row.
package unnamed;

/**
 * Builds a graph of dramerex nodes from four converters, an executor, a context and a config, and
 * stores many of them in fields whose view-like names do not match what they hold. The context,
 * executor and config are each wrapped once by dramerex.ok1.a, and every later node that needs one
 * of them gets that same wrapper back from rootLayout, bubbleCardView or forwardedTextView. Nodes
 * are wrapped in dramerex.gq0 and grouped into three dramerex.yk3 sets that feed later nodes, so
 * the order of statements follows the dependencies. setMedia reuses imageViewCardView as stored
 * bytes and forwardedLayout as their type.
 */
public final class SentPhotoViewHolder {
  public SentPhotoViewHolder(EnumConverters enumConverters, AccountConverter accountConverter, TextStyleConverter textStyleConverter, InteractionListConverter interactionListConverter, ExecutorService executorService, Context context, dramerex.ab config) {
    // In this role, root refers back to this object, and the numbered switches built later receive
    // this same object.
    this.root = this;
    // The context is wrapped first. rootLayout keeps this wrapper, and every later contextInstance
    // variable is a cast of that field, so all context-taking nodes receive this one object.
    rootLayout = dramerex.ok1.a(context);
    // Three field nodes are built straight from static factories rather than from other nodes:
    // ResultUtils.factory here, and ListUtils.sharedList and CloseableUtils.factory further down.
    StaticFactory resultFactory = ResultUtils.factory;
    this.separatorContainer = new dramerex.gq0(resultFactory);
    // The executor wrapper is kept in bubbleCardView. Every later executorInstance variable is a
    // cast of that field, so all executor-taking nodes share this single object.
    dramerex.ok1 executorInstance = dramerex.ok1.a(executorService);
    this.bubbleCardView = executorInstance;
    // rootLayout was just assigned an ok1 wrapping the context, so this cast always holds in this
    // constructor. The later casts of bubbleCardView and forwardedTextView rely in the same way on
    // those fields being assigned ok1 values above.
    dramerex.ok1 contextInstance = (dramerex.ok1) rootLayout;
    // separatorContainer is given to three consumers: here, the pair at line 115 and the tuple at
    // line 147. Each reads the field again, so it must not be reassigned between these uses.
    Provider resultProvider = (Provider) this.separatorContainer;
    // dw0 is built twice: here with the context, result provider and executor and the trailing
    // number 18, and again below from the argument and shared-list providers with 9.
    dramerex.dw0 scoped = new dramerex.dw0((Provider) contextInstance, resultProvider, executorInstance, 18);
    bubbleShadowCardView = new dramerex.gq0(scoped);
    // el is built twice from the same context and executor and differs only in its trailing
    // number, 1 here and 18 next. Both results go into firstProviders and into thirdProviders.
    dramerex.el module1 = new dramerex.el((Provider) contextInstance, executorInstance, 1);
    this.imageViewCardView = new dramerex.gq0(module1);
    dramerex.el module18 = new dramerex.el((Provider) contextInstance, executorInstance, 18);
    forwardedLayout = new dramerex.gq0(module18);
    dramerex.gq0 executorProvider = new dramerex.gq0(executorInstance);
    // The p8 node takes a fresh gq0 around the executor wrapper, not bubbleCardView itself,
    // together with the result provider.
    dramerex.p8 argFactory = new dramerex.p8(executorProvider, resultProvider, 22);
    this.secondTimeTextViewContainer = new dramerex.gq0(argFactory);
    StaticFactory sharedListFactory = ListUtils.sharedList;
    this.timeTextViewContainer = new dramerex.gq0(sharedListFactory);
    // The config wrapper is kept in forwardedTextView and read back as configInstance2 and
    // configInstance3, so every config-taking node sees this one object.
    dramerex.ok1 configInstance = dramerex.ok1.a(config);
    this.forwardedTextView = configInstance;
    Provider argProvider = (Provider) this.secondTimeTextViewContainer;
    Provider sharedListProvider = (Provider) this.timeTextViewContainer;
    // Depends on the p8 and shared-list nodes built just above. Its gq0 is stored in imageView and
    // read back later for the t node and for the wa node.
    dramerex.dw0 scopedWithConfig = new dramerex.dw0(argProvider, sharedListProvider, configInstance, 9);
    dramerex.gq0 scopedProvider = new dramerex.gq0(scopedWithConfig);
    this.imageView = scopedProvider;
    dramerex.ok1 executorInstance2 = (dramerex.ok1) this.bubbleCardView;
    // Built from the executor and config wrappers. Its provider is stored in notSentImageView and
    // is also passed directly to the dz0 below.
    dramerex.el module23 = new dramerex.el((Provider) executorInstance2, configInstance, 23);
    dramerex.gq0 module23Provider = new dramerex.gq0(module23);
    notSentImageView = module23Provider;
    dramerex.ok1 contextInstance2 = (dramerex.ok1) rootLayout;
    // Built from the context, the scoped provider, the executor, the module 23 provider and the
    // config. Because it takes these values as arguments, it has to be created after all of them.
    dramerex.dz0 combined = new dramerex.dz0((Provider) contextInstance2, (Provider) scopedProvider, (Provider) executorInstance2, (Provider) module23Provider, configInstance);
    this.pinnedImageView = new dramerex.gq0(combined);
    // This read is not used. It may still cause yk3 to be class-initialized before the first yk3
    // is built below.
    int ignored = dramerex.yk3.c;
    // The list capacity matches the four providers added next. Lines 133 and 149 follow the same
    // pattern with 3 and 7. The lists of collections are always empty.
    List firstProviders = TextStyleUtils.newList(4);
    List firstCollections = TextStyleUtils.newList(0);
    firstProviders.add((Provider) bubbleShadowCardView);
    firstProviders.add((Provider) this.imageViewCardView);
    firstProviders.add((Provider) forwardedLayout);
    firstProviders.add((Provider) this.pinnedImageView);
    // The first set holds the first dw0, both el nodes and the dz0 node. It is read back through
    // secondPinnedImageView when the map node is built.
    this.secondPinnedImageView = new dramerex.yk3(firstProviders, firstCollections);
    // Each df0 gets this object and an index from 0 to 3, one per converter. Passing this object
    // out before the constructor has finished means those switches can reach fields that are not
    // assigned yet.
    dramerex.df0 enumSwitch = new dramerex.df0(this, 0);
    // Each converter goes into its own ja node together with its df0, with the trailing numbers 0,
    // 4, 6 and 9. The four resulting providers are used only by the ds3 node below.
    dramerex.ja enumDelegate = new dramerex.ja(enumConverters, enumSwitch, 0);
    dramerex.gq0 enumProvider = new dramerex.gq0(enumDelegate);
    dramerex.df0 accountSwitch = new dramerex.df0(this, 1);
    dramerex.ja accountDelegate = new dramerex.ja(accountConverter, accountSwitch, 4);
    dramerex.gq0 accountProvider = new dramerex.gq0(accountDelegate);
    dramerex.df0 textStyleSwitch = new dramerex.df0(this, 2);
    dramerex.ja textStyleDelegate = new dramerex.ja(textStyleConverter, textStyleSwitch, 6);
    dramerex.gq0 textStyleProvider = new dramerex.gq0(textStyleDelegate);
    dramerex.df0 interactionSwitch = new dramerex.df0(this, 3);
    dramerex.ja interactionDelegate = new dramerex.ja(interactionListConverter, interactionSwitch, 9);
    dramerex.gq0 interactionProvider = new dramerex.gq0(interactionDelegate);
    Provider resultProvider2 = (Provider) this.separatorContainer;
    Provider combinedProvider = (Provider) this.pinnedImageView;
    // pairProvider combines the result provider with the combined provider, and many later nodes
    // take it. It is also stored in secondStarImageView so that the map factory and the value
    // provider can read it back.
    dramerex.h4 pair = new dramerex.h4(resultProvider2, combinedProvider, 4);
    dramerex.gq0 pairProvider = new dramerex.gq0(pair);
    this.secondStarImageView = pairProvider;
    // configInstance2 and executorInstance3 are cast once here and reused by the ds3, a12, fq and
    // first dl nodes that follow.
    dramerex.ok1 configInstance2 = (dramerex.ok1) this.forwardedTextView;
    dramerex.ok1 executorInstance3 = (dramerex.ok1) this.bubbleCardView;
    // Gathers the four converter providers with the config, the executor and the pair provider.
    // Its gq0 is consumed only by the a12 node next.
    dramerex.ds3 converters = new dramerex.ds3(enumProvider, accountProvider, textStyleProvider, interactionProvider, configInstance2, executorInstance3, pairProvider, 0);
    dramerex.gq0 convertersProvider = new dramerex.gq0(converters);
    // The a12 node, kept in secondStatusImageView, is the first entry of the second set and is
    // passed again to the wa node as listProvider.
    dramerex.a12 listFactory = new dramerex.a12(configInstance2, convertersProvider, combinedProvider, executorInstance3, pairProvider, 2);
    this.secondStatusImageView = new dramerex.gq0(listFactory);
    // fq is built three times: from the executor with 23 here and 7 at the end, and from the
    // context with 21. This 23 provider feeds both the dl node and the t node just below.
    dramerex.fq simple23 = new dramerex.fq(executorInstance3, 23);
    dramerex.gq0 simple23Provider = new dramerex.gq0(simple23);
    shadowImageView = simple23Provider;
    dramerex.ok1 contextInstance3 = (dramerex.ok1) rootLayout;
    // The five-argument dl and the t node take the same context, pair and fq 23 providers, and t
    // also takes the provider from imageView. Both land in the second and third sets.
    dramerex.dl condition = new dramerex.dl(contextInstance3, pairProvider, configInstance2, simple23Provider, 0);
    starImageView = new dramerex.gq0(condition);
    Provider scopedProvider2 = (Provider) this.imageView;
    dramerex.t param = new dramerex.t(contextInstance3, pairProvider, simple23Provider, configInstance2, scopedProvider2);
    statusImageView = new dramerex.gq0(param);
    List secondProviders = TextStyleUtils.newList(3);
    List secondCollections = TextStyleUtils.newList(0);
    secondProviders.add((Provider) this.secondStatusImageView);
    secondProviders.add((Provider) starImageView);
    secondProviders.add((Provider) statusImageView);
    dramerex.yk3 secondSet = new dramerex.yk3(secondProviders, secondCollections);
    dramerex.yk3 firstSet = (dramerex.yk3) this.secondPinnedImageView;
    dramerex.ok1 executorInstance4 = (dramerex.ok1) this.bubbleCardView;
    Provider pairProvider2 = (Provider) this.secondStarImageView;
    // The map factory takes the first set, built from four providers, and the second set, built
    // from three. Both sets have to be complete before this point, so the second set is built just
    // above.
    dramerex.ex mapFactory = new dramerex.ex(firstSet, secondSet, executorInstance4, pairProvider2, 4);
    // tailImageView is read back only once, as mapProvider for the wa node.
    tailImageView = new dramerex.gq0(mapFactory);
    StaticFactory closeableFactory = CloseableUtils.factory;
    this.tailShadowImageView = new dramerex.gq0(closeableFactory);
    Provider resultProvider3 = (Provider) this.separatorContainer;
    // The tq node reads separatorContainer again with the trailing number 9. Its provider joins
    // the third set as reactionTextView.
    dramerex.tq tuple = new dramerex.tq(resultProvider3, 9);
    reactionTextView = new dramerex.gq0(tuple);
    List thirdProviders = TextStyleUtils.newList(7);
    List thirdCollections = TextStyleUtils.newList(0);
    // The third set reuses providers already stored in fields, together with the closeable and
    // tuple providers. Changing one of those fields before this point would change what this set
    // contains.
    thirdProviders.add((Provider) this.tailShadowImageView);
    thirdProviders.add((Provider) bubbleShadowCardView);
    thirdProviders.add((Provider) this.imageViewCardView);
    thirdProviders.add((Provider) reactionTextView);
    thirdProviders.add((Provider) forwardedLayout);
    thirdProviders.add((Provider) starImageView);
    thirdProviders.add((Provider) statusImageView);
    // Seven providers and no collections. Only tailShadowImageView and reactionTextView are new
    // here; the other five already appear in the first or second set.
    dramerex.yk3 thirdSet = new dramerex.yk3(thirdProviders, thirdCollections);
    Provider closeableProvider = (Provider) this.tailShadowImageView;
    // The same closeable provider is passed both on its own and as the first entry of thirdSet.
    dramerex.pv3 optional = new dramerex.pv3(closeableProvider, thirdSet, 0);
    dramerex.gq0 optionalProvider = new dramerex.gq0(optional);
    textView = optionalProvider;
    Provider pairProvider3 = (Provider) this.secondStarImageView;
    // Takes only the pair provider read back from secondStarImageView. Its provider, kept in
    // recyclerView, is the third argument of the four-argument dl that follows.
    dramerex.b value = new dramerex.b(pairProvider3, 0);
    dramerex.gq0 valueProvider = new dramerex.gq0(value);
    recyclerView = valueProvider;
    dramerex.ok1 contextInstance4 = (dramerex.ok1) rootLayout;
    dramerex.ok1 configInstance3 = (dramerex.ok1) this.forwardedTextView;
    // This four-argument dl call differs from the five-argument call at line 128, which ends with
    // 0.
    dramerex.dl condition2 = new dramerex.dl(contextInstance4, pairProvider3, valueProvider, configInstance3);
    dramerex.gq0 condition2Provider = new dramerex.gq0(condition2);
    Provider mapProvider = (Provider) tailImageView;
    Provider listProvider = (Provider) this.secondStatusImageView;
    Provider scopedProvider3 = (Provider) this.imageView;
    // This node depends on the map, list, optional, pair, scoped and condition2 providers and on
    // the config. It must therefore be built after all of them, which is why it comes near the
    // end.
    dramerex.wa multi = new dramerex.wa(mapProvider, listProvider, optionalProvider, pairProvider3, scopedProvider3, condition2Provider, configInstance3);
    // secondTimeTextView holds the last combined node, and nothing else in this constructor reads
    // it.
    secondTimeTextView = new dramerex.gq0(multi);
    // The last three nodes need only the context or executor wrapper, and nothing in this
    // constructor reads their fields afterwards.
    dramerex.fq simple21 = new dramerex.fq(contextInstance4, 21);
    separatorTextView = new dramerex.gq0(simple21);
    dramerex.ok1 executorInstance5 = (dramerex.ok1) this.bubbleCardView;
    dramerex.fq simple7 = new dramerex.fq(executorInstance5, 7);
    timeTextView = new dramerex.gq0(simple7);
  }

  // Also left out: the media3 metadata builder's role (androidx.media3.common.MediaMetadata.Builder;
  // ApicFrame and TrackMetadata, library copies that stay out, call it).
  // Stored type 3 data is only replaced by new type 3 data.
  public void setMedia(int type, byte[] data) {
    // Returns early only when stored data exists, the stored type is 3 and the new type is not 3;
    // in every other case, including no stored data yet, the new data overwrites the old.
    if((byte[]) imageViewCardView != null && type != 3 && Objects.equals((Integer) forwardedLayout, Integer.valueOf(3))) {
      // Nothing changes on this path: with stored type 3 and a new type of 1, both the bytes and
      // the type stay as they were. A new type 3 call goes on to overwrite, and so does any call
      // while the stored type is not 3.
      return;
    }
    // The array is cloned, so later writes to the caller's array do not change the stored bytes. A
    // null data argument throws NullPointerException here, after the type 3 check has already run.
    imageViewCardView = (byte[]) data.clone();
    // The type is written only after the data, so a failed clone leaves both the old data and the
    // old type in place.
    forwardedLayout = type;
  }
}
