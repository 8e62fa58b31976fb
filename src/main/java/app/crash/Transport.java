/*
 * Sends a blocking HTTP POST of a JSON body to Config.identityUrl, with the app key as UTF-8 text
 * in an "appkey" header, and returns the raw answer bytes. Call it off the main thread.
 */
package app.crash;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a request to the identity service (Config.identityUrl) and returns its answer.
 */
public final class Transport {
    public static byte[] send(byte[] body, byte[] appKey) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.identityUrl).openConnection();
        try {
            // Connecting and reading each fail with an IOException after five seconds.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("appkey", Codec.asString(appKey));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // For a status of 400 or more the error stream is read, so the service's answer is
            // returned whatever the status. That stream can be null; the loop then yields an empty
            // array.
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
                return answer.toByteArray();
            }
        } finally {
            // Runs on success and on exception, so the connection is released either way.
            connection.disconnect();
        }
    }
}
