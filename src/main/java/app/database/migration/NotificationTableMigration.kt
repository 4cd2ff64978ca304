/*
 * Rebuilds the Notification table from scratch during the 12 to 13 upgrade, so any stored
 * notifications are lost.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class NotificationTableMigration : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The table is dropped first because the CREATE below uses IF NOT EXISTS and would
        // otherwise keep an older table unchanged.
        database.execSQL("DROP TABLE IF EXISTS Notification")
        // Every column is NOT NULL, so each insert must supply all of them; is_read is an INTEGER
        // because SQLite has no boolean type.
        database.execSQL("CREATE TABLE IF NOT EXISTS Notification (\n" +
                "                     id INTEGER NOT NULL,\n" +
                "                     title TEXT NOT NULL,\n" +
                "                     body TEXT NOT NULL,\n" +
                "                     content TEXT NOT NULL,\n" +
                "                     target_url TEXT NOT NULL,\n" +
                "                     image_url TEXT NOT NULL,\n" +
                "                     click_action TEXT NOT NULL,\n" +
                "                     created_at TEXT NOT NULL,\n" +
                "                     is_read INTEGER NOT NULL,\n" +
                "                     cta_name TEXT NOT NULL,\n" +
                "                     PRIMARY KEY(id)\n" +
                "                    )")
    }
}
