/*
 * Stand-in for the identity service that app.crash.Transport posts to (cannot be had). It answers
 * {"suc":true,"aaid":...,"resetToken":...,"uabc":...}: the same ids for the same device values.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

class IdentityService implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(BackendServer.readAll(exchange.getRequestBody()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The refresh mode is not part of the device, so a forced refresh gets the same id.
        request.remove("mode");
        String device = request.toString();
        JsonObject answer = new JsonObject();
        answer.addProperty("suc", true);
        answer.addProperty("aaid", UUID.nameUUIDFromBytes(("aaid" + device).getBytes(StandardCharsets.UTF_8)).toString());
        answer.addProperty("resetToken", UUID.nameUUIDFromBytes(("reset" + device).getBytes(StandardCharsets.UTF_8)).toString());
        answer.addProperty("uabc", UUID.nameUUIDFromBytes(("uabc" + device).getBytes(StandardCharsets.UTF_8)).toString());
        BackendServer.send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
