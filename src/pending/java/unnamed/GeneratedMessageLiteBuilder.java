/*
 * Builds a lite message from a mutable working copy created from an immutable default instance.
 * buildPartial freezes that copy in place through its schema, and build also requires it to be
 * initialized. After a freeze, ensureMutable copies the frozen message into a fresh mutable
 * instance. clone asks the default instance for another builder and gives it this builder's frozen
 * message.
 */
package unnamed;

public abstract class GeneratedMessageLiteBuilder implements Cloneable {
   public final LiteMessage defaultInstance;
   public LiteMessage message;

   public GeneratedMessageLiteBuilder(LiteMessage defaultInstance) {
      this.defaultInstance = defaultInstance;
      // A mutable default instance is rejected, because the builder derives its working copies
      // from it.
      if (defaultInstance.isMutable()) {
         MixedFunctionAdapter.throwIllegalArgument("Default instance must be immutable.");
         throw null;
      } else {
         this.message = defaultInstance.newMutableInstance();
      }
   }

   public final LiteMessage build() {
      LiteMessage result = this.buildPartial();
      // The true argument is passed to isInitialized; a message that fails the check throws
      // MessageNotInitializedException, while buildPartial returns it anyway.
      if (LiteMessage.isInitialized(result, true)) {
         return result;
      } else {
         throw new MessageNotInitializedException();
      }
   }

   public final LiteMessage buildPartial() {
      // A message that is already frozen is returned as it is, so repeated calls do no extra work.
      if (!this.message.isMutable()) {
         return this.message;
      } else {
         LiteMessage current = this.message;
         SchemaRegistry.INSTANCE.schemaFor(current.getClass()).makeImmutable(current);
         current.markImmutable();
         return this.message;
      }
   }

   public final void ensureMutable() {
      if (!this.message.isMutable()) {
         LiteMessage copy = this.defaultInstance.newMutableInstance();
         LiteMessage current = this.message;
         // The schema merges every field of the frozen message into the new copy, so the copy
         // starts equal to it.
         SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, current);
         this.message = copy;
      }
   }

   @Override
   public final Object clone() {
      // Both builders then hold the same frozen message until one of them calls ensureMutable.
      GeneratedMessageLiteBuilder builder = (GeneratedMessageLiteBuilder)this.defaultInstance.dynamicMethod(5);
      builder.message = this.buildPartial();
      return builder;
   }
}
