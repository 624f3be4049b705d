package com.galraro.corepage.core;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the app's pages by name and makes their fragments.
 */
public class CorePageManager {

    private static CorePageManager instance;
    private final Map<String, CorePage> pages = new LinkedHashMap<>();

    public static CorePageManager getInstance() {
        if (instance == null) {
            instance = new CorePageManager();
        }
        return instance;
    }

    /**
     * Each row of the mapping is { name, class name }.
     */
    public static void init(Context context, String[][] mapping, boolean debug) {
        CorePageManager manager = getInstance();
        manager.pages.clear();
        for (String[] row : mapping) {
            manager.pages.put(row[0], new CorePage(row[0], row[1], null, null));
        }
    }

    /**
     * A new fragment of the named page, with the given arguments.
     */
    public Fragment createFragment(String name, Bundle args) {
        CorePage page = pages.get(name);
        if (page == null) {
            throw new IllegalArgumentException("no page " + name);
        }
        try {
            Fragment fragment = (Fragment) Class.forName(page.getClazz()).newInstance();
            fragment.setArguments(args == null ? new Bundle() : args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create page " + name, e);
        }
    }
}
