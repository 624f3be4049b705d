package com.yolanda.nohttp;

import java.util.List;
import java.util.Map;

/** Stand-in for NoHttp's response headers: the status code (a()) and header values (a(name)). */
public class g {
    private final int code;
    private final Map<String, List<String>> fields;

    public g(int code, Map<String, List<String>> fields) {
        this.code = code;
        this.fields = fields;
    }

    public int a() {
        return code;
    }

    public String a(String name) {
        for (Map.Entry<String, List<String>> e : fields.entrySet()) {
            if (name.equalsIgnoreCase(e.getKey()) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }
}
