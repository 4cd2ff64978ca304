/*
 * Converts java.sql.Date values to and from JSON strings in one fixed text format, with JSON null
 * mapping to a null date in both directions. Gson finds the adapter through FACTORY. One adapter
 * instance shares its formatter between read and write and guards it with the instance lock.
 */
package app.json.sql;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Matches only the exact raw type java.sql.Date, not subclasses; returning null tells
            // Gson to try its other factories.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };
    /**
     * Built with the default locale, so the month abbreviation that is written and accepted
     * depends on the device language.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateTypeAdapter() {
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        Date date = null;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return date;
        }
        String s = in.nextString();
        try {
            java.util.Date parse;
            // SimpleDateFormat keeps mutable state and is not thread-safe, so every parse and
            // format on this instance runs under the same lock.
            synchronized (this) {
                parse = this.dateFormat.parse(s);
            }
            return new Date(parse.getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            String format;
            synchronized (this) {
                format = this.dateFormat.format(date);
            }
            out.value(format);
        }
    }
}
