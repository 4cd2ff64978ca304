/*
 * Moves the schema from version 56 to 57 by adding a nullable subscription text column to Package.
 * Rows already stored read null until they are rewritten.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPackageSubscriptionColumn : Migration(56, 57) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL(" ALTER TABLE Package ADD COLUMN subscription TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
