package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A contract that creates an {@link Intent} for an input and parses the returned result.
 */
public abstract class ResultContract {

    /**
     * Returns a result that is available without launching the intent.
     *
     * <p>The default implementation returns null.
     *
     * @param context the context to use
     * @param input the input to use
     * @return a result if one is available synchronously, or null otherwise
     */
    public SynchronousResult getSynchronousResult(final Context context, final Object input) {
        // Returning null means the intent has to be launched to get a result.
        return null;
    }

    /**
     * Creates the intent to launch for the given input.
     *
     * @param context the context to use
     * @param input the input to use to create the intent
     * @return the intent to launch
     */
    public abstract Intent createIntent(final Context context, final Object input);

    /**
     * Parses the result from a result code and the returned intent.
     *
     * @param resultCode the result code
     * @param intent the returned intent
     */
    public abstract Object parseResult(final int resultCode, final Intent intent);
    
}
