/*
 * Static hook that forwards events to one settable UserEventLogger and drops them while none is
 * set.
 */
package com.galraro.comm.eventlog;

public class EventLog {
    private static UserEventLogger logger;

    public static void log(UserEvent event) {
        if (logger != null) {
            logger.log(event);
        }

    }

    public static void setLogger(UserEventLogger eventLogger) {
        logger = eventLogger;
    }
}
