/*
 * A one-method interface through which ReportEvent objects are sent.
 */
package ixvolor;

/**
 * Reports the SDK's analytics events.
 */
public interface EventReporter {

    void sendEvent(ReportEvent event);
}
