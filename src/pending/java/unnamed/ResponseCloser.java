/*
 * Two shared three-argument callbacks. CLOSE_RESPONSE casts its second argument to an OkHttp
 * Response, closes it and returns UnitResult.INSTANCE, ignoring the throwable and the context.
 * NULL_RESULT, like any mode other than 0, does nothing and returns null.
 */
package unnamed;

import okhttp3.Response;
import kotlin.coroutines.CoroutineContext;

public final class ResponseCloser implements kotlin.jvm.functions.Function3 {
    public static final ResponseCloser CLOSE_RESPONSE = new ResponseCloser(0);
    public static final ResponseCloser NULL_RESULT = new ResponseCloser(1);
    public final int mode;

    public ResponseCloser(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                Response response = (Response) obj2;
                CoroutineContext contextChain = (CoroutineContext) obj3;
                try {
                    ResponseUtils.close(response);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    // checked failures while closing are ignored
                }
                return UnitResult.INSTANCE;
            default:
                return null;
        }
    }
}
