/*
 * Function that turns a network exception into a dramerex.ot0 built with code 13, after passing an
 * event id to fetcher.g.b. Type 0 expects an UnknownHostException, and any other type expects a
 * SocketException.
 */
package unnamed;

import com.google.common.base.Function;

import java.net.SocketException;
import java.net.UnknownHostException;

public final class ExceptionToErrorMapper implements Function
{
    public final dramerex.lz2 fetcher;
    public final int type;
    
    public ExceptionToErrorMapper(final dramerex.lz2 fetcher, final int type) {
        this.type = type;
        this.fetcher = fetcher;
    }
    
    public final Object apply(final Object o) {
        final int type = this.type;
        final dramerex.lz2 fetcher = this.fetcher;
        switch (type) {
            default: {
                // Only the cast uses the input: a different exception type throws
                // ClassCastException, and no detail from the exception reaches the result.
                final SocketException ex = (SocketException)o;
                fetcher.g.b(dramerex.is0.EVENT_ID_ORCAS_FETCHER_PROGRAM_SOCKET_EXCEPTION);
                final ProtoMessageBuilder builder = dramerex.ot0.z();
                builder.setCode(13);
                return (dramerex.ot0)builder.build();
            }
            // Differs from the default branch only in the event id passed to fetcher.g.b; both
            // results have the same code.
            case 0: {
                final UnknownHostException ex2 = (UnknownHostException)o;
                fetcher.g.b(dramerex.is0.EVENT_ID_ORCAS_FETCHER_PROGRAM_UNKNOWN_HOST_EXCEPTION);
                final ProtoMessageBuilder builder2 = dramerex.ot0.z();
                builder2.setCode(13);
                return (dramerex.ot0)builder2.build();
            }
        }
    }
}
