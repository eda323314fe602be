/*
 * Carries one console message reported from an isolate and, when run, checks its level before
 * handing it on. A valid level turns tag, level, message, line and column into a TrackOutputSpec,
 * which is given to a new h3 launched through CoroutineBuilders on the listener state's target.
 * Any other level goes to MixedFunctionAdapter.throwIllegalArgument instead.
 */
package unnamed;

import java.util.Objects;

public final class ConsoleLogTask implements Runnable {
    public final IsolateConsoleStub console;
    public final int level;
    public final String tag;
    public final String message;
    public final int line;
    public final int column;

    public ConsoleLogTask(IsolateConsoleStub isolateConsoleStub, int level, String tag, String message, int line,
            int column, String source) {
        this.console = isolateConsoleStub;
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.line = line;
        this.column = column;
    }

    @Override
    public final void run() {
        // Examples: 4 gives 4 & 31 = 4 and 3 & 4 = 0, so it passes; 6 fails because 5 & 6 = 4; 32
        // and 0 fail because their low five bits are zero.
        int level = this.level;
        // Accept only a single bit within the low five bits as a valid level.
        if ((level & 0x1f) != 0 && (level - 1 & level) == 0) {
            String tag = this.tag;
            // A null tag or message throws NullPointerException here, before any entry is built or
            // launched.
            Objects.requireNonNull(tag);
            String message = this.message;
            Objects.requireNonNull(message);
            LogState logState = console.listener;
            TrackOutputSpec entry = new TrackOutputSpec(tag, level, message, line, column);
            dramerex.uh3 target = (dramerex.uh3) logState.target;
            dramerex.gt1 argument = (dramerex.gt1) logState.argument;
            // run returns as soon as this launch call does and does not wait on the h3 it starts.
            CoroutineBuilders.launch(target.h, null, new dramerex.h3(target, entry, argument, null, 9), 3);
            return;
        }
        // Reached for every level other than 1, 2, 4, 8 and 16, including negative values.
        MixedFunctionAdapter.throwIllegalArgument(MixedUtils.joinIntWithTwoStrings(level, "invalid console level ", " provided by isolate"));
    }
}
