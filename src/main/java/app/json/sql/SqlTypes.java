/*
 * Probes once, at class load, whether the java.sql classes can be loaded and records the answer in
 * SUPPORTS_SQL_TYPES. When they can, it publishes two DateType builders, which turn a
 * java.util.Date into a java.sql.Date or a Timestamp by its millisecond value, and this package's
 * three adapter factories. When they cannot, every one of those fields is null, so callers must
 * check the flag first.
 */
package app.json.sql;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypes {
    public static final boolean SUPPORTS_SQL_TYPES;
    public static DateType<? extends java.util.Date> SQL_DATE_BUILDER;
    public static TypeAdapterFactory SQL_DATE_FACTORY;
    public static DateType<? extends java.util.Date> SQL_TIMESTAMP_BUILDER;
    public static TypeAdapterFactory SQL_TIMESTAMP_FACTORY;
    public static TypeAdapterFactory SQL_TIME_FACTORY;

    static {
        // The java.sql types are only registered when the classes can be loaded
        boolean supported;
        try {
            // Only java.sql.Date is probed; its result is taken to cover Time and Timestamp as
            // well.
            Class.forName("java.sql.Date");
            supported = true;
        } catch (ClassNotFoundException unused) {
            supported = false;
        }
        SUPPORTS_SQL_TYPES = supported;
        if (supported) {
            SQL_DATE_BUILDER = new DateType<Date>(Date.class) {
                @Override
                public Date deserialize(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            SQL_TIMESTAMP_BUILDER = new DateType<Timestamp>(Timestamp.class) {
                @Override
                public Timestamp deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            SQL_DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
            SQL_TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
            SQL_TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
        } else {
            SQL_DATE_BUILDER = null;
            SQL_TIMESTAMP_BUILDER = null;
            SQL_DATE_FACTORY = null;
            SQL_TIME_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
        }
    }
}
