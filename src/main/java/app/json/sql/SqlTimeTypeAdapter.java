package app.json.sql;

import com.sendbird.android.shadow.com.google.gson.JsonSyntaxException;
import com.sendbird.android.shadow.com.google.gson.stream.JsonToken;

import dz.d_2;
import dz.r_2;
import dz.s_2;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends r_2<Time> {
    public static final s_2 FACTORY = new s_2() {
        @Override
        public <T> r_2<T> a(d_2 gson, kz.a_2<T> typeToken) {
            // Returns null for every other type so that the next factory gets a turn.
            return typeToken.c() == Time.class ? (r_2<T>) new SqlTimeTypeAdapter() : null;
        }
    };
    /**
     * Uses a 12-hour clock with an AM/PM marker and has no date fields, so parsed values fall on
     * the epoch day in the default time zone. Every use is locked because SimpleDateFormat is not
     * thread-safe.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeTypeAdapter() {
    }

    @Override
    public Time b(lz.a_2 in) throws IOException {
        if (app.analytics.promo.X0() == JsonToken.NULL) {
            app.analytics.promo.T0();
            return null;
        }
        String s = app.analytics.promo.V0();
        try {
            synchronized (this) {
                Date parse = this.dateFormat.parse(s);
                return new Time(parse.getTime());
            }
        } catch (ParseException e) {
            // The message carries the offending text and the reader path.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.m0(), e);
        }
    }

    @Override
    public void d(lz.b_2 out, Time time) throws IOException {
        if (time == null) {
            // A null time is written as JSON null.
            out.F0();
        } else {
            String format;
            synchronized (this) {
                format = this.dateFormat.format(time);
            }
            out.Z0(format);
        }
    }
}
