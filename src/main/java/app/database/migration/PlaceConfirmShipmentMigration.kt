/*
 * For 39 to 40, adds a confirmShipment flag and three text columns to Place, all NOT NULL, in one
 * transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class PlaceConfirmShipmentMigration : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            // Place is not cleared, so existing rows keep their data and take 0 or an empty string
            // in the new columns.
            execSQL("ALTER TABLE Place ADD COLUMN confirmShipment INTEGER NOT NULL DEFAULT 0")
            execSQL("ALTER TABLE Place ADD COLUMN locality TEXT NOT NULL DEFAULT ''")
            execSQL("ALTER TABLE Place ADD COLUMN adminArea TEXT NOT NULL DEFAULT ''")
            execSQL("ALTER TABLE Place ADD COLUMN subAdminArea TEXT NOT NULL DEFAULT ''")
        }
    }
}
