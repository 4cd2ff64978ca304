/*
 * Turns a Throwable into plain fields for a report: a "SimpleName: message" string, the canonical
 * class name, one DalrevexStackFrame per stack element, and a nested DalrevexErrorDetails for each
 * cause down the chain.
 */
package app.dalrevex;

public class DalrevexErrorDetails {

    public String className, message;
    public DalrevexErrorDetails innerError;
    public DalrevexStackFrame[] stackTrace;

    public DalrevexErrorDetails(Throwable throwable) {
        this.message = throwable.getClass().getSimpleName() + ": " + throwable.getMessage();
        this.className = throwable.getClass().getCanonicalName();
        // Recursion ends at the first throwable whose getCause returns null, so innerError is null
        // on the deepest entry.
        if (throwable.getCause() != null) {
            this.innerError = new DalrevexErrorDetails(throwable.getCause());
        }

        StackTraceElement[] trace = throwable.getStackTrace();
        stackTrace = new DalrevexStackFrame[trace.length];

        for (int n = 0; n < trace.length; n++) {
            this.stackTrace[n] = new DalrevexStackFrame(trace[n]);
        }
    }

    public DalrevexErrorDetails getInnerError() {
        return innerError;
    }

    public String getMessage() {
        return message;
    }

    public DalrevexStackFrame[] getStackTrace() {
        return stackTrace;
    }
}
