// Stand-in for Volley's StringRequest (shrunk name l): a GET whose body is delivered as a String.
package com.a.a.a;

import android.os.Handler;
import android.os.Looper;

import com.a.a.o;
import com.a.a.t;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class l {
    private static final int TIMEOUT_MS = 10000;

    private final String url;
    private final o.b listener;
    private final o.a errorListener;

    public l(String url, o.b listener, o.a errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The request headers; none unless a subclass gives some. */
    protected Map<String, String> d() {
        return new HashMap<>();
    }

    /** Does the GET on the calling thread and hands the outcome to the main thread. */
    void perform() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            final String body = fetch();
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.a(body);
                }
            });
        } catch (Exception e) {
            final t error = new t(e.toString());
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.a(error);
                    }
                }
            });
        }
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            Map<String, String> headers = d();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    String name = header.getKey();
                    if (name != null && !name.isEmpty() && header.getValue() != null) {
                        connection.setRequestProperty(name, header.getValue());
                    }
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(readAll(in), charsetOf(connection.getContentType()));
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The charset named in the content type, else UTF-8. */
    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(p.substring(8).replace("\"", "").trim());
                    } catch (RuntimeException e) {
                        break;
                    }
                }
            }
        }
        return Charset.forName("UTF-8");
    }
}
