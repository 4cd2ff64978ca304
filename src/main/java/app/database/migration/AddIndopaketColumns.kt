/*
 * Moves the schema from version 31 to 32 inside one transaction. It adds isIndopaket to Route,
 * RouteHistory and PickupCancellationReason, isShop to PickupCancellationReason, and lastHistory
 * to Shipment.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddIndopaketColumns : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE Route ADD COLUMN isIndopaket INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE RouteHistory ADD COLUMN isIndopaket INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE PickupCancellationReason ADD COLUMN isShop INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE PickupCancellationReason ADD COLUMN isIndopaket INTEGER NOT NULL DEFAULT 0")
            // PickupCancellationReason is emptied after its two new columns are added, so no old
            // row is kept with the 0 defaults.
            database.execSQL("DELETE FROM PickupCancellationReason")
            database.execSQL("ALTER TABLE Shipment ADD COLUMN lastHistory TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
