/*
 * Gives record subclasses a default id constant and passes null upward.
 */
package unnamed;

public abstract class BaseRecord extends AbstractRecord implements RecordContract {

    public static final int DEFAULT_ID = 0;

    protected BaseRecord() {
        super(null);
    }
}
