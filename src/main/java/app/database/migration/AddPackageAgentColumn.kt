/*
 * Moves the schema from version 53 to 54 by adding a nullable agent text column to Package. The
 * transaction commits in endTransaction only after setTransactionSuccessful has run.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPackageAgentColumn : Migration(53, 54) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL(" ALTER TABLE Package ADD COLUMN agent TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
