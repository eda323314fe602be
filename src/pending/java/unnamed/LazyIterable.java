/*
 * Sequence that builds its iterator from one stored source object, chosen by a type code. Type 0
 * uses an Iterable's own iterator, 1 a builder driven by a coroutine lambda, 2 a stored Iterator,
 * 3 a walker over a CharSequence. Any other type uses a TypedIterator over a ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class LazyIterable implements Sequence
{
    public final Object source;
    public final int type;
    
    public LazyIterable(final int type, final Object source) {
        this.type = type;
        this.source = source;
    }
    
    @Override
    public final Iterator iterator() {
        final int type = this.type;
        final Object source = this.source;
        switch (type) {
            default: {
                final ViewGroup viewGroup = (ViewGroup)source;
                return new TypedIterator(8, viewGroup);
            }
            case 3: {
                return new CharSequenceIterator((CharSequence)source);
            }
            case 2: {
                // Every call returns the same stored Iterator object, so a later walk continues
                // from where the earlier one stopped.
                return (Iterator)source;
            }
            case 1: {
                final BinaryFunction block = (BinaryFunction)source;
                // Each call makes a new builder, passes it as both arguments to the block's
                // create, and keeps the result as the builder's nextStep.
                final SequenceBuilderImpl sequenceBuilderImpl = new SequenceBuilderImpl();
                sequenceBuilderImpl.nextStep = ((CoroutineLambda)block).create(sequenceBuilderImpl, sequenceBuilderImpl);
                return sequenceBuilderImpl;
            }
            case 0: {
                return ((Iterable)source).iterator();
            }
        }
    }
}
