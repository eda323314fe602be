/*
 * Claims a position in a ChunkPool in matches and hands it back in createActions, with -1 meaning
 * no claim. matches succeeds only while nothing is held, and createActions passes the held offset
 * to release, so it expects a prior successful matches.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ChunkSelector extends AbstractFilter {
    public long offset = -1;
    public CancellableContinuationImpl pending;

    @Override
    public final boolean matches(SlotPool slotPool) {
        ChunkPool chunkPool = (ChunkPool) slotPool;
        // Already holding an offset, so the pool is refused a second claim.
        if (this.offset >= 0) {
            return false;
        }
        long j = chunkPool.position;
        // Keeps minPosition at or below every claimed position: claiming 5 while it is 8 lowers it
        // to 5.
        if (j < chunkPool.minPosition) {
            chunkPool.minPosition = j;
        }
        this.offset = j;
        return true;
    }

    @Override
    public final Continuation[] createActions(SlotPool slotPool) {
        ChunkPool chunkPool = (ChunkPool) slotPool;
        long offset = this.offset;
        // Cleared before release, so this selector can claim again later.
        this.offset = -1;
        this.pending = null;
        return chunkPool.release(offset);
    }
}
