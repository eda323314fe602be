/*
 * Chooses a stream extractor for a data source and initializes it with an output sink. Every init
 * call wraps the source in a fresh DefaultInput, but only the first call chooses the extractor. A
 * single candidate is used without checking. With several candidates, each one is asked in turn
 * whether it can read the input. If none can, an UnsupportedStreamException lists their names and
 * the failure details they collected.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.EOFException;
import java.util.Map;

public final class ExtractorProbe implements StreamExtractor {

    public Extractor extractor;
    public DefaultInput input;

    public final ExtractorsFactory factory;

    public ExtractorProbe(ExtractorsFactory factory) {
        this.factory = factory;
    }

    /**
     * Returns -1 until init has created an input.
     */
    public final long getCurrentInputPosition() {
        DefaultInput current = input;
        if (current != null) {
            return current.position;
        }
        return -1;
    }

    public final void init(DataSource dataSource, Uri uri, Map map, long j, long j2, OutputSink output) throws UnsupportedStreamException {
        DefaultInput input = new DefaultInput(dataSource, j, j2);
        this.input = input;

        // An extractor was chosen by an earlier call, so only the input is replaced and the
        // extractor is not initialized again.
        if (this.extractor != null) {
            return;
        }
        Extractor[] extractors = factory.getExtractors(uri, map);
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(extractors.length);
        Extractor selected;

        // A single extractor is taken without sniffing the input.
        if (extractors.length != 1) {
            for (Extractor candidate : extractors) {
                try {
                    if (candidate.canRead(input)) {
                        this.extractor = candidate;
                        break;
                    } else {
                        builder.addAll(candidate.getFailureDetails());
                    }
                } catch (EOFException ignored) {
                    // the input ended early; the next extractor is tried
                } finally {
                    // After each probe, the read position must still equal the start offset j
                    // unless a candidate was accepted. The peek position is reset so the next
                    // candidate sniffs from the start.
                    Preconditions.checkState(this.extractor != null || input.position == j);
                    input.peekPosition = 0;
                }
            }

            selected = this.extractor;
            // No candidate accepted the input; the failure details gathered from the rejecting
            // extractors are carried in the exception.
            if (selected == null) {
                String transformedString = Joiner.on(", ")
                        .join(Lists.transform(
                                ImmutableList.copyOf(extractors),
                                new ExtractorNameFunction(0)));
                String message = "None of the available extractors (" + transformedString + ") could read the stream.";
                Preconditions.checkNotNull(uri);
                throw new UnsupportedStreamException(
                        message,
                        builder.build());
            }
        } else {
            selected = extractors[0];
            this.extractor = selected;
        }
        selected.init(output);
    }
}
