/*
 * For 18 to 19, adds a nullable merchantInfo text column to Shipment; stored shipments stay and
 * read NULL.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

internal class ShipmentMerchantInfoMigration : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            execSQL("ALTER TABLE Shipment ADD COLUMN merchantInfo TEXT")
        }
    }
}
