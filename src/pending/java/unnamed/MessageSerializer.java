/*
 * Base for messages that write themselves to a CodedOutput and compute a size given a
 * MessageSchema.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageSerializer {

  public abstract void writeTo(CodedOutput output) throws IOException;

  public abstract int computeSize(MessageSchema size);

  protected int memoizedHashCode;
}
