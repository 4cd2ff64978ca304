/*
 * Moves the schema from version 32 to 33 by adding a nullable groupId text column to Package.
 * Existing rows read null, and the transaction rolls back if the statement throws.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPackageGroupIdColumn : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE Package ADD COLUMN groupId TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
