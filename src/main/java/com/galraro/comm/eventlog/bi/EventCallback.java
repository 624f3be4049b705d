/*
 * Receives the paths of a full event log file and of its args file.
 */
package com.galraro.comm.eventlog.bi;

public interface EventCallback {
    public void handle(String logFile, String argumentFile);
}
