/*
 * A template for form POSTs. A subclass supplies getUrl, getParams and parseResult, and request
 * calls them in that order around one blocking HttpURLConnection. baseContext and task are kept
 * for subclasses.
 */
package app.nearby;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A form POST to the nearby service: getParams() to getUrl(), the answer read by parseResult.
 */
public abstract class BaseRequest {
    public final Context baseContext;
    public final Object task;

    public BaseRequest(Context context, Object task) {
        this.baseContext = context;
        this.task = task;
    }

    public abstract String getParams();

    public abstract Object parseResult(String result);

    public abstract String getUrl();

    /** Sends the request on the calling thread, which must not be the main one. */
    public final Object request() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(getUrl()).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                // getParams is sent as is in UTF-8, so it must already be URL-encoded form text
                // such as a=1&b=2.
                out.write(getParams().getBytes(StandardCharsets.UTF_8));
            }
            // Any status of 400 or more ends the call with an IOException that names the code, and
            // parseResult is not called.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which stops the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return parseResult(new String(answer.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            // The connection is released on every path, including when parseResult throws.
            connection.disconnect();
        }
    }
}
