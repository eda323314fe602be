/*
 * Closeable frame that exposes its buffer, width, height and rotation, along with the extras from
 * ExtrasHolder.
 */
package unnamed;

import java.io.Closeable;

public interface Frame extends Closeable, ExtrasHolder
{
    SampleFlags getBuffer();
    
    int getHeight();
    
    int getRotation();
    
    int getWidth();
}
