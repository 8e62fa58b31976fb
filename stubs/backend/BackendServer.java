/*
 * Stand-in for the app's backend (the server behind app.api.ApiService, which cannot be had): a small
 * HTTP server on 127.0.0.1 that answers the endpoints the app calls in the ResultModel shape
 * ({"status":1,"data":...} on success, another status with a message on error, -2 when the "token"
 * header is not a signed-in user's). It keeps what it is sent (codes, users, contacts, locations,
 * uploaded files) in memory and serves its catalogue (course types, courses, course items, dangerous
 * apps, phone numbers, family bindings) from data.json beside it, and the privacy policy and user
 * agreement pages from privacy.html and userinfo.html. The same server answers the
 * identity service of app.crash (IdentityService) and the nearby service of app.nearby
 * (NearbyService).
 *
 * The app names its server by a fixed address; the setting that points it here is the JVM's HTTP
 * proxy (http.proxyHost=127.0.0.1, http.proxyPort=port()), which useAsProxy() sets. Requests then
 * reach this server with the absolute address in the request line; only the path is used.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> contacts = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> locations = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int nextId = 1000;

    public BackendServer(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/files/", this::handleFile);
        server.createContext("/identity", new IdentityService());
        server.createContext("/nearby/", new NearbyService());
        server.createContext("/privacy.html", this::handlePage);
        server.createContext("/userinfo.html", this::handlePage);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on 127.0.0.1:" + server.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's HTTP traffic at this server. */
    public BackendServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to the phone, as the SMS would have shown it. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        byte[] file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (file == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/octet-stream", file);
        }
    }

    /** The privacy policy and user agreement that PrivacyDialog links to, from the files beside this one. */
    private void handlePage(HttpExchange exchange) throws IOException {
        send(exchange, 200, "text/html;charset=UTF-8", Files.readAllBytes(Paths.get("stubs/backend" + exchange.getRequestURI().getPath())));
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        byte[] body = readAll(exchange.getRequestBody());
        JsonObject answer = new JsonObject();
        try {
            String userId = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
            if (!path.equals("user/sendcode") && !path.equals("user/loginbysmscode") && userId == null) {
                answer.addProperty("status", -2);
                answer.addProperty("message", "请重新登录");
            } else {
                JsonElement result = path.equals("file/add")
                        ? upload(exchange.getRequestHeaders().getFirst("Content-Type"), body)
                        : answer(path, body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
                answer.addProperty("status", 1);
                answer.addProperty("message", "success");
                answer.add("data", result);
            }
        } catch (IllegalArgumentException e) {
            answer.addProperty("status", 0);
            answer.addProperty("message", e.getMessage());
        }
        send(exchange, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String field(JsonObject request, String name) {
        JsonElement value = request.get(name);
        if (value == null || value.isJsonNull()) {
            throw new IllegalArgumentException("缺少参数 " + name);
        }
        return value.getAsString();
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                result.add(item);
            }
        }
        return result;
    }

    private synchronized JsonElement answer(String path, JsonObject request) {
        switch (path) {
            case "user/sendcode": {
                String phone = field(request, "phone");
                if (!phone.matches("1\\d{10}")) {
                    throw new IllegalArgumentException("请输入正确的手机号");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("backend stand-in: SMS code for " + phone + " is " + code);
                return gson.toJsonTree("验证码已发送");
            }
            case "user/loginbysmscode": {
                String phone = field(request, "phone");
                if (!field(request, "code").equals(codes.get(phone))) {
                    throw new IllegalArgumentException("验证码错误");
                }
                codes.remove(phone);
                JsonObject user = null;
                for (JsonObject known : users.values()) {
                    if (known.get("username").getAsString().equals(phone)) {
                        user = known;
                    }
                }
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("id", String.valueOf(nextId++));
                    user.addProperty("username", phone);
                    user.addProperty("type", 1);
                    users.put(user.get("id").getAsString(), user);
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, user.get("id").getAsString());
                JsonObject response = new JsonObject();
                response.add("data", user);
                response.addProperty("token", token);
                return response;
            }
            case "user/changeuserinfo": {
                JsonObject user = users.get(field(request, "userid"));
                if (user == null) {
                    throw new IllegalArgumentException("用户不存在");
                }
                user.addProperty("nickname", field(request, "nickname"));
                user.addProperty("headerurl", field(request, "headerurl"));
                return gson.toJsonTree("修改成功");
            }
            case "user/findContact":
                return contacts.computeIfAbsent(field(request, "userid"), k -> new JsonArray());
            case "user/addContact": {
                JsonObject contact = new JsonObject();
                contact.addProperty("id", String.valueOf(nextId++));
                contact.addProperty("username", field(request, "username"));
                contact.addProperty("phone", field(request, "phone"));
                contacts.computeIfAbsent(field(request, "userid"), k -> new JsonArray()).add(contact);
                return gson.toJsonTree("添加成功");
            }
            case "user/deleteContact": {
                JsonArray list = contacts.computeIfAbsent(field(request, "userid"), k -> new JsonArray());
                JsonArray match = filter(list, "id", field(request, "id"));
                if (match.size() == 0) {
                    throw new IllegalArgumentException("联系人不存在");
                }
                list.remove(match.get(0));
                return gson.toJsonTree("删除成功");
            }
            case "user/findbindchild":
            case "user/findbindparent": {
                boolean children = path.endsWith("child");
                JsonArray result = new JsonArray();
                for (JsonElement binding : data.getAsJsonArray("bindings")) {
                    JsonObject b = binding.getAsJsonObject();
                    if (b.get(children ? "parent" : "child").getAsString().equals(field(request, "userid"))) {
                        result.add(users.get(b.get(children ? "child" : "parent").getAsString()));
                    }
                }
                return result;
            }
            case "location/add": {
                JsonObject location = new JsonObject();
                location.addProperty("lat", Double.parseDouble(field(request, "lat")));
                location.addProperty("lng", Double.parseDouble(field(request, "lng")));
                locations.computeIfAbsent(field(request, "userid"), k -> new JsonArray()).add(location);
                return gson.toJsonTree("上传成功");
            }
            case "location/get":
                return locations.computeIfAbsent(field(request, "userid"), k -> new JsonArray());
            case "coursetype/findAll":
                return data.get("courseTypes");
            case "course/findAll":
                return filter(data.getAsJsonArray("courses"), "typeId", field(request, "id"));
            case "course/getCourseItemsByCourseId":
                return filter(data.getAsJsonArray("courseItems"), "courseId", field(request, "id"));
            case "app/findAll":
                return data.get("dangerousApps");
            case "commoncontact/findbyphone":
                return data.get("phoneMenus");
            default:
                throw new IllegalArgumentException("未知接口 " + path);
        }
    }

    /** Keeps the first part of a multipart upload and answers with the address it is served at. */
    private synchronized JsonElement upload(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int partStart = text.indexOf(boundary);
        int headersEnd = text.indexOf("\r\n\r\n", partStart);
        int partEnd = text.indexOf("\r\n" + boundary, headersEnd);
        if (partStart < 0 || headersEnd < 0 || partEnd < 0) {
            throw new IllegalArgumentException("没有文件");
        }
        String headers = text.substring(partStart, headersEnd);
        int nameAt = headers.indexOf("filename=\"");
        String oldName = nameAt < 0 ? "file" : headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
        String name = (nextId++) + "_" + oldName;
        byte[] file = new byte[partEnd - headersEnd - 4];
        System.arraycopy(body, headersEnd + 4, file, 0, file.length);
        files.put(name, file);
        Map<String, String> result = new HashMap<>();
        result.put("url", "files/" + name);
        result.put("oldname", oldName);
        return gson.toJsonTree(result);
    }

    /** The position ("lng,lat") the user last uploaded to the nearby service, null when none. */
    public String nearbyPosition(String userId) {
        return NearbyService.positions.get(userId);
    }
}
