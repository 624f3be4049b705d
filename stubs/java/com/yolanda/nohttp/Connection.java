package com.yolanda.nohttp;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.rest.i;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/** Part of the NoHttp stand-in: opens one request's connection and posts to the main looper. */
public class Connection {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static String query(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /** Sends the request and returns the open connection, its status read. */
    public static HttpURLConnection open(i<?> request) throws IOException {
        String url = request.e();
        boolean get = request.method() == RequestMethod.GET || request.method() == RequestMethod.HEAD;
        String q = query(request.params());
        if (get && !q.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + q;
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (c instanceof HttpsURLConnection && request.sslSocketFactory() != null) {
            ((HttpsURLConnection) c).setSSLSocketFactory(request.sslSocketFactory());
            ((HttpsURLConnection) c).setHostnameVerifier(request.hostnameVerifier());
        }
        c.setConnectTimeout(m.connectTimeout);
        c.setReadTimeout(m.readTimeout);
        c.setRequestMethod(request.method().name());
        for (Map.Entry<String, String> h : request.headers().entrySet()) {
            c.setRequestProperty(h.getKey(), h.getValue());
        }
        URI uri = URI.create(url);
        for (Map.Entry<String, List<String>> h : m.cookieManager.get(uri, new HashMap<>()).entrySet()) {
            if (!h.getValue().isEmpty()) {
                c.setRequestProperty(h.getKey(), String.join("; ", h.getValue()));
            }
        }
        if (!get) {
            c.setDoOutput(true);
            if (request.files().isEmpty()) {
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(q.getBytes("UTF-8"));
                }
            } else {
                writeMultipart(c, request);
            }
        }
        c.getResponseCode();
        m.cookieManager.put(uri, c.getHeaderFields());
        return c;
    }

    private static void writeMultipart(HttpURLConnection c, i<?> request) throws IOException {
        String boundary = "----stub" + System.nanoTime();
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (DataOutputStream out = new DataOutputStream(c.getOutputStream())) {
            for (Map.Entry<String, String> p : request.params().entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.getKey()
                        + "\"\r\n\r\n" + p.getValue() + "\r\n").getBytes("UTF-8"));
            }
            for (Map.Entry<String, File> f : request.files().entrySet()) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey()
                        + "\"; filename=\"" + f.getValue().getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                out.write(Files.readAllBytes(f.getValue().toPath()));
                out.write("\r\n".getBytes("UTF-8"));
            }
            out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        }
    }

    public static byte[] body(HttpURLConnection c) throws IOException {
        InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream s = in) {
                s.transferTo(out);
            }
        }
        return out.toByteArray();
    }
}
