/*
 * Moves the schema from version 54 to 55 by adding potentialDfodFree to Package as a NOT NULL
 * integer, so every existing row reads 0 after the upgrade.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPackagePotentialDfodFreeColumn : Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL(" ALTER TABLE Package ADD COLUMN potentialDfodFree INTEGER NOT NULL DEFAULT 0")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
