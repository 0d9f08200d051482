/*
 * Stand-in for the maker's resource server (api.example / res.example in the app's code): serves
 * getTagResourceList/{tag}?page=&pageSize= as a JSON list of {name, read_url} from resources.tsv
 * (tag, name, picture file) and the pictures from pic/, with JDK's HttpServer.
 * Alone: java stubs/server/ResourceServer.java [port] (from the project root);
 * in-process: ResourceServer.start(0), baseUrl(), stop(). Point the app at it with the system
 * property stk.api.host = baseUrl().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceServer {
    private static final String JSON = "application/json; charset=utf-8";
    private final HttpServer http;
    private final Path dir;
    private final Map<String, List<String[]>> tags = new HashMap<>();

    public static void main(String[] args) throws IOException {
        ResourceServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Resource server at " + s.baseUrl());
    }

    /** Starts on port (0 = any free port), data from stubs/server under the working directory. */
    public static ResourceServer start(int port) throws IOException {
        return new ResourceServer(port, Path.of("stubs/server"));
    }

    private ResourceServer(int port, Path dir) throws IOException {
        this.dir = dir;
        for (String line : Files.readAllLines(dir.resolve("resources.tsv"))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] f = line.split("\t");
                tags.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int i = path.lastIndexOf("/getTagResourceList/");
        if (i >= 0) {
            String tag = path.substring(i + 20);
            List<String[]> items = tags.get(tag);
            Map<String, String> q = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            for (String p : query == null ? new String[0] : query.split("&")) {
                String[] kv = p.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            int page, size;
            try {
                page = Integer.parseInt(q.getOrDefault("page", "1"));
                size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
            } catch (NumberFormatException e) {
                page = size = 0;
            }
            if (items == null) {
                send(ex, 404, JSON, error("unknown tag: " + tag));
            } else if (page < 1 || size < 1) {
                send(ex, 400, JSON, error("bad page or pageSize"));
            } else {
                StringBuilder sb = new StringBuilder("[");
                for (long k = (long) (page - 1) * size; k < Math.min(items.size(), (long) page * size); k++) {
                    String[] f = items.get((int) k);
                    sb.append(sb.length() > 1 ? "," : "").append("{\"name\":").append(quote(f[1]))
                            .append(",\"read_url\":").append(quote(baseUrl() + "/pic/" + f[2])).append('}');
                }
                send(ex, 200, JSON, sb.append(']').toString().getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.startsWith("/pic/") && path.indexOf('/', 5) < 0 && !path.contains("..")
                && Files.isRegularFile(dir.resolve("pic").resolve(path.substring(5)))) {
            send(ex, 200, "image/png", Files.readAllBytes(dir.resolve("pic").resolve(path.substring(5))));
        } else {
            send(ex, 404, JSON, error("not found"));
        }
    }

    private static byte[] error(String msg) {
        return ("{\"error\":" + quote(msg) + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
