/*
 * Copies the line number, class, file and method name out of one StackTraceElement;
 * DalrevexErrorDetails builds one of these per element of a throwable's trace.
 */
package app.dalrevex;

public class DalrevexStackFrame {

    public int lineNumber;
    public String className, fileName, methodName;

    public String getClassName() {
        return className;
    }

    public DalrevexStackFrame(StackTraceElement element) {
        this.lineNumber = element.getLineNumber();
        this.className = element.getClassName();
        this.fileName = element.getFileName();
        this.methodName = element.getMethodName();
    }
}
