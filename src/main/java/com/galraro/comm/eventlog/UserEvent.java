package com.galraro.comm.eventlog;

/**
 * One user action: its name, its arguments and when it happened.
 */
public class UserEvent {

    private final String name;
    private final String args;
    private final long time;

    public UserEvent(String name, String args) {
        this.name = name;
        this.args = args;
        this.time = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public String getArgs() {
        return args;
    }

    public long getTime() {
        return time;
    }
}
