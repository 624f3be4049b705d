package com.yolanda.nohttp.cookie;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/** Stand-in for NoHttp's cookie store: the JDK's store, telling a listener what it saves and removes. */
public class DiskCookieStore implements CookieStore {
    public static final DiskCookieStore INSTANCE = new DiskCookieStore();
    /**
     * Keeps cookies in the JDK's in-memory store, so they end with the process, unlike NoHttp's
     * store, which saves them to a database.
     */
    private final CookieStore store = new CookieManager().getCookieStore();
    private d listener;

    public void setCookieStoreListener(d listener) {
        this.listener = listener;
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        store.add(uri, cookie);
        if (listener != null) {
            listener.a(uri, cookie);
        }
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        boolean removed = store.remove(uri, cookie);
        if (removed && listener != null) {
            listener.b(uri, cookie);
        }
        return removed;
    }

    @Override
    public boolean removeAll() {
        return store.removeAll();
    }
}
