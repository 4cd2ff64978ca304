/*
 * For 15 to 16, deletes all Shipment rows and then adds a nullable detailPickup text column, in
 * one transaction.
 */
package app.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.transaction

class ShipmentDetailPickupMigration : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.transaction {
            delete("Shipment", null, null)
            execSQL("ALTER TABLE Shipment ADD COLUMN detailPickup TEXT")
        }
    }
}
