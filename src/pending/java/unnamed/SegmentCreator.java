/*
 * Function reference that creates a ChannelSegment with a given id, linked after a previous
 * segment, and is exposed as the shared CREATE_SEGMENT instance. The id arrives boxed and is
 * unboxed to a long.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionReference2 implements Function2 {
   /**
    * Arity 2 matches the two arguments of invoke, and the signature string describes createSegment
    * taking a long and a ChannelSegment.
    */
   public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   @Override
   public final Object invoke(Object id, Object previous) {
      long segmentId = ((Number)id).longValue();
      ChannelSegment segment = (ChannelSegment)previous;
      ChannelSegment emptySegment = ChannelSegments.emptySegment;
      // The new segment belongs to the previous segment's channel. The last argument is always 0.
      return new ChannelSegment(segmentId, segment, Objects.requireNonNull(segment.channel), 0);
   }

   public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

}
