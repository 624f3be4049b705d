/*
 * Sends two local files as the parts of one multipart/form-data POST to the address UrlConfig
 * returns for its key. The request carries a timestamp header and a signature that UrlConfig
 * computes from that timestamp and the address. After writing the body, it reads the whole reply
 * into memory and checks it for a zero statusCode. Any I/O error, or any other reply, is rethrown
 * unchecked because handle declares no checked exceptions.
 */
package com.galraro.comm.eventlog.bi.http;

import com.galraro.comm.eventlog.bi.EventCallback;
import com.galraro.urls.UrlConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Uploads a log file and its args file to the server in one multipart request (url_10021); a
 * failed upload throws, so that the uploader tries again.
 */
public class EventUploader implements EventCallback {

    private static final String KEY = "url_10021";
    private final HttpMultipartMode mode;

    public EventUploader(HttpMultipartMode mode) {
        this.mode = mode;
    }

    @Override
    public void handle(String logFile, String argumentFile) {
        String url = UrlConfig.getFullUrl(KEY);
        // A boundary built from the nano clock, "----event" followed by its digits, differs
        // between calls. It must not occur inside either file's bytes.
        String boundary = "----event" + System.nanoTime();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            long timestamp = System.currentTimeMillis();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("timestamp", String.valueOf(timestamp));
            connection.setRequestProperty("sign", UrlConfig.signUrl(timestamp, url));
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = connection.getOutputStream()) {
                part(out, boundary, "log", new File(logFile));
                part(out, boundary, "args", new File(argumentFile));
                // The closing delimiter is the boundary with two trailing dashes; it ends the body
                // after both parts.
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(reply);
            }
            // This is a plain text search, not JSON parsing: the reply passes only if it contains
            // "statusCode":0 with no space after the colon. An error HTTP status has already
            // thrown when getInputStream was read.
            if (!reply.toString("UTF-8").contains("\"statusCode\":0")) {
                throw new IOException("upload refused: " + reply);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One file part; the strict mode also names its transfer encoding. */
    private void part(OutputStream out, String boundary, String name, File file) throws IOException {
        StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(name)
                .append("\"; filename=\"").append(file.getName()).append("\"\r\n")
                .append("Content-Type: text/plain; charset=UTF-8\r\n");
        if (mode == HttpMultipartMode.STRICT) {
            head.append("Content-Transfer-Encoding: binary\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        // Reads the whole file into memory at once. A missing file throws and aborts the upload
        // before any reply is read.
        out.write(Files.readAllBytes(file.toPath()));
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }
}
