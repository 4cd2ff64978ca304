package app.json.sql;

import dz.s_2;

import gz.d_2.b_2;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * These fields are set once, in the static block. When java.sql is absent every builder and
 * factory stays null, so callers must check SUPPORTS_SQL_TYPES first.
 */
public final class SqlTypes {
    public static final boolean SUPPORTS_SQL_TYPES;
    public static b_2<? extends java.util.Date> SQL_DATE_BUILDER;
    public static s_2 SQL_DATE_FACTORY;
    public static b_2<? extends java.util.Date> SQL_TIMESTAMP_BUILDER;
    public static s_2 SQL_TIMESTAMP_FACTORY;
    public static s_2 SQL_TIME_FACTORY;

    static {
        // The java.sql types are only registered when the classes can be loaded
        boolean supported;
        try {
            // Loading the class is the probe. No instance is created.
            Class.forName("java.sql.Date");
            supported = true;
        } catch (ClassNotFoundException unused) {
            supported = false;
        }
        SUPPORTS_SQL_TYPES = supported;
        if (supported) {
            SQL_DATE_BUILDER = new b_2<Date>(Date.class) {
                @Override
                public Date d(java.util.Date date) {
                    // Only the millisecond value of the incoming date is copied into the new
                    // object.
                    return new Date(date.getTime());
                }
            };
            SQL_TIMESTAMP_BUILDER = new b_2<Timestamp>(Timestamp.class) {
                @Override
                public Timestamp d(java.util.Date date) {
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
