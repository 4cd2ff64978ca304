/*
 * Moves the schema from version 49 to 50 by adding isDfod and shipment to Package in one
 * transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddPackageDfodShipmentColumns : Migration(49, 50) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // isDfod has no NOT NULL, so old rows read 0 but later rows may still store null.
            database.execSQL(" ALTER TABLE Package ADD COLUMN isDfod INTEGER DEFAULT 0")
            database.execSQL(" ALTER TABLE Package ADD COLUMN shipment TEXT DEFAULT NULL")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
