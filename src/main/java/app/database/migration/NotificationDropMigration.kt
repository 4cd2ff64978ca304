/*
 * Removes the Notification table when moving from version 13 to 14; IF EXISTS avoids an error if
 * it is already absent.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class NotificationDropMigration : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("DROP TABLE IF EXISTS Notification")
        }
    }
}
