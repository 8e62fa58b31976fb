/*
 * Stand-in for the nearby service that app.nearby.NearbyRequest posts to (cannot be had): it keeps
 * each user's uploaded position (data/create) and deletes it (data/delete). Requests are forms with
 * key, userid and, for create, location "lng,lat" and coordtype.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class NearbyService implements HttpHandler {
    static final Map<String, String> positions = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(BackendServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String answer;
        String user = form.get("userid");
        if (form.get("key") == null || user == null) {
            answer = "{\"status\":\"0\",\"info\":\"INVALID_PARAMS\"}";
        } else if (exchange.getRequestURI().getPath().endsWith("/data/create") && form.get("location") != null) {
            positions.put(user, form.get("location"));
            answer = "{\"status\":\"1\",\"info\":\"OK\"}";
        } else if (exchange.getRequestURI().getPath().endsWith("/data/delete") && positions.remove(user) != null) {
            answer = "{\"status\":\"1\",\"info\":\"OK\"}";
        } else {
            answer = "{\"status\":\"0\",\"info\":\"NOT_FOUND\"}";
        }
        BackendServer.send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
    }
}
