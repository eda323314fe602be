/*
 * One iterator serving three lazy sequences, chosen by the constructor and held in mode. Mode 0
 * walks a file tree depth first from a root, using a stack of per-directory states; a root that is
 * neither directory nor file gives an empty walk. Mode 1 skips source items until the transform
 * result equals the reversed flag, and mode 2 yields source items only while the predicate holds,
 * then stops. In every mode hasNext computes the next item lazily and next hands it out, so
 * repeated hasNext calls skip nothing.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class FileWalkIterator implements Iterator, LazyIteratorMarker
{
    /**
     * 0 file walk, 1 filter by the reversed flag, 2 take-while; fixed at construction and picks
     * the branch in each method.
     */
    public final int mode;
    /**
     * The source sequence, cast per mode to LazySequenceSource, MappedIterable or
     * TakeWhileSequence.
     */
    public final SequenceSource walkOptions;
    /**
     * Mode 0: the file found by advanceToFile. Modes 1 and 2: the source iterator.
     */
    public Object nextItem;
    /**
     * Mode 0: 0 needs advance, 1 file ready, 2 done, 3 advancing. Modes 1 and 2: -1 unknown, 0
     * exhausted, 1 item ready.
     */
    public int state;
    /**
     * Mode 0: ArrayDeque of walk states, top being the directory now read. Modes 1 and 2: the
     * pending item, cleared by next.
     */
    public Object stack;
    
    public FileWalkIterator(final LazySequenceSource walkOptions) {
        this.mode = 0;
        this.walkOptions = walkOptions;
        final ArrayDeque stack = new ArrayDeque<>();
        this.stack = stack;
        final File root = (File)walkOptions.root;
        // A path that is neither directory nor file (e.g. missing) sets state 2 at once.
        if (root.isDirectory()) {
            stack.push(this.newWalkNode(root));
        }
        else if (root.isFile()) {
            stack.push(new SingleFileState(root));
        }
        else {
            this.state = 2;
        }
    }

    public FileWalkIterator(MappedIterable mappedIterable){
        mode = 1;
        walkOptions = mappedIterable;
        Iterator it = mappedIterable.source.iterator();
        this.nextItem = it;
        state = -1;
    }

    public FileWalkIterator(TakeWhileSequence sequence){
        mode = 2;
        this.walkOptions = sequence;
        nextItem = sequence.source.iterator();
        state = -1;
    }

    /**
     * Ordinal 0 of the walk direction gives DefaultDirectoryState, 1 gives
     * AlternateDirectoryState.
     */
    public final DirectoryState newWalkNode(final File file) {
        final int ordinal = ((WalkDirection)((LazySequenceSource)this.walkOptions).direction).ordinal();
        if (ordinal == 0) {
            return new DefaultDirectoryState(file);
        }
        if (ordinal == 1) {
            return new AlternateDirectoryState(file);
        }
        WhenErrors.noBranchMatched();
        return null;
    }
    
    /**
     * Asks the top state for its next file; an exhausted state is popped, and a subdirectory gets
     * a new state pushed so the walk goes deeper first. A state returning its own directory, or a
     * non-directory, ends the loop and that file is reported.
     */
    public final boolean advanceToFile() {
        // hasNext during this call sees state 3 and fails.
        this.state = 3;
        boolean found = false;
        final ArrayDeque stack = (ArrayDeque) this.stack;
        File file;
        while (true) {
            WalkState walkState = (WalkState) stack.peek();
            if (walkState == null) {
                file = null;
                break;
            }
            file = walkState.nextFile();
            if (file == null) {
                stack.pop();
            } else {
                // At Integer.MAX_VALUE stack entries a directory is reported instead of entered.
                if (file.equals(walkState.file) || !file.isDirectory() || stack.size() >= 2147483647) {
                    break;
                }
                stack.push(this.newWalkNode(file));
            }
        }
        if (file != null) {
            this.nextItem = file;
            this.state = 1;
            found = true;
        }
        else {
            this.state = 2;
        }
        return found;
    }
    
    @Override
    public final boolean hasNext() {
        switch (this.mode){
            case 0: {
                final int state = this.state;
                boolean hasNext;
                // State 0 triggers an advance; state 3 reaches the failure check.
                if (state != 0) {
                    hasNext = true;
                    if (state != 1) {
                        if (state != 2) {
                            StateChecks.fail("hasNext called when the iterator is in the FAILED state.");
                        }
                        hasNext = false;
                    }
                }
                else {
                    hasNext = this.advanceToFile();
                }
                return hasNext;
            }
            case 1:
                // Advances only when nothing is pending, so repeated hasNext calls consume no
                // input.
                if(state == -1)
                    tryAdvanceFiltered();
                return state == 1;
            default: {
                if(state == -1)
                    tryAdvanceMapped();
                return state == 1;
            }
        }
    }
    
    @Override
    public final void remove() {
        switch (this.mode){
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
    
    @Override
    public final Object next() {
        switch (this.mode){
            case 0: {
                final int state = this.state;
                Object next;
                // Resetting to 0 makes the following call advance again.
                if (state == 1) {
                    this.state = 0;
                    next = this.nextItem;
                }
                else if (state != 2 && this.advanceToFile()) {
                    this.state = 0;
                    next = this.nextItem;
                }
                else {
                    CoroutineErrors.noSuchElement();
                    next = null;
                }
                return next;
            }
            case 1:
                if(state == -1)
                    tryAdvanceFiltered();
                // State is now 0 or 1; the item is taken and state reset to -1 so the next call
                // fetches anew.
                if(state != 0){
                    Object obj = this.stack;
                    stack = null;
                    state = -1;
                    return obj;
                }
                CoroutineErrors.noSuchElement();
                return null;
            default: {
                if(state == -1)
                    tryAdvanceMapped();
                if(state != 0){
                    Object obj = this.stack;
                    stack = null;
                    state = -1;
                    return obj;
                }
                CoroutineErrors.noSuchElement();
                return null;
            }
        }
    }
    
    /**
     * Reads at most one source item; source exhaustion or the first item failing the predicate
     * sets state 0, which ends the sequence for good since hasNext no longer advances.
     */
    public void tryAdvanceMapped() {
        Iterator transformed = (Iterator) this.nextItem;
        if (transformed.hasNext()) {
            final Object next = transformed.next();
            TakeWhileSequence sequence = (TakeWhileSequence)this.walkOptions;
            if ((Boolean) sequence.predicate.invoke(next)){
                this.state = 1;
                this.stack = next;
                return;
            }
        }
        this.state = 0;
    }
        
    /**
     * Pulls source items until the transform result equals reversed, e.g. reversed false keeps
     * items the function rejects.
     */
    public void tryAdvanceFiltered() {
        MappedIterable mappedIterable = (MappedIterable)walkOptions;
        Iterator src = (Iterator) nextItem;
        while (true) {
            if (!src.hasNext()) {
                state = 0;
                break;
            }
            Object next = src.next();
            if (((Boolean) mappedIterable.transform.invoke(next)).booleanValue() == mappedIterable.reversed){
                stack = next;
                state = 1;
                break;
            }
        }
    }
}
