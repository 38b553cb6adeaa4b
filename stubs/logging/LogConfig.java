// Stand-in for a library's logging configuration that MiscUtils.logDebug reads; only the field read.
package logging;

public class LogConfig {
    public boolean debug;
}
