// Stand-in for the company's API server: small helpers to build JSON answers as maps and lists.
package stubs.server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class J {
    private J() {}

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);

    /** A null that is written all the same (answers leave out null fields): for keys the app requires to be present. */
    static final Null NULL = new Null();

    static final class Null {
        private Null() {}
    }

    static final com.google.gson.TypeAdapter<Null> NULL_ADAPTER = new com.google.gson.TypeAdapter<>() {
        @Override
        public void write(com.google.gson.stream.JsonWriter out, Null value) throws java.io.IOException {
            boolean keep = out.getSerializeNulls();
            out.setSerializeNulls(true);
            out.nullValue();
            out.setSerializeNulls(keep);
        }

        @Override
        public Null read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            in.skipValue();
            return NULL;
        }
    };

    /** An object from key, value pairs, in order. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @SafeVarargs
    static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static String time(Instant t) { return t == null ? null : ISO.format(t); }

    static String day(Instant t) { return t == null ? null : DAY.format(t); }

    /** A time the app sent with any offset ("+07:00", "+0700", "Z"), as the ISO UTC time the app reads back; else as sent. */
    static String utc(String t) {
        try {
            return time(java.time.OffsetDateTime.parse(t, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX][X]")).toInstant());
        } catch (RuntimeException e) {
            return t;
        }
    }

    /** The time with milliseconds ("...T09:00:00.000Z"), for fields the app parses with an ss.SSS'Z' pattern. */
    static String timeMillis(Instant t) {
        return t == null ? null : DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(t);
    }

    /** The time with a numeric offset ("+0000"), for fields the app parses with an ssZZZZZ pattern. */
    static String zoned(Instant t) {
        return t == null ? null : DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx").withZone(ZoneOffset.UTC).format(t);
    }

    static Map<String, Object> ok() { return o("success", true); }

    /** A page of a list, with the "pagination" block most list answers carry. */
    static <T> List<T> page(List<T> all, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    static Map<String, Object> pagination(int page, int perPage, int total) {
        return o("page", page, "per_page", perPage, "total_item", total);
    }
}
