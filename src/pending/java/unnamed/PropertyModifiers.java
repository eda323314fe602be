/*
 * Declares two boolean queries, isConst and isLateinit, on top of PropertyDescriptorBase.
 */
package unnamed;

public interface PropertyModifiers extends PropertyDescriptorBase {
    public abstract boolean isConst();

    public abstract boolean isLateinit();
}
