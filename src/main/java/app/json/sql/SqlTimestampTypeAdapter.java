package app.json.sql;

import dz.d_2;
import dz.r_2;
import dz.s_2;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Delegates to the adapter passed in and converts between its java.util.Date and Timestamp through
 * milliseconds. Nanoseconds finer than a millisecond are dropped in both directions.
 */
public class SqlTimestampTypeAdapter extends r_2<Timestamp> {
    public static final s_2 FACTORY = new s_2() {
        @Override
        public <T> r_2<T> a(d_2 gson, kz.a_2<T> typeToken) {
            if (typeToken.c() == Timestamp.class) {
                r_2 dateAdapter = gson.i(Date.class);
                return (r_2<T>) new SqlTimestampTypeAdapter(dateAdapter);
            }
            return null;
        }
    };
    public final r_2<Date> dateAdapter;

    public SqlTimestampTypeAdapter(r_2<Date> r_2) {
        this.dateAdapter = r_2;
    }

    @Override
    public Timestamp b(lz.a_2 in) throws IOException {
        Date date = this.dateAdapter.b(in);
        // A null from the delegate stays null.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public void d(lz.b_2 out, Timestamp timestamp) throws IOException {
        this.dateAdapter.d(out, timestamp);
    }
}
