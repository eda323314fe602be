/*
 * Node of a concurrent doubly linked list whose next and prev links are read and written through
 * Unsafe at field offsets found once at class load. getNext reports the CLOSED marker as no
 * successor. remove unlinks a node by joining its closest live neighbours with a compare-and-swap,
 * restarting when a neighbour is removed meanwhile. Subclasses decide removal through isRemoved.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LinkedListNode {
  public static final int INITIAL_STATE;
  public static final long NEXT_OFFSET;
  public static final long PREV_OFFSET;
  /**
   * Next node in the list.
   */
  private volatile Object _next$volatile;
  /**
   * Previous node in the list.
   */
  private volatile Object _prev$volatile;

  static {
    try {
      INITIAL_STATE = 0;
      Unsafe unsafe = UnsafeHolder.UNSAFE;
      NEXT_OFFSET = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_next$volatile"));
      PREV_OFFSET = unsafe.objectFieldOffset(LinkedListNode.class.getDeclaredField("_prev$volatile"));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public LinkedListNode(NodeSeed head) {
    // Only prev is set; next starts null, so getNext reports no successor until the node is
    // linked.
    this._prev$volatile = head;
  }

  public final void clearPrev() {
    UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
  }

  public final LinkedListNode getNext() {
    Object next = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
    if (next == ResultUtils.CLOSED) {
      next = null;
    }
    return (LinkedListNode) next;
  }

  public final void remove() {
    // A node with no successor, whether last or closed, stays where it is.
    if (getNext() == null) {
      return;
    }
    retry:
    while (true) {
      Unsafe unsafe = UnsafeHolder.UNSAFE;
      // Closest predecessor that is not removed.
      LinkedListNode pred = (LinkedListNode) unsafe.getObjectVolatile(this, PREV_OFFSET);
      while (pred != null && pred.isRemoved()) {
        pred = (LinkedListNode) UnsafeHolder.UNSAFE.getObjectVolatile(pred, PREV_OFFSET);
      }
      // Closest successor that is not removed, or the tail.
      LinkedListNode succ = getNext();
      while (succ.isRemoved()) {
        LinkedListNode nextSucc = succ.getNext();
        if (nextSucc == null) {
          break;
        }
        succ = nextSucc;
      }
      while (true) {
        Object curPrev = UnsafeHolder.UNSAFE.getObjectVolatile(succ, PREV_OFFSET);
        // If succ has already lost its prev link, it stays null rather than pointing back at pred.
        LinkedListNode newPred = (LinkedListNode) curPrev == null ? null : pred;
        Unsafe unsafe2;
        // The swap is retried only while succ's prev still equals curPrev; once another thread
        // changes it, the loop above reads it again.
        do {
          unsafe2 = UnsafeHolder.UNSAFE;
          if (unsafe2.compareAndSwapObject(succ, PREV_OFFSET, curPrev, newPred)) {
            if (pred != null) {
              unsafe2.putObjectVolatile(pred, NEXT_OFFSET, succ);
            }
            if ((succ.isRemoved() && succ.getNext() != null) || (pred != null && pred.isRemoved())) {
              continue retry;
            }
            return;
          }
        } while (unsafe2.getObjectVolatile(succ, PREV_OFFSET) == curPrev);
      }
    }
  }

  public abstract boolean isRemoved();

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
