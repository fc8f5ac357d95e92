// Stand-in for the app's remote loyalty and content servers (not the real product).
// HTTP plumbing: the request view, the error type, JSON helpers, PNG images and multipart parsing.
package com.enoc.yesrewards.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Http {
    private Http() {}

    /** Gson as the app reads it: dates as yyyy-MM-dd, instants as ISO UTC with Z, nulls left out. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .registerTypeAdapter(LocalDate.class, new TypeAdapter<LocalDate>() {
                @Override public void write(JsonWriter out, LocalDate v) throws IOException {
                    if (v == null) out.nullValue(); else out.value(v.toString());
                }
                @Override public LocalDate read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
                    return parseDate(in.nextString());
                }
            })
            .registerTypeAdapter(Instant.class, new TypeAdapter<Instant>() {
                @Override public void write(JsonWriter out, Instant v) throws IOException {
                    if (v == null) out.nullValue(); else out.value(v.truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
                }
                @Override public Instant read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
                    return Instant.parse(in.nextString());
                }
            })
            .create();

    /** "" is no date; accepts yyyy-MM-dd, ISO local date-time and ISO zoned date-time like the app. */
    static LocalDate parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        try { return LocalDate.parse(s); } catch (DateTimeParseException e) { /* next */ }
        try { return LocalDateTime.parse(s).toLocalDate(); } catch (DateTimeParseException e) { /* next */ }
        try { return ZonedDateTime.parse(s).toLocalDate(); } catch (DateTimeParseException e) {
            throw new ApiError(400, "VALIDATION_ERROR", "Invalid date: " + s);
        }
    }

    /** A business or validation error (400), an auth error (401) or a missing resource (404). */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        ApiError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    static ApiError bad(String code, String message) { return new ApiError(400, code, message); }
    static ApiError notFound(String what) { return new ApiError(404, "NOT_FOUND", what + " not found"); }

    /** A successful answer: status, content type and bytes (null bytes = no body). */
    record Reply(int status, String contentType, byte[] body, Map<String, String> headers) {
        static Reply json(Object o) {
            return new Reply(200, "application/json; charset=utf-8",
                    GSON.toJson(o).getBytes(StandardCharsets.UTF_8), Map.of());
        }
        static Reply empty(int status) { return new Reply(status, null, null, Map.of()); }
        static Reply text(String s) { return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8), Map.of()); }
        static Reply png(byte[] b) { return new Reply(200, "image/png", b, Map.of()); }
        Reply withHeader(String name, String value) {
            Map<String, String> h = new LinkedHashMap<>(headers);
            h.put(name, value);
            return new Reply(status, contentType, body, h);
        }
    }

    /** One incoming call: method, path after the API prefix, query, path variables, body, caller. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;       // e.g. "ext/me/offers/OFF1"
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final byte[] body;
        Store.Customer customer;   // set for calls that need a token
        String accessToken;

        Req(HttpExchange ex, String path, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = path;
            this.body = body;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = decode(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : decode(kv.substring(i + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String q(String name) { List<String> l = query.get(name); return l == null || l.isEmpty() ? null : l.get(0); }
        List<String> qs(String name) { return query.getOrDefault(name, List.of()); }
        int qInt(String name, int def) {
            String v = q(name);
            if (v == null || v.isBlank()) return def;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw bad("VALIDATION_ERROR", name + " must be a number"); }
        }
        Boolean qBool(String name) { String v = q(name); return v == null || v.isBlank() ? null : Boolean.valueOf(v); }
        String var(String name) { return vars.get(name); }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        String text() { return new String(body, StandardCharsets.UTF_8); }
        String host() { String h = header("Host"); return h == null ? "localhost" : h; }
        /** Absolute URL on this server, as the app's image links are. */
        String url(String rest) { return "http://" + host() + rest; }

        <T> T json(Class<T> type) {
            try {
                T t = GSON.fromJson(text(), type);
                if (t == null) throw bad("VALIDATION_ERROR", "A JSON body is required");
                return t;
            } catch (JsonSyntaxException e) {
                throw bad("VALIDATION_ERROR", "Malformed JSON body");
            }
        }

        /** application/x-www-form-urlencoded fields (login and token calls). */
        Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            for (String kv : text().split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                m.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            return m;
        }

        /** The first file part of a multipart/form-data body: {content type, bytes}; any part name. */
        Object[] firstPart() {
            String ct = header("Content-Type");
            int b = ct == null ? -1 : ct.indexOf("boundary=");
            if (b < 0) throw bad("VALIDATION_ERROR", "A multipart body is required");
            String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delim, 0);
            while (start >= 0) {
                int headStart = start + delim.length + 2;               // skip CRLF
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                int next = indexOf(body, delim, headStart);
                if (headEnd < 0 || next < 0) break;
                String heads = new String(body, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (data.length > 0) {
                    String type = "application/octet-stream";
                    for (String line : heads.split("\r\n"))
                        if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                    return new Object[]{type, data};
                }
                start = next;
            }
            throw bad("VALIDATION_ERROR", "The multipart body holds no file");
        }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The error body the app parses (ClmError). */
    static JsonObject errorBody(ApiError e, String path) {
        JsonObject o = new JsonObject();
        o.addProperty("error", e.code);
        o.addProperty("message", e.getMessage());
        o.addProperty("path", path);
        o.addProperty("status", String.valueOf(e.status));
        o.add("violations", GSON.toJsonTree(List.of()));
        return o;
    }

    /** A deep copy of a catalogue object without its server-only keys (those starting with "_"). */
    static JsonObject pub(JsonObject src) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : src.entrySet())
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A solid-colour square PNG (16x16), written by hand so no graphics toolkit is needed. */
    static byte[] png(int rgb) {
        int size = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);                                           // filter: none
            for (int x = 0; x < size; x++) { raw.write(rgb >> 16 & 255); raw.write(rgb >> 8 & 255); raw.write(rgb & 255); }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        byte[] buf = new byte[4096];
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** "#1e88e5" to 0x1e88e5; anything else gives a colour derived from the text. */
    static int colour(String hexOrName) {
        if (hexOrName != null && hexOrName.matches("#[0-9a-fA-F]{6}")) return Integer.parseInt(hexOrName.substring(1), 16);
        int h = hexOrName == null ? 0 : hexOrName.hashCode();
        return (h & 0x7f7f7f) | 0x404040;
    }
}
