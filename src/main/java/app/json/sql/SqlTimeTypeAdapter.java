/*
 * Converts java.sql.Time values to and from JSON strings in 12-hour form with an AM/PM marker,
 * mapping JSON null to null in both directions. Gson reaches the adapter through FACTORY, which
 * answers only for the exact Time class.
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
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
    };
    /**
     * Parses only time-of-day fields, so the date part of the resulting Time comes from the
     * formatter's defaults and carries no meaning; the default locale decides the AM/PM text, and
     * hh runs from 1 to 12.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeTypeAdapter() {
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            // The shared formatter is not thread-safe, so parsing runs under the instance lock;
            // building the Time inside the block simply keeps it in the same critical section.
            synchronized (this) {
                Date parse = this.dateFormat.parse(s);
                return new Time(parse.getTime());
            }
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Time time) throws IOException {
        if (time == null) {
            out.nullValue();
        } else {
            String format;
            synchronized (this) {
                format = this.dateFormat.format(time);
            }
            out.value(format);
        }
    }
}
