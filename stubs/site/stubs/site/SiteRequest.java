// Stand-in for the app's site backend, which can't be had: one request as the handlers see it.
package stubs.site;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Method, path, query parameters, body parameters and headers of a request. The body may be
 * form-urlencoded or a JSON object; either way its top-level values end up as strings in
 * {@link #body()} (nested JSON values as their JSON text).
 */
public final class SiteRequest {

    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> body;
    private final Map<String, String> headers;
    private byte[] raw = new byte[0];

    public SiteRequest(String method, String path, Map<String, String> query,
                       Map<String, String> body, Map<String, String> headers) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.headers = headers;
    }

    static SiteRequest read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                headers.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
            }
        }
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        String type = headers.getOrDefault("content-type", "");
        // Multipart bodies (uploads) are not read as fields; their handlers will read the parts.
        Map<String, String> body = type.startsWith("multipart/") ? new HashMap<>()
                : type.contains("json") || text.trim().startsWith("{") ? parseJson(text)
                : parseForm(text);
        SiteRequest request = new SiteRequest(exchange.getRequestMethod().toUpperCase(Locale.ROOT),
                path, parseForm(exchange.getRequestURI().getRawQuery()), body, headers);
        request.raw = raw;
        return request;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isBlank()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static Map<String, String> parseJson(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isBlank()) {
            return map;
        }
        JsonElement root = JsonParser.parseString(text);
        if (!root.isJsonObject()) {
            throw new SiteError("400", "请求体不是JSON对象");
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) {
                continue;
            }
            map.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return map;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public Map<String, String> query() {
        return query;
    }

    public Map<String, String> body() {
        return body;
    }

    /** The body as sent (a multipart upload's handler reads its parts from it). */
    public byte[] raw() {
        return raw;
    }

    /** Header by name, ignoring case; null when absent. */
    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** A parameter from the body, or else from the query string; null when absent. */
    public String param(String name) {
        String value = body.get(name);
        return value != null ? value : query.get(name);
    }

    /** Like {@link #param} but answers code 400 when the parameter is missing or blank. */
    public String required(String name) {
        String value = param(name);
        if (value == null || value.isBlank()) {
            throw new SiteError("400", "缺少参数: " + name);
        }
        return value;
    }
}
