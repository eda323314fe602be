/*
 * Parses a query string into a Countable on every get call, in strict or lenient mode. The parse
 * must consume the whole input: after building, trailing spaces are skipped, and any leftover
 * token raises QueryParseException naming the query and the position. An IllegalArgumentException
 * from parsing is rethrown as QueryParseException with the same message.
 */
package unnamed;

import java.util.function.Supplier;

public final class QuerySupplier implements Supplier {
    public final String query;
    public final boolean lenient;

    public QuerySupplier(String query, boolean lenient) {
        this.query = query;
        this.lenient = lenient;
    }

    public final Object get() {
        String str = this.query;
        boolean isLenient = this.lenient;
        try {
            Countable countable;
            // try-with-resources closes the parser on both a normal return and an exception.
            try (QueryParser queryParser = new QueryParser(str, isLenient)) {
                countable = queryParser.parseQuery().build();
                TokenStream tokenStream = queryParser.tokens;
                tokenStream.skipSpaces();
                CharReader reader = tokenStream.reader;
                if (!reader.isAtEnd()) {
                    throw new QueryParseException("Could not parse query '%s': unexpected token at '%s'", queryParser.query, reader.describeCurrent());
                }
            }
            return countable;
        } catch (IllegalArgumentException e) {
            throw new QueryParseException(e.getMessage());
        }
    }
}
