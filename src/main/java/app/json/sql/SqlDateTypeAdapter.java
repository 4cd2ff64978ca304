package app.json.sql;

import com.sendbird.android.shadow.com.google.gson.JsonSyntaxException;
import com.sendbird.android.shadow.com.google.gson.stream.JsonToken;

import dz.d_2;
import dz.r_2;
import dz.s_2;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Reads and writes java.sql.Date as text in the pattern MMM d, yyyy, using the default locale and
 * time zone.
 */
public final class SqlDateTypeAdapter extends r_2<Date> {
    public static final s_2 FACTORY = new s_2() {
        @Override
        public <T> r_2<T> a(d_2 gson, kz.a_2<T> typeToken) {
            // Returns null for every other type so that the next factory gets a turn.
            return typeToken.c() == Date.class ? (r_2<T>) new SqlDateTypeAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so every use of it is inside synchronized (this).
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateTypeAdapter() {
    }

    @Override
    public Date b(lz.a_2 in) throws IOException {
        Date date = null;
        if (app.analytics.promo.X0() == JsonToken.NULL) {
            app.analytics.promo.T0();
            return date;
        }
        String s = app.analytics.promo.V0();
        try {
            java.util.Date parse;
            synchronized (this) {
                parse = this.dateFormat.parse(s);
            }
            // Only the millisecond instant is kept. The pattern has no time fields, so the time is
            // midnight in the default zone.
            return new Date(parse.getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.m0(), e);
        }
    }

    @Override
    public void d(lz.b_2 out, Date date) throws IOException {
        if (date == null) {
            // A null date is written as JSON null.
            out.F0();
        } else {
            String format;
            synchronized (this) {
                format = this.dateFormat.format(date);
            }
            out.Z0(format);
        }
    }
}
