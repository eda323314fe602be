/*
 * Forwards sample data either to the wrapped SampleQueueOutput or to a DiscardingOutput, choosing
 * between them on every call through the useSecondary flag, so incoming data can be dropped
 * without replacing the output. Formats always go to the wrapped output whatever the flag says,
 * and seeks are ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingTrackOutput implements TrackSampleOutput {
   public final SampleQueueOutput output;
   public final SampleQueueOutput defaultOutput;
   public final DiscardingOutput secondaryOutput = new DiscardingOutput();
   /**
    * Starts false, so data reaches the wrapped queue until the flag is set. Being atomic, a value
    * set by another thread is seen by the next forwarded call.
    */
   public final AtomicBoolean useSecondary = new AtomicBoolean(false);

   public SwitchingTrackOutput(SampleQueueOutput output) {
      this.output = output;
      // Both fields hold the same reference: setFormat uses one and currentOutput uses the other.
      this.defaultOutput = output;
   }

   @Override
   public final void commitSample(long timeUs, int flags, int size, int offset, ByteRangeKey cryptoData) {
      this.currentOutput().commitSample(timeUs, flags, size, offset, cryptoData);
   }

   public final TrackSampleOutput currentOutput() {
      // The flag is read afresh on each call, so a switch takes effect between calls, never
      // part-way through one.
      return (TrackSampleOutput)(this.useSecondary.get() ? this.secondaryOutput : this.defaultOutput);
   }

   @Override
   public final void appendBytes(ParsableByteArray data, int length, int part) {
      this.currentOutput().appendBytes(data, length, part);
   }

   @Override
   public final int readSampleData(InputReader input, int length, boolean allowEndOfInput) {
      return this.currentOutput().readSampleData(input, length, allowEndOfInput);
   }

   @Override
   public final int readFromSource(InputReader input, int length, boolean allowEndOfInput) {
      return this.currentOutput().readFromSource(input, length, allowEndOfInput);
   }

   @Override
   public final void setFormat(Format format) {
      // This bypasses currentOutput, so the wrapped queue keeps an up-to-date format even while
      // data is being discarded.
      this.output.setFormat(format);
   }

   @Override
   public final void onSeek(long timeUs) {
   }

   @Override
   public final void appendSampleData(int length, ParsableByteArray data) {
      this.currentOutput().appendSampleData(length, data);
   }
}
