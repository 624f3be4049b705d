/*
 * Appends each event as tab-separated lines to a numbered pair of files: event_<sequence>.log gets
 * time and name, and event_<sequence>.args gets time and arguments. After ten counted events it
 * hands the log path to the EventFileUploader, which finds the args file by name. It then takes a
 * fresh sequence number from the uploader.
 */
package com.galraro.comm.eventlog;

import com.ali.fixHelper;
import com.galraro.comm.eventlog.bi.EventFileUploader;
import com.galraro.comm.Logger;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class UserEventLogger {
    private static String TAG;
    private EventFileUploader fileHandler;

    /** A log file is handed on once it holds this many events. */
    static final int EVENTS_PER_FILE = 10;

    private final File folder;
    private long sequence;
    private int lines;

    /**
     * Writes into the folder; full files go to the uploader.
     */
    public UserEventLogger(File folder, EventFileUploader fileHandler) {
        this.folder = folder;
        this.fileHandler = fileHandler;
        this.sequence = fileHandler.nextSequence();
    }

    static {
        fixHelper.fixfunc(new int[]{3500, 3501});
        initStatics();
    }

    static void initStatics() {
        TAG = "SamplecoUserEvent";
    }

    /**
     * Write failures are logged under TAG and not rethrown, so the caller never sees them.
     */
    public void log(UserEvent event) {
        try {
            write(event);
        } catch (IOException e) {
            Logger.logException(TAG, e);
        }
    }

    private void write(UserEvent event) throws IOException {
        File log = new File(folder, "event_" + sequence + ".log");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(log, true), StandardCharsets.UTF_8)) {
            out.write(event.getTime() + "\t" + event.getName() + "\n");
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(folder, "event_" + sequence + ".args"), true), StandardCharsets.UTF_8)) {
            out.write(event.getTime() + "\t" + (event.getArgs() == null ? "" : event.getArgs()) + "\n");
        }
        // Reached only when both writes succeed, so a failed event is not counted. lines resets
        // with each new sequence, so each file is handed on after its tenth counted event.
        if (++lines >= EVENTS_PER_FILE) {
            fileHandler.addFile(log.getAbsolutePath());
            sequence = fileHandler.nextSequence();
            lines = 0;
        }
    }
}
