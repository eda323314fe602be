/*
 * Describes a bound reference to a member by recording its receiver, owning class, name and
 * signature, and always reports an arity of 2. Equality and hashing use every field, so two
 * references with the same member details and equal receivers compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class ReceiverFunctionReference implements HasArity, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final int flags;

    public ReceiverFunctionReference(Object receiver, Class owner, String name, String signature) {
        // The flags and isTopLevel values are the same for every instance, so in practice equality
        // turns on the receiver, owner, name and signature.
        this.flags = 2;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = false;
    }

    @Override
    public int getArity() {
        return 2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReceiverFunctionReference) {
            ReceiverFunctionReference other = (ReceiverFunctionReference) obj;
            // The receiver check accepts null on either side, but owner, name and signature are
            // dereferenced, so they must be non-null.
            return this.isTopLevel == other.isTopLevel && this.flags == other.flags && Intrinsics.areEqual(this.receiver, other.receiver) && this.owner.equals(other.owner) && this.name.equals(other.name) && this.signature.equals(other.signature);
        }
        return false;
    }

    public int hashCode() {
        Object obj = this.receiver;
        // A null receiver contributes 0. The values 1231 and 1237 are what Boolean.hashCode
        // returns for true and false.
        int hashCode = obj != null ? obj.hashCode() : 0;
        // The constant 2 is the arity
        return ((DateLabelUtils.addHash(DateLabelUtils.addHash((this.owner.hashCode() + (hashCode * 31)) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + 2) * 31 + this.flags;
    }

    public String toString() {
        KClassFactory.INSTANCE.getClass();
        // Rendering is left to LambdaRenderer, and the getClass call only forces
        // KClassFactory.INSTANCE to be non-null.
        return LambdaRenderer.render(this);
    }
}
