/*
 * Moves the schema from version 55 to 56 by adding pickupBoosterStatus and pickupLateStatus to
 * Package in one transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPackagePickupColumns : Migration(55, 56) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Both columns are NOT NULL, which SQLite allows on ADD COLUMN only because each has a
            // non-null default.
            database.execSQL(" ALTER TABLE Package ADD COLUMN pickupBoosterStatus TEXT NOT NULL DEFAULT ''")
            database.execSQL(" ALTER TABLE Package ADD COLUMN pickupLateStatus INTEGER NOT NULL DEFAULT 0")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
