package com.dramevo.app.helper;

import java.util.HashMap;

// Lists and data loaded during this session, by key.
public final class SessionCache {

    public static HashMap<String, Object> listCache = new HashMap<>();
    public static HashMap<String, Object> dataCache = new HashMap<>();

    private SessionCache() {
    }
}
