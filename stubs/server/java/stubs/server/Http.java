// Stand-in for the company's API server: request, error and routing helpers.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    private Http() {}

    /** A handler gets the parsed request and returns what is written as JSON (null = {"success":true}). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer other than 200: written as {"error_id":..,"message":{"id":..,"en":..}}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int errorId;

        ApiError(int status, int errorId, String message) {
            super(message);
            this.status = status;
            this.errorId = errorId;
        }

        static ApiError bad(String message) { return new ApiError(400, 400, message); }
        static ApiError notFound(String message) { return new ApiError(404, 404, message); }
        static ApiError unauthorized() { return new ApiError(401, 401, "Unauthorized"); }
        static ApiError unprocessable(String message) { return new ApiError(422, 422, message); }
    }

    /** One incoming call: method, path parameters, query, headers, JSON or form body, caller. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query;
        final Map<String, String> headers;
        final String rawBody;
        final String contentType;
        final Store store;
        private JsonObject json;
        private Map<String, String> form;

        Req(String method, String path, String rawQuery, Map<String, String> headers, String rawBody, Store store) {
            this.method = method;
            this.path = path;
            this.query = parseForm(rawQuery);
            this.headers = headers;
            this.rawBody = rawBody == null ? "" : rawBody;
            this.contentType = headers.getOrDefault("content-type", "");
            this.store = store;
        }

        String param(String name) { return params.get(name); }

        long paramLong(String name) {
            try {
                return Long.parseLong(params.get(name));
            } catch (NumberFormatException e) {
                throw ApiError.notFound("Not found");
            }
        }

        String q(String name) { return query.get(name); }

        String q(String name, String def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (Exception e) {
                return def;
            }
        }

        String header(String name) { return headers.get(name.toLowerCase()); }

        JsonObject json() {
            if (json == null) {
                JsonElement e = null;
                try {
                    if (!rawBody.isBlank() && !contentType.startsWith("application/x-www-form-urlencoded")) {
                        e = JsonParser.parseString(rawBody);
                    }
                } catch (Exception ignored) {
                    // not JSON: handled as empty
                }
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A string from the JSON body, or else from a form field, or null. */
        String s(String name) {
            JsonElement e = json().get(name);
            if (e != null && !(e instanceof JsonNull)) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return form().get(name);
        }

        String s(String name, String def) {
            String v = s(name);
            return v == null ? def : v;
        }

        String required(String name) {
            String v = s(name);
            if (v == null || v.isBlank()) {
                throw ApiError.unprocessable(name + " is required");
            }
            return v;
        }

        double d(String name, double def) {
            String v = s(name);
            try {
                return v == null || v.isBlank() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String name, long def) { return (long) d(name, def); }

        boolean b(String name) { return Boolean.parseBoolean(s(name)); }

        Map<String, String> form() {
            if (form == null) {
                form = contentType.startsWith("application/x-www-form-urlencoded") ? parseForm(rawBody)
                        : contentType.startsWith("multipart/") ? parseMultipartFields(rawBody, contentType)
                        : new LinkedHashMap<>();
            }
            return form;
        }

        /** The caller from the bearer token; 401 if missing or unknown. */
        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) {
                throw ApiError.unauthorized();
            }
            return u;
        }

        Store.User userOrNull() {
            String auth = header("authorization");
            if (auth == null) {
                return null;
            }
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
            return store.userForToken(token);
        }
    }

    /** Method plus a path pattern with {name} segments. */
    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder re = new StringBuilder("^");
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last))).append("$");
            this.pattern = Pattern.compile(re.toString());
        }

        /** Fills the request's path parameters and answers true when this route takes the path. */
        boolean matches(Req r) {
            Matcher m = pattern.matcher(r.path);
            if (!m.matches()) {
                return false;
            }
            for (int i = 0; i < names.size(); i++) {
                r.params.put(names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            return true;
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Text fields of a multipart body (file parts are skipped). */
    static Map<String, String> parseMultipartFields(String raw, String contentType) {
        Map<String, String> out = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return out;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        for (String part : raw.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find() || head.contains("filename=")) {
                continue;
            }
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            out.put(name.group(1), value);
        }
        return out;
    }
}
