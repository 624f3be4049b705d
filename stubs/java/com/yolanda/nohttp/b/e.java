package com.yolanda.nohttp.b;

import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.g;
import com.yolanda.nohttp.rest.i;

/** Stand-in for NoHttp's download request: where the file goes, resume and overwrite flags. */
public class e extends i<String> {
    final String dir;
    final String fileName;
    final boolean range;
    final boolean deleteOld;

    public e(String url, RequestMethod method, String dir, String fileName, boolean range, boolean deleteOld) {
        super(url, method);
        this.dir = dir;
        this.fileName = fileName;
        this.range = range;
        this.deleteOld = deleteOld;
    }

    @Override
    public String a(g headers, byte[] body) {
        return null;
    }
}
