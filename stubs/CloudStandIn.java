// Stand-in for the app's cloud, which is not rebuilt here: a loopback server that answers each API
// with the content of DATA_DIR/<api name>.json and has none of the cloud's own logic.
// Start: java stubs/CloudStandIn.java PORT DATA_DIR

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class CloudStandIn {
    public static void main(String[] args) throws Exception {
        Path data = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/api.json", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String api = form.getOrDefault("a", "");
            System.out.printf("a=%s v=%s gid=%s postData=%s%n", api, form.get("v"), form.get("gid"), form.get("postData"));
            Path answer = data.resolve(api + ".json");
            String body = Files.isRegularFile(answer)
                    ? "{\"success\":true,\"result\":" + Files.readString(answer).strip() + "}"
                    : "{\"success\":false,\"errorCode\":\"API_NOT_FOUND\",\"errorMsg\":\"no answer for " + api + "\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("cloud stand-in on http://127.0.0.1:" + args[0] + "/api.json");
    }
}
