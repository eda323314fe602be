/*
 * Defaults is an immutable bundle of fourteen public final fields that only the constructor sets,
 * and DEFAULTS is one shared instance built when the class initializes. equals compares the fields
 * in declaration order and stops at the first mismatch. It uses Intrinsics.areEqual for most
 * fields and reference checks for the policy, scale and precision fields. hashCode folds the same
 * fields with a multiplier of 31, and toString prints every field by name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

/**
 * Immutable bundle of default settings, compared and hashed field by field so two bundles with the
 * same values are interchangeable.
 */
public final class Defaults {
   /**
    * Assigned exactly once in the static block below, so it is ready before any outside code can
    * read it.
    */
   public static final Defaults DEFAULTS;
   public final MessageSender fileSystem;
   public final CoroutineContext interceptorCoroutineContext;
   public final CoroutineContext fetcherCoroutineContext;
   public final CoroutineContext decoderCoroutineContext;
   /**
    * The three cache policy fields share the type MessageTextStyle, and equals compares them by
    * reference rather than with Intrinsics.areEqual.
    */
   public final MessageTextStyle memoryCachePolicy;
   public final MessageTextStyle diskCachePolicy;
   public final MessageTextStyle networkCachePolicy;
   /**
    * The three factory fields are compared with Intrinsics.areEqual, so whether two bundles match
    * depends on how these Function1 values define equality.
    */
   public final Function1 placeholderFactory;
   public final Function1 errorFactory;
   public final Function1 fallbackFactory;
   public final MessageAnimation sizeResolver;
   public final MessageTimeFormat scale;
   public final MatchType precision;
   public final Extras extras;

   static {
      MessageSender fileSystem = MessageSender.SYSTEM;
      TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
      CoroutineContextHolder sharedContext = CoroutineContextHolder.SHARED;
      DefaultMessageAnimation sizeResolver = MessageAnimation.DEFAULT;
      MatchType precision = MatchType.EXACT;
      Extras extras = Extras.EMPTY;
      // Java evaluates constructor arguments left to right, so the inline assignment of enabled
      // runs before the next two arguments read it. The same holds for none, which lets one local
      // feed three parameters.
      MessageTextStyle enabled;
      EmptyInvokable none;
      // The interceptor context is empty while the fetcher and decoder share one context, all
      // three cache policies share one enabled value and all three factories share one empty
      // invokable.
      DEFAULTS = new Defaults(fileSystem, EmptyContextChain.INSTANCE, sharedContext, sharedContext, enabled = MessageTextStyle.ENABLED, enabled, enabled, none = EmptyInvokable.INSTANCE, none, none, sizeResolver, MessageTimeFormat.FIT, precision, extras);
   }

   /**
    * Stores each argument as given, with no null or range checks. A null is accepted here and only
    * fails later in hashCode. Callers must pass arguments in field order: file system, three
    * contexts, three policies, three factories, size resolver, scale, precision, extras.
    */
   public Defaults(MessageSender fileSystem, CoroutineContext interceptorCoroutineContext, CoroutineContext fetcherCoroutineContext, CoroutineContext decoderCoroutineContext, MessageTextStyle memoryCachePolicy, MessageTextStyle diskCachePolicy, MessageTextStyle networkCachePolicy, Function1 placeholderFactory, Function1 errorFactory, Function1 fallbackFactory, MessageAnimation sizeResolver, MessageTimeFormat scale, MatchType precision, Extras extras) {
      this.fileSystem = fileSystem;
      this.interceptorCoroutineContext = interceptorCoroutineContext;
      this.fetcherCoroutineContext = fetcherCoroutineContext;
      this.decoderCoroutineContext = decoderCoroutineContext;
      this.memoryCachePolicy = memoryCachePolicy;
      this.diskCachePolicy = diskCachePolicy;
      this.networkCachePolicy = networkCachePolicy;
      this.placeholderFactory = placeholderFactory;
      this.errorFactory = errorFactory;
      this.fallbackFactory = fallbackFactory;
      this.sizeResolver = sizeResolver;
      this.scale = scale;
      this.precision = precision;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object other) {
      // An identity shortcut that skips all fourteen field comparisons when both references point
      // to the same object.
      if (this == other) {
         return true;
      }
      // Only exact Defaults instances can be equal, so a different class never matches even with
      // the same field values.
      if (!(other instanceof Defaults)) {
         return false;
      }
      // The instanceof check above makes this cast safe from ClassCastException.
      Defaults that = (Defaults) other;
      // Checks run in declaration order and return false at the first differing field, so cheap
      // mismatches early in the list end the comparison quickly.
      if (!Intrinsics.areEqual(this.fileSystem, that.fileSystem)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.interceptorCoroutineContext, that.interceptorCoroutineContext)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.fetcherCoroutineContext, that.fetcherCoroutineContext)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.decoderCoroutineContext, that.decoderCoroutineContext)) {
         return false;
      }
      // These fields are compared by reference, which relies on them being single instances per
      // value.
      if (this.memoryCachePolicy != that.memoryCachePolicy) {
         return false;
      }
      if (this.diskCachePolicy != that.diskCachePolicy) {
         return false;
      }
      if (this.networkCachePolicy != that.networkCachePolicy) {
         return false;
      }
      if (!Intrinsics.areEqual(this.placeholderFactory, that.placeholderFactory)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.errorFactory, that.errorFactory)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.fallbackFactory, that.fallbackFactory)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.sizeResolver, that.sizeResolver)) {
         return false;
      }
      // scale and precision are also compared by reference, like the cache policies.
      if (this.scale != that.scale) {
         return false;
      }
      if (this.precision != that.precision) {
         return false;
      }
      if (!Intrinsics.areEqual(this.extras, that.extras)) {
         return false;
      }
      // Reached only when all fourteen fields matched.
      return true;
   }

   @Override
   public final int hashCode() {
      // Every field is dereferenced, so a null field throws here even though equals tolerates
      // nulls.
      int result = this.fileSystem.hashCode() * 31;
      // Each step adds the next field's hash to the running total and multiplies by 31. For
      // example, if fileSystem hashes to 1 and this context hashes to 2, the result is (2 + 31) *
      // 31 = 1023. Int overflow wraps silently.
      result = (this.interceptorCoroutineContext.hashCode() + result) * 31;
      result = (this.fetcherCoroutineContext.hashCode() + result) * 31;
      result = (this.decoderCoroutineContext.hashCode() + result) * 31;
      result = (this.memoryCachePolicy.hashCode() + result) * 31;
      result = (this.diskCachePolicy.hashCode() + result) * 31;
      result = (this.networkCachePolicy.hashCode() + result) * 31;
      result = (this.placeholderFactory.hashCode() + result) * 31;
      result = (this.errorFactory.hashCode() + result) * 31;
      result = (this.fallbackFactory.hashCode() + result) * 31;
      result = (this.sizeResolver.hashCode() + result) * 31;
      result = (this.scale.hashCode() + result) * 31;
      result = (this.precision.hashCode() + result) * 31;
      // Hashes the extras' values rather than the extras object, which stays consistent with
      // equals only if equal extras always have equal values.
      return this.extras.values.hashCode() + result;
   }

   @Override
   public final String toString() {
      // String concatenation calls each field's toString. A null field prints as null here, unlike
      // in hashCode, where it throws.
      return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", decoderCoroutineContext=" + this.decoderCoroutineContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ")";
   }
}
