/*
 * Serves one sample for each playlist entry: the format first, then each entry encoded with its
 * timestamp. Once every entry has been read, it signals end of stream, unless finalChunk is set,
 * in which case it reports that nothing was read. setPlaylist swaps in a new playlist and keeps
 * the read position, either by applying a pending seek or by finding the last time read.
 */
package unnamed;

public final class PlaylistSampleStream implements SampleStream {
    public final Format formatHolder;
    public final FlowBinder sampleBuffer;
    public SampleStreamPlaylist playlist;
    public int readIndex;
    public boolean formatSent;
    public boolean finalChunk;
    public long[] timesUs;
    public long pendingSeekUs;

    public PlaylistSampleStream(SampleStreamPlaylist playlist, Format formatHolder, boolean finalChunk) {
        this.formatHolder=formatHolder;
        this.playlist=playlist;
        this.sampleBuffer=new FlowBinder(4);
        // -9223372036854775807L marks an unset time
        this.pendingSeekUs=-9223372036854775807L;
        this.timesUs=playlist.timesUs;
        this.setPlaylist(playlist,finalChunk);
    }

    public final void setPlaylist(SampleStreamPlaylist playlist, boolean finalChunk) {
        int oldIndex=this.readIndex;
        // The time of the last sample handed out, kept so reading can continue from it in the new
        // times; it stays unset while nothing has been read yet.
        long previousTimeUs=oldIndex==0?-9223372036854775807L:this.timesUs[oldIndex-1];
        this.finalChunk=finalChunk;
        this.playlist=playlist;
        long[] times=playlist.timesUs;
        this.timesUs=times;
        long pendingSeek=this.pendingSeekUs;
        if(pendingSeek!= -9223372036854775807L){
            // A pending seek sets the index and is then cleared, unless the playlist is final and
            // the search lands past its last entry.
            this.readIndex= Dispatcher.binarySearchCeil(this.timesUs,pendingSeek,true);
            this.pendingSeekUs=this.finalChunk && this.readIndex==this.timesUs.length?pendingSeek:-9223372036854775807L;
        }else if(previousTimeUs!=-9223372036854775807L){
            // With no pending seek, finds the previous sample time in the new times, searching
            // with false instead of the true used for seeks.
            this.readIndex= Dispatcher.binarySearchCeil(this.timesUs,previousTimeUs,false);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FlowBinder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int index=this.readIndex;
        // True when the index has passed the last entry.
        boolean success=index==this.timesUs.length;
        if(success && !this.finalChunk){
            buffer.flags=4;
            return -4;
        }else if((readFlags & 2)==0 && this.formatSent){
            if(success){
                return -3;
            }else{
                // Without bit 1 the index moves forward; with it, the next read returns the same
                // sample again.
                if((readFlags & 1)==0){
                    ++this.readIndex;
                }

                // Bit 4 skips copying the sample bytes but still sets the time and flags.
                if((readFlags & 4)==0){
                    byte[] sampleData=this.sampleBuffer.encode(this.playlist.entries[index]);
                    buffer.ensureCapacity(sampleData.length);
                    buffer.data.put(sampleData);
                }

                buffer.timeUs=this.timesUs[index];
                buffer.flags=1;
                return -4;
            }
        }else{
            formatHolder.format=this.formatHolder;
            this.formatSent=true;
            return -5;
        }
    }

    @Override
    public final int skipData(long positionUs) {
        // Never moves backward: if readIndex is 3 and the search gives 1, the index stays 3 and 0
        // samples are skipped.
        int newIndex=Math.max(this.readIndex, Dispatcher.binarySearchCeil(this.timesUs,positionUs,true));
        int skipped=newIndex-this.readIndex;
        this.readIndex=newIndex;
        return skipped;
    }
}
