/*
 * Declares what a logging sink must provide: a per-feature enabled check, methods for verbose,
 * debug, warning, error and fatal messages, error reports with a throwable and attached data, and
 * object, state, trace and event records.
 */
package unnamed;

import java.util.Map;

public interface LogSink {

    boolean isEnabled(String feature);

    void logVerbose(String tag, String msg, boolean doForLogcat);

    void logDebug(String tag, String msg);

    void logWarning(String tag, String msg);

    void logError(LogLevel logLevel, String tag, Throwable throwable, boolean z);

    void logErrorWithData(String tag, String msg, Throwable throwable, Map data);

    void logFatal(String msg);

    void logObject(LogLevel loggingLevel, Object o, String s, boolean b);

    void logState(LogLevel loggingLevel, String msg, boolean b);

    void logTrace(String msg);

    void logEvent(String tag, String message, Map data);
}
