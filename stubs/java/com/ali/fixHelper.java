package com.ali;

/**
 * Stand-in for the runtime that once registered the app's native method bodies. The bodies are
 * Java now, so there is nothing to register.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
