/*
 * Stateless singleton that hands a response body to GiphyResponseParser, passing both flags
 * through unchanged.
 */
package unnamed;

import java.util.List;

public final class GiphyParser {
    public static final GiphyParser INSTANCE = new GiphyParser();
    
    public final List parseResults(String body, boolean shouldRecordEvent, boolean isSearchMore) throws GiphyParseException {
        return GiphyResponseParser.parse(body, shouldRecordEvent, isSearchMore);
    }
}
